/*
 * Records deleted-object entries one at a time or in bulk, and can clear them all.
 */
package tech.gardavex.erfid.database.data.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import io.reactivex.Completable
import tech.gardavex.erfid.database.data.database.model.ObjectsDeleted

@Dao
interface ObjectsDeletedDao {
    /**
     * add overwrites a clashing row (REPLACE), while addItem below keeps the existing row and
     * skips the new one (IGNORE).
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun add(objectsDeleted: ObjectsDeleted)

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    fun addItem(objectsDeleted: List<ObjectsDeleted>)

    @Query("DELETE FROM objects_deleted")
    fun deleteAllItems(): Completable

    @Query("DELETE FROM sqlite_sequence WHERE name = 'objects_deleted'")
    fun dropSequence(): Completable
}
