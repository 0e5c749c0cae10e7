/*
 * Clears temp_reg_tags and its AUTOINCREMENT counter, with each delete deferred inside a
 * Completable until subscription.
 */
package tech.gardavex.erfid.database.data.database.dao

import androidx.room.Dao
import androidx.room.Query
import io.reactivex.Completable

@Dao
interface TempRegTagsDao {
    @Query("DELETE FROM temp_reg_tags")
    fun deleteAllItems(): Completable


    @Query("DELETE FROM sqlite_sequence WHERE name = 'temp_reg_tags'")
    fun dropSequence(): Completable
}
