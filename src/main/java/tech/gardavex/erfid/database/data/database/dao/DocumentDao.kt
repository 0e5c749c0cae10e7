/*
 * Looks up documents of type id 3 or with given ids, sets a document's status, and empties the
 * table.
 */
package tech.gardavex.erfid.database.data.database.dao

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import io.reactivex.Completable
import io.reactivex.Single
import tech.gardavex.erfid.database.data.database.model.embedded.EmbeddedDocument

@Dao
interface DocumentDao {
    @Query("SELECT documents.id FROM documents WHERE documents.document_type_id = 3")
    fun getIdsByDocTypeId(): Single<List<Long>>

    @Transaction
    @Query("SELECT documents.id, documents.document_type_id, documents.status_id FROM documents WHERE id IN (:ids)")
    fun getItemsEmbeddedById(ids: List<Long>): Single<List<EmbeddedDocument>>

    @Transaction
    @Query("SELECT documents.id, documents.document_type_id, documents.status_id FROM documents WHERE document_type_id = 3")
    fun getItemsEmbedded(): Single<List<EmbeddedDocument>>

    /**
     * A docId with no matching row changes nothing and raises no error.
     */
    @Query("UPDATE documents SET status_id = :status WHERE id = :docId")
    fun updateItem(docId: Long, status: Long)

    @Query("DELETE FROM documents")
    fun deleteAllItems(): Completable

    @Query("DELETE FROM sqlite_sequence WHERE name = 'documents'")
    fun dropSequence(): Completable
}
