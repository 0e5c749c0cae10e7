/*
 * Turns joined document-unit detail rows from DocUnitDetailDao into domain entities, in two
 * shapes. One-shot queries return a Single list of DocUnitDetailCustomEntity: the DAO result is
 * flattened into single rows, each row is mapped along with its optional unit, product, persons,
 * location and comment, and the rows are gathered back into a list. Paged queries wrap a DAO
 * PagingSource in a Pager and map every loaded row to the flatter UnitDudOsEntity. Every status
 * passes through getStatus or getStatusOs, which forces 0 for a unit with no RFID and no barcode.
 */
package tech.gardavex.erfid.core.domain.database

import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.PagingSource
import androidx.paging.rxjava2.filterAsync
import androidx.paging.rxjava2.flowable
import androidx.paging.rxjava2.mapAsync

import io.reactivex.Flowable
import io.reactivex.Single

import tech.gardavex.erfid.core.domain.model.CommentEntity
import tech.gardavex.erfid.core.domain.model.LocationEntity
import tech.gardavex.erfid.core.domain.model.PersonEntity
import tech.gardavex.erfid.core.domain.model.ProductEntity
import tech.gardavex.erfid.core.domain.model.custom.DocUnitDetailCustomEntity
import tech.gardavex.erfid.core.domain.model.custom.UnitDudOsEntity
import tech.gardavex.erfid.core.domain.model.custom.UnitOsEntity
import tech.gardavex.erfid.core.ui.osLarge.OsLargePresenter
import tech.gardavex.erfid.database.data.database.dao.DocUnitDetailDao
import tech.gardavex.erfid.database.data.database.model.embedded.EmbeddedDocUnitDetailInventory
import tech.gardavex.erfid.database.data.database.model.embedded.EmbeddedDocUnitDetailOs

/**
 * Its only collaborator is the DAO passed in, and the only other state is the shared paging
 * configuration, so each method call is independent of the others.
 */
class EmbeddedDocUnitDetailUseCase(private val docUnitDetailDao: DocUnitDetailDao) {
    /**
     * The Pager loads 40 items first and then pages of 20, and it starts the next load when the
     * list is within 5 items of an edge. With placeholders enabled, unloaded positions count
     * toward the list size. Paging requires maxSize to be at least pageSize + 2 ×
     * prefetchDistance, which is 20 + 2 × 5 = 30, so 30 is the lowest value allowed here. Raising
     * pageSize or prefetchDistance without raising maxSize breaks that rule.
     */
    private val pagingConfig =
        PagingConfig(pageSize = 20, prefetchDistance = 5, enablePlaceholders = true, initialLoadSize = 40, maxSize = 30)
    /**
     * Builds the full entity for every detail row of the document. Any missing join (unit, its
     * product or persons, either location, the comment) becomes null instead of an error. map and
     * toList keep the DAO's order.
     */
    fun getEmbeddedByDocId(docId: Long): Single<List<DocUnitDetailCustomEntity>> {
        // flatMapIterable emits the list's elements one by one and toList collects them again. An
        // empty DAO list therefore yields a Single of an empty list.
        return docUnitDetailDao.getEmbeddedByDocId(docId).toObservable().flatMapIterable { it }.map { item ->
            DocUnitDetailCustomEntity(
                item.docUnitDetail.docId,
                item.docUnitDetail.unitId,
                item.docUnitDetail.productId,
                getStatus(item),
                item.docUnitDetail.readDate,
                item.docUnitDetail.locationId,
                item.docUnitDetail.newLocationId,
                item.docUnitDetail.sequenceNumber,
                item.docUnitDetail.rfid,
                item.docUnitDetail.tid,
                item.docUnitDetail.userId,
                item.docUnitDetail.changed,
                item.unit?.let {
                    // A UnitOsEntity is built only when the row has a joined unit. Its product,
                    // two persons and location are each mapped separately, so any of them can be
                    // null on its own. This location comes from the unit and is a different value
                    // from the detail row's own location passed further down.
                    UnitOsEntity(
                        it.unit.id,
                        it.unit.productId,
                        it.unit.rfid,
                        it.unit.barcode,
                        it.unit.serial,
                        it.unit.locationId,
                        it.unit.newLocationId,
                        it.unit.respPersonId,
                        it.unit.ownerId,
                        it.unit.inventoryId,
                        it.unit.customStatus,
                        it.unit.status,
                        it.unit.purchaseDate,
                        it.unit.balanceCost,
                        it.unit.amortizationCost,
                        it.unit.packagValue,
                        it.unit.type,
                        it.unit.userId,
                        it.unit.tid,
                        it.unit.changed,
                        it.product?.let { product ->
                            ProductEntity(
                                product.id,
                                product.parentId,
                                product.hasChildren,
                                product.name,
                                product.barcode,
                                product.article,
                                product.xmlConfig,
                                product.changed
                            )
                        },
                        it.personMol?.let { person ->
                            PersonEntity(
                                person.id,
                                person.name,
                                person.clockNumber,
                                person.password,
                                person.type,
                                person.changed
                            )
                        },
                        it.personOwner?.let { person ->
                            PersonEntity(
                                person.id,
                                person.name,
                                person.clockNumber,
                                person.password,
                                person.type,
                                person.changed
                            )
                        },
                        it.location?.let { location ->
                            LocationEntity(
                                location.id,
                                location.parentId,
                                location.hasChildren,
                                location.name,
                                location.rfid,
                                location.barcode,
                                location.changed
                            )
                        }
                    )
                },
                item.location?.let { location ->
                    LocationEntity(
                        location.id,
                        location.parentId,
                        location.hasChildren,
                        location.name,
                        location.rfid,
                        location.barcode,
                        location.changed
                    )
                },
                item.comment?.let { comment ->
                    CommentEntity(
                        comment.objId,
                        comment.objTypeName,
                        comment.text,
                        comment.userId,
                        comment.changed
                    )
                }
            )
        }.toList()
    }

