/*
 * Turns location rows read through LocationDao into domain location entities or tree items, and
 * wraps the DAO's rfid and barcode updates as deferred Completables. Each list read flattens the
 * DAO result into an Observable, maps it one row at a time and collects it back with toList. The
 * tree variants then sort the list by id. The two status variants also take a caller-supplied list
 * of unit records and colour each location by the records that point at it. The only state is the
 * DAO, so the methods have no required call order.
 */
package tech.gardavex.erfid.core.domain.database

import io.reactivex.Completable
import io.reactivex.Single
import tech.gardavex.erfid.core.domain.model.LocationEntity
import tech.gardavex.erfid.core.domain.model.custom.DocUnitDetailCustomEntity
import tech.gardavex.erfid.core.domain.model.custom.UnitOsEntity
import tech.gardavex.erfid.core.domain.model.locationTree.LocationStatus
import tech.gardavex.erfid.core.domain.model.locationTree.LocationTreeEntity
import tech.gardavex.erfid.core.domain.model.locationTree.LocationTreeTreeItemId
import tech.gardavex.erfid.core.domain.model.locationTree.LocationTreeTreeItemName
import tech.gardavex.erfid.core.domain.model.locationTree.LocationTreeTreeItemParentId
import tech.gardavex.erfid.database.data.database.dao.LocationDao
import tech.gardavex.erfid.database.data.database.model.Location

