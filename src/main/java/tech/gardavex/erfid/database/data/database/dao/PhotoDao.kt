/*
 * Saves and lists photo rows, and deletes a photo by its owner and image bytes.
 */
package tech.gardavex.erfid.database.data.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import io.reactivex.Completable
import io.reactivex.Single
import tech.gardavex.erfid.database.data.database.model.Photo

@Dao
interface PhotoDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun addItem(photo: Photo)

    @Query("SELECT * FROM photos")
    fun getItems(): Single<List<Photo>>

    /**
     * A row is removed only when owner id, object_type and the stored bytes all equal the given
     * values, so a changed or re-encoded image matches nothing.
     */
    @Query("DELETE FROM photos WHERE objects_id = :objId AND object_type = :objTypeName AND object = :image")
    fun delete(objId: Long, objTypeName: String, image: ByteArray)

    @Query("DELETE FROM photos")
    fun deleteAllItems(): Completable

    @Query("DELETE FROM sqlite_sequence WHERE name = 'photos'")
    fun dropSequence(): Completable
}