    /**
     * Runs the same DAO query as getEmbeddedByDocId but copies only the twelve detail fields, with
     * none of the nested unit, location or comment entities. The status is still computed from the
     * joined unit, so a row whose unit lacks both marks still gets 0 here.
     */
    fun getEmbeddedDudForLocation(docId: Long): Single<List<DocUnitDetailCustomEntity>> {
        return docUnitDetailDao.getEmbeddedByDocId(docId).toObservable().flatMapIterable { it }.map { item ->
            DocUnitDetailCustomEntity(
                item.docUnitDetail.docId,
                item.docUnitDetail.unitId,
                item.docUnitDetail.productId,
                getStatus(item),
                item.docUnitDetail.readDate,
                item.docUnitDetail.locationId,
                item.docUnitDetail.newLocationId,
                item.docUnitDetail.sequenceNumber,
                item.docUnitDetail.rfid,
                item.docUnitDetail.tid,
                item.docUnitDetail.userId,
                item.docUnitDetail.changed,
            )
        }.toList()
    }

    /**
     * Same mapping as getEmbeddedByDocId, but the DAO restricts the rows to the given unit ids
     * within the document. Which rows an empty unitIds list matches is up to the DAO query.
     */
    fun getEmbeddedListByDocId(
        unitIds: List<Long>,
        docId: Long,
    ): Single<List<DocUnitDetailCustomEntity>> {
        // This mapping copies the one in getEmbeddedByDocId field by field. A change to either
        // entity's constructor has to be made in both places, and in getEmbeddedDudForLocation
        // too.
        return docUnitDetailDao.getEmbeddedListByDocId(unitIds, docId).toObservable().flatMapIterable { it }.map { item ->
            DocUnitDetailCustomEntity(
                item.docUnitDetail.docId,
                item.docUnitDetail.unitId,
                item.docUnitDetail.productId,
                getStatus(item),
                item.docUnitDetail.readDate,
                item.docUnitDetail.locationId,
                item.docUnitDetail.newLocationId,
                item.docUnitDetail.sequenceNumber,
                item.docUnitDetail.rfid,
                item.docUnitDetail.tid,
                item.docUnitDetail.userId,
                item.docUnitDetail.changed,
                item.unit?.let {
                    // The nested product, person and location mappings here match the ones in
                    // getEmbeddedByDocId and take the same inner fields.
                    UnitOsEntity(
                        it.unit.id,
                        it.unit.productId,
                        it.unit.rfid,
                        it.unit.barcode,
                        it.unit.serial,
                        it.unit.locationId,
                        it.unit.newLocationId,
                        it.unit.respPersonId,
                        it.unit.ownerId,
                        it.unit.inventoryId,
                        it.unit.customStatus,
                        it.unit.status,
                        it.unit.purchaseDate,
                        it.unit.balanceCost,
                        it.unit.amortizationCost,
                        it.unit.packagValue,
                        it.unit.type,
                        it.unit.userId,
                        it.unit.tid,
                        it.unit.changed,
                        it.product?.let { product ->
                            ProductEntity(
                                product.id,
                                product.parentId,
                                product.hasChildren,
                                product.name,
                                product.barcode,
                                product.article,
                                product.xmlConfig,
                                product.changed
                            )
                        },
                        it.personMol?.let { person ->
                            PersonEntity(
                                person.id,
                                person.name,
                                person.clockNumber,
                                person.password,
                                person.type,
                                person.changed
                            )
                        },
                        it.personOwner?.let { person ->
                            PersonEntity(
                                person.id,
                                person.name,
                                person.clockNumber,
                                person.password,
                                person.type,
                                person.changed
                            )
                        },
                        it.location?.let { location ->
                            LocationEntity(
                                location.id,
                                location.parentId,
                                location.hasChildren,
                                location.name,
                                location.rfid,
                                location.barcode,
                                location.changed
                            )
                        }
                    )
                },
                item.location?.let { location ->
                    LocationEntity(
                        location.id,
                        location.parentId,
                        location.hasChildren,
                        location.name,
                        location.rfid,
                        location.barcode,
                        location.changed
                    )
                },
                item.comment?.let { comment ->
                    CommentEntity(
                        comment.objId,
                        comment.objTypeName,
                        comment.text,
                        comment.userId,
                        comment.changed
                    )
                }
            )
        }.toList()
    }

