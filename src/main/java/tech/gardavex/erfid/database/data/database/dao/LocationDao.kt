/*
 * Reads locations (all of them, by document link, or by id) and rewrites their rfid and barcode
 * columns in place.
 */
package tech.gardavex.erfid.database.data.database.dao

import androidx.room.Dao
import androidx.room.Query
import io.reactivex.Completable
import io.reactivex.Single
import tech.gardavex.erfid.database.data.database.model.Location

@Dao
interface LocationDao {
    /**
     * The WHERE on doc_locations turns the LEFT JOIN into a filter: only locations linked to docId
     * come back, sorted by code, one row per link.
     */
    @Query("SELECT * FROM locations LEFT JOIN doc_locations ON locations.id = doc_locations.locations_id WHERE doc_locations.document_id = :docId ORDER BY locations.code")
    fun getItemsByDocId(docId: Long): Single<List<Location>>

    @Query("SELECT * FROM locations")
    fun getItems(): Single<List<Location>>

    @Query("UPDATE locations SET barcode = :barcode WHERE id = :locId")
    fun updateBarcodeItem(locId: Long, barcode: String)

    @Query("UPDATE locations SET rfid = :rfid, barcode = :barcode WHERE id = :locId")
    fun updateRfidBarcodeItem(locId: Long, rfid: String, barcode: String)

    @Query("UPDATE locations SET rfid = :rfid WHERE id = :locId")
    fun updateRfidItem(locId: Long, rfid: String)

    /**
     * A null locationId compares as NULL and matches no row, so, as with an unknown id, the Single
     * fails with EmptyResultSetException.
     */
    @Query("SELECT * FROM locations WHERE id = :locationId")
    fun getItemById(locationId: Long?): Single<Location>

    /**
     * An empty id list matches nothing and emits an empty list.
     */
    @Query("SELECT * FROM locations WHERE id IN (:locationIds)")
    fun getLocationByIds(locationIds: List<Long>): Single<List<Location>>

    @Query("DELETE FROM locations")
    fun deleteAllItems(): Completable

    @Query("DELETE FROM sqlite_sequence WHERE name = 'locations'")
    fun dropSequence(): Completable
}
