/*
 * Room queries that clear check_tags and reset its id counter.
 */
package tech.gardavex.erfid.database.data.database.dao

import androidx.room.Dao
import androidx.room.Query
import io.reactivex.Completable

@Dao
interface CheckTagDao {
    @Query("DELETE FROM check_tags")
    fun deleteAllItems(): Completable

    /**
     * Without this sqlite_sequence row, an emptied table's AUTOINCREMENT ids restart at 1.
     */
    @Query("DELETE FROM sqlite_sequence WHERE name = 'check_tags'")
    fun dropSequence(): Completable
}
