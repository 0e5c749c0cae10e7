/*
 * Deletes all pack_items rows and its id counter in sqlite_sequence, each as a Completable run on
 * subscription.
 */
package tech.gardavex.erfid.database.data.database.dao

import androidx.room.Dao
import androidx.room.Query
import io.reactivex.Completable

@Dao
interface PackItemDao {
    @Query("DELETE FROM pack_items")
    fun deleteAllItems(): Completable

    @Query("DELETE FROM sqlite_sequence WHERE name = 'pack_items'")
    fun dropSequence(): Completable
}
