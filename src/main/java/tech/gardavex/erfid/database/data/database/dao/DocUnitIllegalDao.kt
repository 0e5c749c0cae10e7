/*
 * Deletes every doc_unit_illegals row and its sqlite_sequence entry; both calls return
 * Completables that run only on subscription.
 */
package tech.gardavex.erfid.database.data.database.dao

import androidx.room.Dao
import androidx.room.Query
import io.reactivex.Completable

@Dao
interface DocUnitIllegalDao {
    @Query("DELETE FROM doc_unit_illegals")
    fun deleteAllItems(): Completable

    @Query("DELETE FROM sqlite_sequence WHERE name = 'doc_unit_illegals'")
    fun dropSequence(): Completable
}
