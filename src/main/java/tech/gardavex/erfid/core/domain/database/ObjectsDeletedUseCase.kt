/*
 * Saves records of deleted objects through ObjectsDeletedDao, copying each ObjectsDeletedEntity
 * field by field into the ObjectsDeleted model. add writes one record when subscribed. addList
 * maps every entity, collects them with toList and passes the whole list to the DAO in a single
 * addItem call.
 */
package tech.gardavex.erfid.core.domain.database

import io.reactivex.Completable
import io.reactivex.Observable
import tech.gardavex.erfid.core.domain.model.ObjectsDeletedEntity
import tech.gardavex.erfid.database.data.database.dao.ObjectsDeletedDao
import tech.gardavex.erfid.database.data.database.model.ObjectsDeleted

class ObjectsDeletedUseCase(private val objectsDeletedDao: ObjectsDeletedDao) {

    fun add(objects: ObjectsDeletedEntity): Completable {
        return Completable.fromCallable {
            objectsDeletedDao.add(ObjectsDeleted(objects.objId, objects.objId0, objects.objIdGuid, objects.objIdText0, objects.objIdText1, objects.objTypeName))
        }
    }

    fun addList(params: List<ObjectsDeletedEntity>): Completable {
        return Observable.fromIterable(params)
            .map { tr ->
                ObjectsDeleted(tr.objId, tr.objId0, tr.objIdGuid, tr.objIdText0, tr.objIdText1, tr.objTypeName)
            }
            .toList()
            .toObservable()
            .flatMapCompletable {
                // toList emits exactly one list, even an empty one, so this runs once per
                // subscription and calls addItem synchronously before completing.
                objectsDeletedDao.addItem(it)
                Completable.complete()
            }
    }

}
