/*
 * Manages per-document unit lines in doc_unit_details and reads a document's display rows from
 * items_barcode. Writes are synchronous calls that add lines while keeping existing ones, or
 * update and delete them by product, unit and document ids. Reads come back as Rx Singles for
 * one-off lookups or as Paging sources that list a document's items, optionally narrowed by a
 * marking prefix or an exact list of markings.
 */
package tech.gardavex.erfid.database.data.database.dao

import androidx.paging.PagingSource
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update
import io.reactivex.Completable
import io.reactivex.Single
import tech.gardavex.erfid.database.data.database.model.DocUnitDetail
import tech.gardavex.erfid.database.data.database.model.embedded.EmbeddedDocUnitDetailInventory
import tech.gardavex.erfid.database.data.database.model.embedded.EmbeddedDocUnitDetailOs
import tech.gardavex.erfid.database.data.database.model.embedded.EmbeddedDocUnitDetailPhoto

@Dao
interface DocUnitDetailDao {
    /**
     * IGNORE leaves an existing row with the same key untouched and silently drops the new one, so
     * re-adding a line never overwrites it.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    fun addItem(docUnitDetail: DocUnitDetail)

    @Update(onConflict = OnConflictStrategy.REPLACE)
    fun updateItem(docUnitDetail: DocUnitDetail)

    /**
     * The LEFT JOIN keeps the detail row when its unit is missing, leaving barcode null; with no
     * matching detail, the Single fails with Room's EmptyResultSetException.
     */
    @Query("SELECT doc_unit_details.photos_id, units.barcode FROM doc_unit_details LEFT JOIN units ON doc_unit_details.units_id = units.id WHERE doc_unit_details.units_id = :unitId")
    fun getEmbeddedPhotoByUnitId(unitId: Long): Single<EmbeddedDocUnitDetailPhoto>

    /**
     * Removes every line of that product in that document, whichever unit each line refers to.
     */
    @Query("DELETE FROM doc_unit_details WHERE products_id = :productId AND document_id = :docId")
    fun deleteById(productId: Long, docId: Long)

    @Query("DELETE FROM doc_unit_details WHERE units_id = :unitId AND products_id = :productId")
    fun deleteByProductIdUnitId(productId: Long, unitId: Long)

    /**
     * Example: unitIds [5, 9] with docId 2 returns the lines of units 5 and 9 within document 2
     * only; an empty list matches nothing.
     */
    @Transaction
    @Query("SELECT document_id, unit_marking, invoice_id FROM doc_unit_details WHERE (units_id) IN (:unitIds) AND document_id = :docId")
    fun getEmbeddedListByDocId(unitIds: List<Long>, docId: Long): Single<List<EmbeddedDocUnitDetailInventory>>

    @Query("DELETE FROM doc_unit_details WHERE units_id = :unitId")
    fun deleteByUnitId(unitId: Long)

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    fun addItems(docUnitDetail: List<DocUnitDetail>)

    @Query("DELETE FROM doc_unit_details")
    fun deleteAllItems(): Completable

    /**
     * sqlite_sequence holds the last AUTOINCREMENT value for each table; deleting this row after
     * deleteAllItems makes the next generated id start again from 1.
     */
    @Query("DELETE FROM sqlite_sequence WHERE name = 'doc_unit_details'")
    fun dropSequence(): Completable

    /**
     * The PagingSource invalidates itself when the queried tables change, so the list reloads
     * after writes.
     */
    @Query("SELECT items_barcode.id, items_barcode.unit_marking, items_barcode.status FROM items_barcode WHERE items_barcode.document_id = :docId")
    fun getOnlyBarcode(docId: Long): PagingSource<Int, EmbeddedDocUnitDetailOs>

    /**
     * Prefix match: filter "AB" finds markings like "AB12"; SQLite LIKE ignores ASCII case and
     * treats % and _ inside filter as wildcards.
     */
    @Query("SELECT items_barcode.id, items_barcode.unit_marking, items_barcode.status FROM items_barcode WHERE items_barcode.document_id = :docId AND items_barcode.unit_marking LIKE :filter || '%'")
    fun getFilteredItemBarcode(docId: Long, filter: String): Single<EmbeddedDocUnitDetailOs>

    @Query("SELECT items_barcode.id, items_barcode.unit_marking, items_barcode.status FROM items_barcode WHERE items_barcode.unit_marking LIKE :filter || '%' AND items_barcode.document_id = :docId")
    fun getFilteredItems(docId: Long, filter: String): PagingSource<Int, EmbeddedDocUnitDetailOs>

    /**
     * Keeps only markings equal to one entry of marks; Room binds one parameter per list element.
     */
    @Query("SELECT items_barcode.id, items_barcode.unit_marking, items_barcode.status FROM items_barcode WHERE items_barcode.unit_marking IN (:marks) AND items_barcode.document_id = :docId")
    fun getFilteredItemsByList(docId: Long, marks: List<String>): PagingSource<Int, EmbeddedDocUnitDetailOs>

    @Query("SELECT items_barcode.id, items_barcode.unit_marking, items_barcode.status FROM items_barcode WHERE items_barcode.document_id = :docId")
    fun getPagingById(docId: Long): PagingSource<Int, EmbeddedDocUnitDetailOs>

    @Query("SELECT items_barcode.id, items_barcode.unit_marking, items_barcode.status FROM items_barcode WHERE items_barcode.document_id = :docId")
    fun getEmbeddedByDocId(docId: Long): Single<List<EmbeddedDocUnitDetailInventory>>

    @Query("SELECT items_barcode.id, items_barcode.unit_marking, items_barcode.status FROM items_barcode WHERE items_barcode.unit_marking = :filter AND items_barcode.document_id = :docId")
    fun getFilteredItemRfid(docId: Long, filter: String): Single<EmbeddedDocUnitDetailOs>

    @Query("SELECT items_barcode.id, items_barcode.unit_marking, items_barcode.status FROM items_barcode WHERE items_barcode.document_id = :docId")
    fun getOnlyRfid(docId: Long): PagingSource<Int, EmbeddedDocUnitDetailOs>

    @Query("SELECT items_barcode.id, items_barcode.unit_marking, items_barcode.status FROM items_barcode WHERE items_barcode.document_id = :docId")
    fun getBarcodeAndRfid(docId: Long): PagingSource<Int, EmbeddedDocUnitDetailOs>

    /**
     * unitId is compared with the row's own id column, not units_id; the status, tid and person_id
     * of that one line are overwritten together.
     */
    @Query("UPDATE doc_unit_details SET status = :status, tid = :tid, person_id = :userId WHERE document_id = :docId AND id = :unitId")
    fun updateByDocIdUnitId(docId: Long, unitId: Long, status: Long, tid: String, userId: Long)

    /**
     * Returns lines with status 1 or 3 in any of the given locations; the inner join drops lines
     * whose document row no longer exists, and only the three selected columns are read.
     */
    @Query("SELECT doc_unit_details.units_id, doc_unit_details.locations_id, doc_unit_details.status FROM doc_unit_details JOIN documents ON documents.id = doc_unit_details.document_id WHERE (doc_unit_details.status = 1 OR doc_unit_details.status = 3) AND doc_unit_details.locations_id IN (:locationIds)")
    fun getItemsByLocationAndStatus(locationIds: List<Long>): Single<List<DocUnitDetail>>
}
