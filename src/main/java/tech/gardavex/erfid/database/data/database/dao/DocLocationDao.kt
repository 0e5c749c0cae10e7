/*
 * Clears doc_locations and drops its sqlite_sequence row, each lazily as a Completable executed on
 * subscription.
 */
package tech.gardavex.erfid.database.data.database.dao

import androidx.room.Dao
import androidx.room.Query
import io.reactivex.Completable

@Dao
interface DocLocationDao {
    @Query("DELETE FROM doc_locations")
    fun deleteAllItems(): Completable

    @Query("DELETE FROM sqlite_sequence WHERE name = 'doc_locations'")
    fun dropSequence(): Completable
}
