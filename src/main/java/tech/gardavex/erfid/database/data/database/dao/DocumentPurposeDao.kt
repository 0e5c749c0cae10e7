/*
 * Empties document_purposes and removes its sqlite_sequence entry so new generated ids restart,
 * each as a Completable.
 */
package tech.gardavex.erfid.database.data.database.dao

import androidx.room.Dao
import androidx.room.Query
import io.reactivex.Completable

@Dao
interface DocumentPurposeDao {
    @Query("DELETE FROM document_purposes")
    fun deleteAllItems(): Completable

    @Query("DELETE FROM sqlite_sequence WHERE name = 'document_purposes'")
    fun dropSequence(): Completable
}
