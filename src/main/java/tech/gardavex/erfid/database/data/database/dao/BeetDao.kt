/*
 * Empties the beets table and clears its AUTOINCREMENT counter; neither delete runs until the
 * returned Completable is subscribed.
 */
package tech.gardavex.erfid.database.data.database.dao

import androidx.room.Dao
import androidx.room.Query
import io.reactivex.Completable

@Dao
interface BeetDao {
    @Query("DELETE FROM beets")
    fun deleteAllItems(): Completable

    @Query("DELETE FROM sqlite_sequence WHERE name = 'beets'")
    fun dropSequence(): Completable
}
