/*
 * Turns unit rows read through UnitDao, joined with their product, people, location, comment and
 * photo records, into the domain entities the screens use. One-shot reads return RxJava Singles.
 * List queries are flattened item by item, mapped, and collected again with toList. By-id queries
 * map a single result. Paged reads wrap a DAO PagingSource in a Pager built from one shared
 * PagingConfig, and map each loaded item into UnitDudOsEntity with PagingRx.map. The class holds
 * only the injected DAO and that config, so its methods keep no state between calls.
 */
package tech.gardavex.erfid.core.domain.database

import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.PagingSource
import androidx.paging.rxjava2.PagingRx

import io.reactivex.Flowable
import io.reactivex.Single

import tech.gardavex.erfid.core.domain.model.LocationEntity
import tech.gardavex.erfid.core.domain.model.PersonEntity
import tech.gardavex.erfid.core.domain.model.ProductEntity
import tech.gardavex.erfid.core.domain.model.custom.CardBsdEntity
import tech.gardavex.erfid.core.domain.model.custom.CardSyncEntity
import tech.gardavex.erfid.core.domain.model.custom.CommonEntity
import tech.gardavex.erfid.core.domain.model.custom.InfoEntity
import tech.gardavex.erfid.core.domain.model.custom.UnitDudOsEntity
import tech.gardavex.erfid.core.domain.model.custom.UnitOsEntity
import tech.gardavex.erfid.core.domain.model.custom.UnitProductEntity
import tech.gardavex.erfid.core.ui.osLarge.OsLargePresenter
import tech.gardavex.erfid.database.data.database.dao.UnitDao
import tech.gardavex.erfid.database.data.database.model.embedded.EmbeddedUnitOs

/**
 * Every public method delegates the query to unitDao and only reshapes the result, so filtering,
 * matching and ordering come from the DAO query that each method picks.
 */
class EmbeddedUnitOsUseCase(private val unitDao: UnitDao) {


    /**
     * Builds a full UnitOsEntity per row, with all unit columns copied and the related product,
     * responsible person, owner and location nested as their own entities; a relation that came
     * back null stays null in the result.
     */
    fun getAllItems(): Single<List<UnitOsEntity>> {
        // The DAO Single is turned into an Observable and flattened so each row can be mapped on
        // its own; toList then gathers them back into one Single list in the same order, and an
        // empty DAO list gives an empty result list.
        return unitDao.getItemsOsEmbedded().toObservable().flatMapIterable { x -> x }
            .map {
                // Each related model is rebuilt only after its null check, so the !! reads inside
                // a branch cannot throw; the two PersonEntity blocks differ only in reading
                // personMol versus personOwner.
                UnitOsEntity(
                    id = it.unit.id,
                    productId = it.unit.productId,
                    rfid = it.unit.rfid,
                    barcode = it.unit.barcode,
                    serial = it.unit.serial,
                    locationId = it.unit.locationId,
                    newLocationId = it.unit.newLocationId,
                    respPersonId = it.unit.respPersonId,
                    ownerId = it.unit.ownerId,
                    inventoryId = it.unit.inventoryId,
                    customStatus = it.unit.customStatus,
                    status = it.unit.status,
                    purchaseDate = it.unit.purchaseDate,
                    balanceCost = it.unit.balanceCost,
                    amortizationCost = it.unit.amortizationCost,
                    packagValue = it.unit.packagValue,
                    type = it.unit.type,
                    userId = it.unit.userId,
                    tid = it.unit.tid,
                    changed = it.unit.changed,
                    modelProduct = if (it.product != null) ProductEntity(
                        id = it.product!!.id,
                        parentId = it.product!!.parentId,
                        hasChildren = it.product!!.hasChildren,
                        name = it.product!!.name,
                        barcode = it.product!!.barcode,
                        article = it.product!!.article,
                        xmlConfig = it.product!!.xmlConfig,
                        changed = it.product!!.changed
                    ) else null,
                    modelMolPerson = if (it.personMol != null) PersonEntity(
                        id = it.personMol!!.id,
                        name = it.personMol!!.name,
                        clockNumber = it.personMol!!.clockNumber,
                        password = it.personMol!!.password,
                        type = it.personMol!!.type,
                        changed = it.personMol!!.changed
                    ) else null,
                    modelOwnerPerson = if (it.personOwner != null) PersonEntity(
                        id = it.personOwner!!.id,
                        name = it.personOwner!!.name,
                        clockNumber = it.personOwner!!.clockNumber,
                        password = it.personOwner!!.password,
                        type = it.personOwner!!.type,
                        changed = it.personOwner!!.changed
                    ) else null,
                    modelLocation = if (it.location != null) LocationEntity(
                        id = it.location!!.id,
                        parentId = it.location!!.parentId,
                        hasChildren = it.location!!.hasChildren,
                        name = it.location!!.name,
                        rfid = it.location!!.rfid,
                        barcode = it.location!!.barcode,
                        changed = it.location!!.changed
                    ) else null
                )

            }.toList()
    }