    // A unit with neither RFID nor barcode gets status 0
    private fun getStatus(dud: EmbeddedDocUnitDetailInventory): Long? {
        // isNullOrEmpty counts a missing joined unit, a missing inner unit, a null mark and an
        // empty mark all as absent. For example, rfid "" and barcode null return 0 even when the
        // stored status is 3. Rfid "ABC" returns the stored status, which itself may be null.
        if (dud.unit?.unit?.rfid.isNullOrEmpty() && dud.unit?.unit?.barcode.isNullOrEmpty()) return 0L
        return dud.docUnitDetail.status
    }

    /**
     * Applies the same rule as getStatus to the row type used by the paged and single-item
     * queries. It is internal, so callers in the same module can reach it too.
     */
    internal fun getStatusOs(dud: EmbeddedDocUnitDetailOs): Long? {
        if (dud.unit?.unit?.rfid.isNullOrEmpty() && dud.unit?.unit?.barcode.isNullOrEmpty()) return 0L
        return dud.docUnitDetail.status
    }

    // Looks up a single item by RFID or barcode mark
    fun getDeviceFilteredItem(docId: Long, mark: String, isRfidBtnChecked: Boolean): Single<UnitDudOsEntity> {
        // A true toggle matches the mark against RFID, and a false toggle matches it against
        // barcode. The trailing map applies to the whole if-else expression, so both queries go
        // through the same conversion.
        return if (isRfidBtnChecked) {
            docUnitDetailDao.getFilteredItemRfid(docId, mark)
        } else {
            // When the unit or product is missing, the product name falls back to an empty string
            // while the other unit fields stay null. The last constructor argument is always false
            // for items built in this class.
            docUnitDetailDao.getFilteredItemBarcode(docId, mark)
        }.map { item ->
            UnitDudOsEntity(
                item.docUnitDetail.unitId,
                item.unit?.product?.name.orEmpty(),
                item.unit?.unit?.productId,
                item.unit?.unit?.rfid,
                item.unit?.unit?.barcode,
                item.unit?.unit?.serial,
                item.unit?.unit?.inventoryId,
                getStatusOs(item),
                item.location?.name,
                item.unit?.personMol?.name,
                false
            )
        }
    }

    //FOR PAGING LISTS
    fun getItems(docId: Long): Flowable<PagingData<UnitDudOsEntity>> {
        // The Pager calls the lambda each time it needs a new PagingSource, such as after the data
        // is invalidated, so a fresh DAO source is made every time. Rows without a joined unit are
        // filtered out before mapping. This is the only paged list that drops them. filterAsync
        // and mapAsync expect a Single, so synchronous results are wrapped with Single.just.
        return Pager(pagingConfig) { docUnitDetailDao.getPagingById(docId) }.flowable
            .map { it.filterAsync { data -> return@filterAsync Single.just(data.unit != null) } }
            .map { it.mapAsync { item ->
                return@mapAsync Single.just(
                    UnitDudOsEntity(
                        item.docUnitDetail.unitId,
                        item.unit?.product?.name.orEmpty(),
                        item.unit?.unit?.productId,
                        item.unit?.unit?.rfid,
                        item.unit?.unit?.barcode,
                        item.unit?.unit?.serial,
                        item.unit?.unit?.inventoryId,
                        getStatusOs(item),
                        item.location?.name,
                        item.unit?.personMol?.name,
                        false
                    )
                )
            } }
    }

