/*
 * Reads, inserts and deletes a document's invoice lines, keyed by document and product ids, and
 * can empty the whole table.
 */
package tech.gardavex.erfid.database.data.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import io.reactivex.Completable
import io.reactivex.Single
import tech.gardavex.erfid.database.data.database.model.DocInvoiceDetail
import tech.gardavex.erfid.database.data.database.model.embedded.EmbeddedDocInvoiceDetailEdit

@Dao
interface DocInvoiceDetailDao {
    /**
     * Yields the product id and quantity of each line of one document; an unknown docId emits an
     * empty list.
     */
    @Transaction
    @Query("SELECT products_id, quantity AS quantity FROM doc_invoice_details WHERE document_id = :docId")
    fun getEmbeddedEditById(docId: Long): Single<List<EmbeddedDocInvoiceDetailEdit>>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun addItem(docInvoiceDetail: DocInvoiceDetail)

    /**
     * Arguments bind by name, so the (productId, docId) order does not have to match the SQL; only
     * that product's lines in that one document are removed.
     */
    @Query("DELETE FROM doc_invoice_details WHERE document_id = :docId AND products_id = :productId")
    fun deleteByProductId(productId: Long, docId: Long)

    @Query("DELETE FROM doc_invoice_details")
    fun deleteAllItems(): Completable

    @Query("DELETE FROM sqlite_sequence WHERE name = 'doc_invoice_details'")
    fun dropSequence(): Completable
}