    /**
     * Reads the same DAO query as getAllItems but copies only the unit columns; no related models
     * are passed, so UnitOsEntity falls back to its own values for them, and the joined data
     * loaded by the query goes unused here.
     */
    fun getOsForLocation(): Single<List<UnitOsEntity>> {
        return unitDao.getItemsOsEmbedded().toObservable().flatMapIterable { x -> x }
            .map {
                UnitOsEntity(
                    id = it.unit.id,
                    productId = it.unit.productId,
                    rfid = it.unit.rfid,
                    barcode = it.unit.barcode,
                    serial = it.unit.serial,
                    locationId = it.unit.locationId,
                    newLocationId = it.unit.newLocationId,
                    respPersonId = it.unit.respPersonId,
                    ownerId = it.unit.ownerId,
                    inventoryId = it.unit.inventoryId,
                    customStatus = it.unit.customStatus,
                    status = it.unit.status,
                    purchaseDate = it.unit.purchaseDate,
                    balanceCost = it.unit.balanceCost,
                    amortizationCost = it.unit.amortizationCost,
                    packagValue = it.unit.packagValue,
                    type = it.unit.type,
                    userId = it.unit.userId,
                    tid = it.unit.tid,
                    changed = it.unit.changed
                )

            }.toList()
    }


    /**
     * Uses a separate DAO query, and attaches only the product relation to each unit, under the
     * same null guard as getAllItems.
     */
    fun getUnitProductItems(): Single<List<UnitProductEntity>> {
        return unitDao.getItemsOsEmbeddedUnitProduct().toObservable().flatMapIterable { x -> x }
            .map {
                UnitProductEntity(
                    id = it.unit.id,
                    productId = it.unit.productId,
                    rfid = it.unit.rfid,
                    barcode = it.unit.barcode,
                    serial = it.unit.serial,
                    locationId = it.unit.locationId,
                    newLocationId = it.unit.newLocationId,
                    respPersonId = it.unit.respPersonId,
                    ownerId = it.unit.ownerId,
                    inventoryId = it.unit.inventoryId,
                    customStatus = it.unit.customStatus,
                    status = it.unit.status,
                    purchaseDate = it.unit.purchaseDate,
                    balanceCost = it.unit.balanceCost,
                    amortizationCost = it.unit.amortizationCost,
                    packagValue = it.unit.packagValue,
                    type = it.unit.type,
                    userId = it.unit.userId,
                    tid = it.unit.tid,
                    changed = it.unit.changed,
                    modelProduct = if (it.product != null) ProductEntity(
                        id = it.product!!.id,
                        parentId = it.product!!.parentId,
                        hasChildren = it.product!!.hasChildren,
                        name = it.product!!.name,
                        barcode = it.product!!.barcode,
                        article = it.product!!.article,
                        xmlConfig = it.product!!.xmlConfig,
                        changed = it.product!!.changed
                    ) else null
                )

            }.toList()
    }

