/*
 * Stores, lists and deletes location filter settings rows, keyed by id and listed in id_location
 * order.
 */
package tech.gardavex.erfid.database.data.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import io.reactivex.Completable
import io.reactivex.Single
import tech.gardavex.erfid.database.data.database.model.LocationFilterSettings

@Dao
interface LocationFilterSettingsDao {
    /**
     * With REPLACE, saving a setting with an existing id overwrites it instead of failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun addItem(locationFilterSettings: LocationFilterSettings)

    @Query("DELETE FROM location_filter_settings WHERE id = :id")
    fun deleteLocationById(id: Long)

    /**
     * Sorted by id_location; an empty table emits an empty list.
     */
    @Query("SELECT * FROM location_filter_settings ORDER BY id_location")
    fun getItems(): Single<List<LocationFilterSettings>>

    @Query("DELETE FROM location_filter_settings")
    fun deleteAllItems(): Completable

    @Query("DELETE FROM sqlite_sequence WHERE name = 'location_filter_settings'")
    fun dropSequence(): Completable
}