    //FOR FILTERED PAGING LISTS
    fun getFilteredItems(docId: Long, searchValue: String):
            Flowable<PagingData<UnitDudOsEntity>> {
        // Unlike getItems, this keeps rows with no joined unit. Such a row shows an empty product
        // name, null unit fields and status 0, because getStatusOs returns 0 when the unit is
        // missing. searchValue is passed to the DAO unchanged, and the matching is done there.
        return Pager(pagingConfig) { docUnitDetailDao.getFilteredItems(docId, searchValue) }.flowable
            .map { it.mapAsync { item ->
                return@mapAsync Single.just(
                    UnitDudOsEntity(
                        item.docUnitDetail.unitId,
                        item.unit?.product?.name.orEmpty(),
                        item.unit?.unit?.productId,
                        item.unit?.unit?.rfid,
                        item.unit?.unit?.barcode,
                        item.unit?.unit?.serial,
                        item.unit?.unit?.inventoryId,
                        getStatusOs(item),
                        item.location?.name,
                        item.unit?.personMol?.name,
                        false
                    )
                )
            } }
    }

    /**
     * Pages the document's rows that the DAO matches against the given marks, with the same
     * conversion as getFilteredItems and also without dropping unit-less rows.
     */
    fun getFilteredItemsByList(docId: Long, marks: List<String>):
            Flowable<PagingData<UnitDudOsEntity>> {
        return Pager(
            pagingConfig
        ) { docUnitDetailDao.getFilteredItemsByList(docId, marks) }.flowable
            .map { it.mapAsync { item ->
                return@mapAsync Single.just(
                    UnitDudOsEntity(
                        item.docUnitDetail.unitId,
                        item.unit?.product?.name.orEmpty(),
                        item.unit?.unit?.productId,
                        item.unit?.unit?.rfid,
                        item.unit?.unit?.barcode,
                        item.unit?.unit?.serial,
                        item.unit?.unit?.inventoryId,
                        getStatusOs(item),
                        item.location?.name,
                        item.unit?.personMol?.name,
                        false
                    )
                )
            } }
    }

    /**
     * The chip type is captured in the source factory, so every refresh of the paged data rebuilds
     * the source for that same chip. A different chip needs a new call and therefore a new Pager.
     */
    fun getChipsFiltering(docId: Long, type: OsLargePresenter.ChipsTypes): Flowable<PagingData<UnitDudOsEntity>> {
        return Pager(pagingConfig) { getFilteringPagingSource(docId, type) }.flowable
            .map { it.mapAsync { item ->
                return@mapAsync Single.just(
                    UnitDudOsEntity(
                        item.docUnitDetail.unitId,
                        item.unit?.product?.name.orEmpty(),
                        item.unit?.unit?.productId,
                        item.unit?.unit?.rfid,
                        item.unit?.unit?.barcode,
                        item.unit?.unit?.serial,
                        item.unit?.unit?.inventoryId,
                        getStatusOs(item),
                        item.location?.name,
                        item.unit?.personMol?.name,
                        false
                    )
                )
            } }
    }

    /**
     * Picks the DAO paging source for the chip. The when is an expression with no else branch, so
     * adding a ChipsTypes value will not compile until it gets a branch here.
     */
    private fun getFilteringPagingSource(
        docId: Long,
        type: OsLargePresenter.ChipsTypes
    ): PagingSource<Int, EmbeddedDocUnitDetailOs> {
        return when (type) {
            OsLargePresenter.ChipsTypes.ONLY_BARCODE -> docUnitDetailDao.getOnlyBarcode(docId)
            OsLargePresenter.ChipsTypes.ONLY_RFID -> docUnitDetailDao.getOnlyRfid(docId)
            OsLargePresenter.ChipsTypes.RFID_AND_BARCODE -> docUnitDetailDao.getBarcodeAndRfid(docId)
            // DEFAULT uses the same source as getItems, but this path does not filter out rows
            // without a unit, so the two lists can differ for the same document.
            OsLargePresenter.ChipsTypes.DEFAULT -> docUnitDetailDao.getPagingById(docId)
        }
    }
}