    /**
     * Maps one unit looked up by id into a card of plain names rather than nested entities; each
     * relation is read with a safe call, so a missing product, person, location or comment gives a
     * null name instead of an error, and any error from the DAO Single reaches the subscriber
     * unchanged.
     */
    fun getCardSync(id: Long): Single<CardSyncEntity> {
        return unitDao.getItemsMarkingEmbeddedById(id).map { embeddedUnitMarking ->
            CardSyncEntity(
                id = embeddedUnitMarking.unit.id,
                rfid = embeddedUnitMarking.unit.rfid,
                barcode = embeddedUnitMarking.unit.barcode,
                serial = embeddedUnitMarking.unit.serial,
                inventoryId = embeddedUnitMarking.unit.inventoryId,
                status = embeddedUnitMarking.unit.status,
                modelProductName = embeddedUnitMarking.product?.name,
                modelMolPersonName = embeddedUnitMarking.personMol?.name,
                modelOwnerPersonName = embeddedUnitMarking.personOwner?.name,
                modelLocationName = embeddedUnitMarking.location?.name,
                modelComment = embeddedUnitMarking.comment?.text
            )
        }
    }

    /**
     * Shares the by-id query with getCardSync but keeps a smaller set of fields and leaves out
     * rfid, barcode and product name.
     */
    fun getCommonModel(unitId: Long): Single<CommonEntity> {
        return unitDao.getItemsMarkingEmbeddedById(unitId).map { embeddedUnitMarking ->
            CommonEntity(
                id = embeddedUnitMarking.unit.id,
                serial = embeddedUnitMarking.unit.serial,
                inventoryId = embeddedUnitMarking.unit.inventoryId,
                status = embeddedUnitMarking.unit.status,
                modelMolPersonName = embeddedUnitMarking.personMol?.name,
                modelOwnerPersonName = embeddedUnitMarking.personOwner?.name,
                modelLocationName = embeddedUnitMarking.location?.name,
                comment = embeddedUnitMarking.comment?.text
            )
        }
    }

    /**
     * Takes the image of the first photo in the joined list; a null or empty photo list gives a
     * null photo, and with three photos only index 0 is used, in whatever order the DAO returned
     * them.
     */
    fun getProductAndPhoto(unitId: Long): Single<CardBsdEntity> {
        return unitDao.getItemsMarkingEmbeddedById(unitId).map { embeddedUnitMarking ->
            CardBsdEntity(
                id = embeddedUnitMarking.unit.id,
                photo = if (embeddedUnitMarking.photo.isNullOrEmpty()) null else embeddedUnitMarking?.photo?.get(
                    0
                )?.image,
                productName = embeddedUnitMarking.product?.name
            )
        }
    }

    /**
     * Unlike the card methods, this reads the DAO's own info query, so its relations are limited
     * to what that query joins; only the product name is taken from them.
     */
    fun getInfoItem(id: Long): Single<InfoEntity> {
        return unitDao.getInfoItem(id).map { embeddedInfo ->
            InfoEntity(
                id = embeddedInfo.unit.id,
                rfid = embeddedInfo.unit.rfid,
                barcode = embeddedInfo.unit.barcode,
                serial = embeddedInfo.unit.serial,
                inventoryId = embeddedInfo.unit.inventoryId,
                modelProductName = embeddedInfo.product?.name,
            )
        }
    }

    /**
     * Looks up units by a scanned or typed mark and maps each one to a list row; productName falls
     * back to an empty string when no product is joined, while locationName and molPersonName stay
     * null, and isUnitStatus is always set to true.
     */
    fun getDeviceFilteredItems(mark: String): Single<List<UnitDudOsEntity>> {
        return unitDao.getDeviceFilteredItems(mark).toObservable().flatMapIterable { x -> x }
            .map {
                UnitDudOsEntity(
                    id = it.unit.id,
                    productName = it.product?.name.orEmpty(),
                    productId = it.unit.productId,
                    rfid = it.unit.rfid,
                    barcode = it.unit.barcode,
                    serial = it.unit.serial,
                    inventoryId = it.unit.inventoryId,
                    status = it.unit.status,
                    locationName = it.location?.name,
                    molPersonName = it.personMol?.name,
                    isUnitStatus = true
                )
            }.toList()
    }

