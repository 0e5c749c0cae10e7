package tech.gardavex.erfid.database.data.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import io.reactivex.Completable
import tech.gardavex.erfid.database.data.database.model.Comment

@Dao
interface CommentDao {
    /**
     * REPLACE overwrites a row with the same key; with no Rx return type, the insert runs
     * synchronously on the calling thread.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun addItem(comment: Comment)

    @Query("DELETE FROM comments")
    fun deleteAllItems(): Completable

    @Query("DELETE FROM sqlite_sequence WHERE name = 'comments'")
    fun dropSequence(): Completable
}
