/*
 * Empties products and clears its sqlite_sequence entry; each call returns a Completable that does
 * nothing until subscribed.
 */
package tech.gardavex.erfid.database.data.database.dao

import androidx.room.Dao
import androidx.room.Query
import io.reactivex.Completable

@Dao
interface ProductDao {
    @Query("DELETE FROM products")
    fun deleteAllItems(): Completable

    @Query("DELETE FROM sqlite_sequence WHERE name = 'products'")
    fun dropSequence(): Completable
}
