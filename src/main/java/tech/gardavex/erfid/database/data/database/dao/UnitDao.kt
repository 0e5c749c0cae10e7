/*
 * Holds queries over units, mostly joined to products for a display name and to photos for an
 * image blob. Single-unit lookups return Rx Singles, and lists meant for scrolling return Paging
 * sources. Insert, update, delete by id and custom status changes run synchronously on the
 * caller's thread. Several searches build a unit_marking text from product name, rfid and barcode,
 * then filter on it.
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
import tech.gardavex.erfid.database.data.database.model.Unit
import tech.gardavex.erfid.database.data.database.model.embedded.EmbeddedInfo
import tech.gardavex.erfid.database.data.database.model.embedded.EmbeddedUnitMarking
import tech.gardavex.erfid.database.data.database.model.embedded.EmbeddedUnitOs

@Dao
interface UnitDao {
    @Query("SELECT * FROM units")
    fun getAll(): PagingSource<Int, EmbeddedUnitOs>

    /**
     * The LEFT JOIN on photos with object_type 'unit' gives image NULL when the unit has no photo;
     * LIMIT 1 keeps one row when it has several, and no ORDER BY fixes which one.
     */
    @Query("SELECT units.id, units.product_id, units.location_id, units.rfid, units.barcode, units.status, units.custom_status, IFNULL(photos.object, NULL) AS image FROM units LEFT JOIN photos ON units.id = photos.objects_id AND photos.object_type = 'unit' WHERE units.id = :id LIMIT 1")
    fun getInfoItem(id: Long): Single<EmbeddedInfo>

    @Query("SELECT * FROM units WHERE id = :id")
    fun getItemById(id: Long): Single<Unit>

    @Query("SELECT * FROM units")
    fun getItems(): Single<List<Unit>>

    @Transaction
    @Query("SELECT units.barcode AS unit_marking, units.custom_status, units.comment, IFNULL(photos.object, NULL) AS image  FROM units LEFT JOIN photos ON units.id = photos.objects_id AND photos.object_type = 'unit' WHERE units.id = :id LIMIT 1")
    fun getItemsMarkingEmbeddedById(id: Long): Single<EmbeddedUnitMarking>

    /**
     * The LEFT JOIN keeps units without a matching product, with product_name null; the next
     * query's inner join drops them instead, and its GROUP BY keeps one row per unit.
     */
    @Query("SELECT units.id, products.name AS product_name, units.barcode AS unit_marking FROM units LEFT JOIN products ON units.product_id = products.id")
    fun getItemsOsEmbedded(): Single<List<EmbeddedUnitOs>>

    @Query("SELECT units.id, products.name AS product_name, units.barcode AS unit_marking FROM units INNER JOIN products ON units.product_id = products.id GROUP BY units.id")
    fun getItemsOsEmbeddedUnitProduct(): Single<List<EmbeddedUnitOs>>

    /**
     * Example: name "Chair", rfid null and barcode "77" give "Chair 77", since each NULL part
     * becomes ''; filter "air 7" finds it because the search is a substring LIKE.
     */
    @Query("SELECT units.id, products.name AS product_name, IFNULL(products.name || ' ', '') || IFNULL(units.rfid || ' ', '') || IFNULL(units.barcode, '') as unit_marking FROM units INNER JOIN products ON units.product_id = products.id WHERE unit_marking LIKE '%' || :filter || '%' GROUP BY units.id")
    fun getFilteredItems(filter: String): PagingSource<Int, EmbeddedUnitOs>

    /**
     * Prefix search: barcode "12" returns units whose barcode starts with 12; rows with a NULL
     * barcode never match.
     */
    @Query("SELECT *  FROM units WHERE barcode LIKE :barcode || '%'")
    fun getByBarcode(barcode: String): Single<List<Unit>>

    @Query("SELECT * FROM units WHERE rfid LIKE :rfid || '%'")
    fun getByRfid(rfid: String): Single<List<Unit>>

    @Query("SELECT * FROM units LIMIT 1")
    fun isChanged(): Single<Boolean>

    /**
     * REPLACE removes any unit with the same key first, so inserting a known id overwrites that
     * unit.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun addItem(unit: Unit)

    @Update(onConflict = OnConflictStrategy.REPLACE)
    fun updateItem(unit: Unit)

    @Query("DELETE FROM units WHERE id = :id")
    fun deleteById(id: Long)

    /**
     * SQLite lets WHERE use the select alias, so this prefix filter applies to units.barcode.
     */
    @Query("SELECT units.id, products.name AS product_name, units.barcode AS unit_marking FROM units LEFT JOIN products ON units.product_id = products.id WHERE unit_marking LIKE :filter || '%'")
    fun getDeviceFilteredItems(filter: String): Single<List<EmbeddedUnitOs>>

    @Query("SELECT units.id, products.name AS product_name, units.barcode AS unit_marking FROM units LEFT JOIN products ON units.product_id = products.id WHERE unit_marking = :filter")
    fun getDeviceFilteredItemBarcode(filter: String): Single<EmbeddedUnitOs>

    @Query("SELECT units.id, products.name AS product_name, units.barcode AS unit_marking FROM units LEFT JOIN products ON units.product_id = products.id WHERE unit_marking = :filter")
    fun getDeviceFilteredItemRfid(filter: String): Single<EmbeddedUnitOs>

    /**
     * Matches the full composite text built as in getFilteredItems, so each entry of marks must
     * look like "Chair 77", not a bare barcode.
     */
    @Query("SELECT units.id, products.name AS product_name, IFNULL(products.name || ' ', '') || IFNULL(units.rfid || ' ', '') || IFNULL(units.barcode, '') as unit_marking FROM units INNER JOIN products ON units.product_id = products.id WHERE unit_marking IN (:marks)")
    fun getFilteredItemsByList(marks: List<String>): PagingSource<Int, EmbeddedUnitOs>

    /**
     * MAX over an empty units table yields SQL NULL rather than 0.
     */
    @Query("SELECT MAX(id) FROM units")
    fun getMaxId(): Single<Long>

    @Query("DELETE FROM units")
    fun deleteAllItems(): Completable

    @Query("SELECT units.id, products.name AS product_name, units.barcode AS unit_marking FROM units INNER JOIN products ON units.product_id = products.id GROUP BY units.id")
    fun getOnlyBarcode(): PagingSource<Int, EmbeddedUnitOs>

    /**
     * Same shape as getOnlyBarcode, but unit_marking carries rfid.
     */
    @Query("SELECT units.id, products.name AS product_name, units.rfid AS unit_marking FROM units INNER JOIN products ON units.product_id = products.id GROUP BY units.id")
    fun getOnlyRfid(): PagingSource<Int, EmbeddedUnitOs>

    @Query("SELECT units.id, products.name AS product_name, units.barcode AS unit_marking FROM units INNER JOIN products ON units.product_id = products.id GROUP BY units.id")
    fun getBarcodeAndRfid(): PagingSource<Int, EmbeddedUnitOs>

    /**
     * customStatus may be null, which clears the column.
     */
    @Query("UPDATE units SET custom_status = :customStatus WHERE id = :unitId")
    fun updateUnitById(unitId: Long, customStatus: String?)

    @Query("DELETE FROM sqlite_sequence WHERE name = 'units'")
    fun dropSequence(): Completable
}