    /**
     * Resolves a single unit for a mark, and the flag decides which column the mark is matched
     * against.
     */
    fun getDeviceFilteredItem(
        mark: String,
        isRfidBtnChecked: Boolean
    ): Single<UnitDudOsEntity> {
        // For example, with isRfidBtnChecked true a mark is looked up by RFID, and with false the
        // same mark is looked up by barcode; both branches then build the same entity.
        return if (isRfidBtnChecked)
            unitDao.getDeviceFilteredItemRfid(mark)
                .map {
                    // Same field mapping as getDeviceFilteredItems, including the empty-string
                    // fallback for a missing product name.
                    UnitDudOsEntity(
                        id = it.unit.id,
                        productName = it.product?.name.orEmpty(),
                        productId = it.unit.productId,
                        rfid = it.unit.rfid,
                        barcode = it.unit.barcode,
                        serial = it.unit.serial,
                        inventoryId = it.unit.inventoryId,
                        status = it.unit.status,
                        locationName = it.location?.name,
                        molPersonName = it.personMol?.name,
                        isUnitStatus = true
                    )
                }
        else
            unitDao.getDeviceFilteredItemBarcode(mark)
                .map {
                    // Kept identical to the RFID branch, so a caller sees the same entity shape
                    // whichever lookup was used.
                    UnitDudOsEntity(
                        id = it.unit.id,
                        productName = it.product?.name.orEmpty(),
                        productId = it.unit.productId,
                        rfid = it.unit.rfid,
                        barcode = it.unit.barcode,
                        serial = it.unit.serial,
                        inventoryId = it.unit.inventoryId,
                        status = it.unit.status,
                        locationName = it.location?.name,
                        molPersonName = it.personMol?.name,
                        isUnitStatus = true
                    )
                }
    }


    /**
     * Shared by all four paged methods: the first load asks for 2 * 20 = 40 items, and later pages
     * hold 20 each. Paging 3 checks when the config is built that maxSize is at least pageSize + 2
     * * prefetchDistance, here 20 + 2 * 5 = 30, so raising pageSize or prefetchDistance without
     * raising maxSize makes this constructor throw. With placeholders enabled, pages dropped past
     * maxSize stay in the list as placeholders.
     */
    private val pagingConfig = PagingConfig(
        // Размер страницы
        pageSize = 20,
        // Расстояние для начала подгрузки
        prefetchDistance = 5,
        enablePlaceholders = true,
        initialLoadSize = 2 * 20,
        maxSize = 30
    )

    /**
     * Pages through every unit from unitDao.getAll(); Pager calls the factory lambda each time it
     * needs a new PagingSource, for example after invalidation, so every call must return a fresh
     * source rather than a reused one.
     */
    fun getItems(): Flowable<PagingData<UnitDudOsEntity>> {
        return PagingRx.getFlowable(
            Pager(
                config = pagingConfig,
                pagingSourceFactory = { unitDao.getAll() }
            )
        )
            .map {
                // PagingRx.map expects a Single for each item; the mapping is synchronous, so each
                // entity is wrapped in Single.just and needs no scheduler of its own.
                PagingRx.map(it) { unit ->
                    Single.just(
                        UnitDudOsEntity(
                            id = unit.unit.id,
                            productName = unit.product?.name.orEmpty(),
                            productId = unit.unit.productId,
                            rfid = unit.unit.rfid,
                            barcode = unit.unit.barcode,
                            serial = unit.unit.serial,
                            inventoryId = unit.unit.inventoryId,
                            status = unit.unit.status,
                            locationName = unit.location?.name,
                            molPersonName = unit.personMol?.name,
                            isUnitStatus = true
                        )
                    )
                }
            }
    }