class LocationUseCase(
    private val locationDao: LocationDao,
) {
    // region Get

    fun getItems(): Single<List<LocationEntity>> {
        // Flattening and collecting keeps the DAO's row order, and an empty table gives an empty
        // list rather than an error.
        return locationDao.getItems()
            .toObservable()
            .flatMapIterable { it }
            .map {
                LocationEntity(
                    it.id,
                    it.parentId,
                    it.hasChildren,
                    it.name,
                    it.rfid,
                    it.barcode,
                    it.changed
                )
            }
            .toList()
    }

    /**
     * The DAO alone decides which locations belong to docId; each row is mapped the same way as in
     * getItems.
     */
    fun getItemsByDocId(docId: Long): Single<List<LocationEntity>> {
        return locationDao.getItemsByDocId(docId)
            .toObservable()
            .flatMapIterable { it }
            .map {
                LocationEntity(
                    it.id,
                    it.parentId,
                    it.hasChildren,
                    it.name,
                    it.rfid,
                    it.barcode,
                    it.changed
                )
            }
            .toList()
    }

    /**
     * The result follows the DAO's order, unlike getTreeLocationsByIds, which sorts by id.
     */
    fun getLocationsByIds(locationIds: List<Long>): Single<List<LocationEntity>> {
        return locationDao.getLocationByIds(locationIds)
            .toObservable()
            .flatMapIterable { it }
            .map {
                LocationEntity(
                    it.id,
                    it.parentId,
                    it.hasChildren,
                    it.name,
                    it.rfid,
                    it.barcode,
                    it.changed
                )
            }
            .toList()
    }

    /**
     * The nullable id goes to the DAO unchanged with no check here, and any error the DAO emits
     * passes through as this Single's error.
     */
    fun getLocationsById(locationId: Long?): Single<LocationEntity> {
        return locationDao.getItemById(locationId)
            .map {
                LocationEntity(
                    it.id,
                    it.parentId,
                    it.hasChildren,
                    it.name,
                    it.rfid,
                    it.barcode,
                    it.changed
                )
            }
    }

    // endregion

    // region Get tree items

    fun getTreeLocationsByIds(locationIds: List<Long>): Single<List<LocationTreeEntity>> {
        // Sorting happens after the whole list is collected, ascending by the wrapped Long id:
        // rows with ids 7, 3, 5 come out as 3, 5, 7.
        return locationDao.getLocationByIds(locationIds)
            .toObservable()
            .flatMapIterable { it }
            .map { toTreeItem(it) }
            .toList()
            .map { it.sortedBy { item -> item.id.id } }
    }

    fun getTreeLocationItems(): Single<List<LocationTreeEntity>> {
        return locationDao.getItems()
            .toObservable()
            .flatMapIterable { it }
            .map { toTreeItem(it) }
            .toList()
            .map { it.sortedBy { item -> item.id.id } }
    }

    /**
     * No status is passed, so plain tree items keep whatever status LocationTreeEntity defaults
     * to.
     */
    private fun toTreeItem(location: Location): LocationTreeEntity {
        return LocationTreeEntity(
            id = LocationTreeTreeItemId(location.id),
            parentId = LocationTreeTreeItemParentId(location.parentId),
            hasChildren = location.hasChildren,
            name = LocationTreeTreeItemName(location.name),
            rfid = location.rfid,
            barcode = location.barcode,
            changed = location.changed
        )
    }

    /**
     * Each location row is checked against the whole list, so the work grows as rows times list
     * size; the row's own id is passed as the location to match.
     */
    fun getTreeLocationItemsOs(list: List<UnitOsEntity>): Single<List<LocationTreeEntity>> {
        return locationDao.getItems()
            .toObservable()
            .flatMapIterable { it }
            .map { toTreeItemOs(it, list, it.id) }
            .toList()
            .map { it.sortedBy { item -> item.id.id } }
    }

    /**
     * This works like getTreeLocationItemsOs, but for document unit detail records.
     */
    fun getTreeLocationItemsDud(list: List<DocUnitDetailCustomEntity>): Single<List<LocationTreeEntity>> {
        return locationDao.getItems()
            .toObservable()
            .flatMapIterable { it }
            .map { toTreeItemDud(it, list, it.id) }
            .toList()
            .map { it.sortedBy { item -> item.id.id } }
    }

    // endregion

    // region Get location DUD status

    private fun toTreeItemDud(
        location: Location,
        list: List<DocUnitDetailCustomEntity>,
        locationId: Long
    ): LocationTreeEntity {
        return LocationTreeEntity(
            id = LocationTreeTreeItemId(location.id),
            parentId = LocationTreeTreeItemParentId(location.parentId),
            hasChildren = location.hasChildren,
            name = LocationTreeTreeItemName(location.name),
            rfid = location.rfid,
            barcode = location.barcode,
            changed = location.changed,
            status = getLocationStatusDud(list, locationId)
        )
    }

    // Status code 2 marks a red entry, 1 a green one
    private fun getLocationStatusDud(
        locations: List<DocUnitDetailCustomEntity>,
        locationId: Long
    ): LocationStatus {
        // A record counts for a location if either its old or its new location id matches, so a
        // moved unit marks both places.
        val locationDetails = locations.filter {
            it.locationId == locationId || it.newLocationId == locationId
        }
        // Records with a status other than 1 or 2 still count in locationDetails but fall into
        // neither colour list.
        val redLocations = locationDetails.filter { it.status == 2L }
        val greenLocations = locationDetails.filter { it.status == 1L }

        val emptyLocations = locationDetails.isEmpty()
        val redOnly = redLocations.isNotEmpty() && greenLocations.isEmpty()
        val greenOnly = redLocations.isEmpty() && greenLocations.isNotEmpty()

        // For example, no matching records gives NONE, statuses [2, 2] give RED, [1] gives GREEN
        // and [1, 2] give RAINBOW. Records that all have status 3 also give RAINBOW, because the
        // list is not empty but neither redOnly nor greenOnly holds.
        return when {
            emptyLocations -> LocationStatus.STATUS_NONE

            redOnly -> LocationStatus.STATUS_RED

            greenOnly -> LocationStatus.STATUS_GREEN

            else -> LocationStatus.STATUS_RAINBOW
        }
    }

    // endregion

    // region Get location OS status

    private fun toTreeItemOs(
        location: Location,
        list: List<UnitOsEntity>,
        locationId: Long
    ): LocationTreeEntity {
        return LocationTreeEntity(
            id = LocationTreeTreeItemId(location.id),
            parentId = LocationTreeTreeItemParentId(location.parentId),
            hasChildren = location.hasChildren,
            name = LocationTreeTreeItemName(location.name),
            rfid = location.rfid,
            barcode = location.barcode,
            changed = location.changed,
            status = getLocationStatusOs(list, locationId)
        )
    }

    // Status code 2 marks a red entry, 1 a green one
    private fun getLocationStatusOs(
        locations: List<UnitOsEntity>,
        locationId: Long
    ): LocationStatus {
        // This rule mirrors getLocationStatusDud field for field, so a change to one rule has to
        // be made in both.
        val locationDetails = locations.filter {
            it.locationId == locationId || it.newLocationId == locationId
        }
        val redLocations = locationDetails.filter { it.status == 2L }
        val greenLocations = locationDetails.filter { it.status == 1L }

        val emptyLocations = locationDetails.isEmpty()
        val redOnly = redLocations.isNotEmpty() && greenLocations.isEmpty()
        val greenOnly = redLocations.isEmpty() && greenLocations.isNotEmpty()

        return when {
            emptyLocations -> LocationStatus.STATUS_NONE

            redOnly -> LocationStatus.STATUS_RED

            greenOnly -> LocationStatus.STATUS_GREEN

            else -> LocationStatus.STATUS_RAINBOW
        }
    }

    // endregion

    // region Update

    fun updateRfid(
        locId: Long,
        rfid: String
    ): Completable {
        // fromAction runs the DAO write only when the Completable is subscribed. Nothing is
        // written if no one subscribes, each new subscription writes again, and an exception from
        // the DAO becomes onError.
        return Completable.fromAction {
            locationDao.updateRfidItem(locId, rfid)
        }
    }

    fun updateBarcode(
        locId: Long,
        barcode: String
    ): Completable {
        // The barcode write is deferred in the same way as updateRfid.
        return Completable.fromAction {
            locationDao.updateBarcodeItem(locId, barcode)
        }
    }

    fun updateRfidBarcode(
        locId: Long,
        rfid: String,
        barcode: String
    ): Completable {
        // A single DAO call sets both fields, so rfid and barcode are written together rather than
        // through two separate Completables.
        return Completable.fromAction {
            locationDao.updateRfidBarcodeItem(locId, rfid, barcode)
        }
    }

    // endregion
}
