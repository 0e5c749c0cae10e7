/*
 * Clears document_types and resets its AUTOINCREMENT counter, both deferred until the Completable
 * is subscribed.
 */
package tech.gardavex.erfid.database.data.database.dao

import androidx.room.Dao
import androidx.room.Query
import io.reactivex.Completable

@Dao
interface DocumentTypeDao {
    @Query("DELETE FROM document_types")
    fun deleteAllItems(): Completable

    @Query("DELETE FROM sqlite_sequence WHERE name = 'document_types'")
    fun dropSequence(): Completable
}
