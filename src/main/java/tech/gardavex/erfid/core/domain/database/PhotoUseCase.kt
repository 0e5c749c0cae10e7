/*
 * Adds, deletes and lists photo rows through PhotoDao, each as a deferred RxJava source.
 */
package tech.gardavex.erfid.core.domain.database

import io.reactivex.Completable
import io.reactivex.Single
import tech.gardavex.erfid.database.data.database.dao.PhotoDao
import tech.gardavex.erfid.database.data.database.model.Photo

class PhotoUseCase(private val photoDao: PhotoDao) {

    fun add(objId: Long, image: ByteArray, userId: Long): Completable {
        return Completable.fromCallable {
                // Every photo added here is stored under OBJ_TYPE_NAME with the fixed value 1 in
                // its last field.
                photoDao.addItem(Photo(objId, OBJ_TYPE_NAME, image, userId, 1))
        }
    }

    fun delete(objId: Long, objTypeName: String, image: ByteArray): Completable {
        return Completable.fromAction {
            photoDao.delete(objId, objTypeName, image)
        }
    }

    /**
     * Returns the rows themselves; any count has to be taken from the list's size.
     */
    fun getPhotoCount(): Single<List<Photo>> {
        return photoDao.getItems()
    }

    companion object {
        const val OBJ_TYPE_NAME = "Unit"
    }
}
