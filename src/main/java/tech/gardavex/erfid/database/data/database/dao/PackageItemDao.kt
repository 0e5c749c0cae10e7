/*
 * Room queries that clear package_items and reset its id counter.
 */
package tech.gardavex.erfid.database.data.database.dao

import androidx.room.Dao
import androidx.room.Query
import io.reactivex.Completable

@Dao
interface PackageItemDao {
    @Query("DELETE FROM package_items")
    fun deleteAllItems(): Completable

    /**
     * Without this sqlite_sequence row, an emptied table's AUTOINCREMENT ids restart at 1.
     */
    @Query("DELETE FROM sqlite_sequence WHERE name = 'package_items'")
    fun dropSequence(): Completable
}