    /**
     * The marks list is captured by the factory lambda, so each new PagingSource after an
     * invalidation filters by the same list that was passed at call time.
     */
    fun getFilteredItemsByList(marks: List<String>): Flowable<PagingData<UnitDudOsEntity>> {
        return PagingRx.getFlowable(
            Pager(
                config = pagingConfig,
                pagingSourceFactory = { unitDao.getFilteredItemsByList(marks) }
            )
        )
            .map {
                // Same item mapping as getItems; a missing product gives an empty productName, and
                // isUnitStatus is always true.
                PagingRx.map(it) {
                    Single.just(
                        UnitDudOsEntity(
                            id = it.unit.id,
                            productName = it.product?.name.orEmpty(),
                            productId = it.unit.productId,
                            rfid = it.unit.rfid,
                            barcode = it.unit.barcode,
                            serial = it.unit.serial,
                            inventoryId = it.unit.inventoryId,
                            status = it.unit.status,
                            locationName = it.location?.name,
                            molPersonName = it.personMol?.name,
                            isUnitStatus = true
                        )
                    )
                }
            }
    }

    /**
     * Matching against searchValue happens entirely in the DAO query; a new search needs a new
     * call, because the captured value never changes for this Flowable.
     */
    fun getFilteredItems(searchValue: String): Flowable<PagingData<UnitDudOsEntity>> {
        return PagingRx.getFlowable(
            Pager(
                config = pagingConfig,
                pagingSourceFactory = { unitDao.getFilteredItems(searchValue) }
            )
        )
            .map {
                // Mapping matches the other paged methods, so items from search, the full list and
                // chip filters all look the same to the UI.
                PagingRx.map(it) {
                    Single.just(
                        UnitDudOsEntity(
                            id = it.unit.id,
                            productName = it.product?.name.orEmpty(),
                            productId = it.unit.productId,
                            rfid = it.unit.rfid,
                            barcode = it.unit.barcode,
                            serial = it.unit.serial,
                            inventoryId = it.unit.inventoryId,
                            status = it.unit.status,
                            locationName = it.location?.name,
                            molPersonName = it.personMol?.name,
                            isUnitStatus = true
                        )
                    )
                }
            }
    }

    /**
     * The source is chosen inside the factory lambda, so every refreshed PagingSource goes through
     * getFilteringPagingSource again for the same chip type.
     */
    fun getChipsFiltering(type: OsLargePresenter.ChipsTypes): Flowable<PagingData<UnitDudOsEntity>> {
        return PagingRx.getFlowable(
            Pager(
                config = pagingConfig,
                pagingSourceFactory = {getFilteringPagingSource(type) }
            )
        )
            .map {
                // Same per-item mapping as the other paged queries.
                PagingRx.map(it) {
                    Single.just(
                        UnitDudOsEntity(
                            id = it.unit.id,
                            productName = it.product?.name.orEmpty(),
                            productId = it.unit.productId,
                            rfid = it.unit.rfid,
                            barcode = it.unit.barcode,
                            serial = it.unit.serial,
                            inventoryId = it.unit.inventoryId,
                            status = it.unit.status,
                            locationName = it.location?.name,
                            molPersonName = it.personMol?.name,
                            isUnitStatus = true
                        )
                    )
                }
            }
    }

    /**
     * Reports whether the unit table is empty by loading the full result of unitDao.getItems() and
     * checking its size, so the cost grows with the number of rows.
     */
    fun checkIfEmpty(): Single<Boolean> {
        return unitDao.getItems().map {
            it.isEmpty()
        }
    }

    /**
     * Maps each chip type to its DAO paging query; because the when is used as the return value,
     * Kotlin requires it to cover every ChipsTypes value, so adding an enum value will not compile
     * until a branch is added here.
     */
    private fun getFilteringPagingSource(type: OsLargePresenter.ChipsTypes): PagingSource<Int, EmbeddedUnitOs> {
        return when (type) {
            OsLargePresenter.ChipsTypes.ONLY_BARCODE -> {
                unitDao.getOnlyBarcode()
            }
            OsLargePresenter.ChipsTypes.ONLY_RFID -> {
                unitDao.getOnlyRfid()
            }
            OsLargePresenter.ChipsTypes.RFID_AND_BARCODE -> {
                unitDao.getBarcodeAndRfid()
            }
            // DEFAULT uses the same unfiltered source as getItems, so clearing the chip shows the
            // full list.
            OsLargePresenter.ChipsTypes.DEFAULT -> {
                unitDao.getAll()
            }
        }
    }

}
