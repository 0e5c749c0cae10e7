/*
 * Adds, lists and deletes location filter settings through the DAO. It converts between the domain
 * entity and the stored model by copying only id and name.
 */
package tech.gardavex.erfid.core.domain.database

import io.reactivex.Completable
import io.reactivex.Single
import tech.gardavex.erfid.core.domain.model.LocationFilterSettingsEntity
import tech.gardavex.erfid.database.data.database.dao.LocationFilterSettingsDao
import tech.gardavex.erfid.database.data.database.model.LocationFilterSettings

class LocationFilterSettingsUseCase(private val locationFilterSettingsDao : LocationFilterSettingsDao){

    /**
     * Completable.fromCallable defers the DAO insert until subscription. An exception thrown by
     * the insert becomes the Completable's error.
     */
    fun add(param: LocationFilterSettingsEntity): Completable {
        return Completable.fromCallable {
            locationFilterSettingsDao.addItem(LocationFilterSettings(param.id, param.name))
        }
    }

    /**
     * Each stored row maps to one entity in DAO order, and an empty table gives an empty list.
     */
    fun getItems(): Single<List<LocationFilterSettingsEntity>> {
        return locationFilterSettingsDao.getItems().toObservable().flatMapIterable{
            it
            }.map {
                // Id and name are copied from each stored row.
                LocationFilterSettingsEntity(it.id, it.name)
            }.toList()
    }

    /**
     * fromAction, like fromCallable in add, defers the delete until subscription, so calling this
     * method alone removes nothing.
     */
    fun deleteById(id: Long): Completable {
        return Completable.fromAction {
            locationFilterSettingsDao.deleteLocationById(id)
        }
    }
}
