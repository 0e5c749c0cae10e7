/*
 * Builds the editable view of one document's invoice lines from the rows the DAO returns for a
 * document id. For each row it copies the invoice detail and attaches the product when present. It
 * keeps only the unit detail entries whose productId equals the line's productId, copies every
 * unit without filtering, and sets the three trailing flags to false. Rows pass through
 * flatMapIterable, map and toList, so the output keeps the DAO's row order and holds one entity
 * per row.
 */
package tech.gardavex.erfid.core.domain.database

import io.reactivex.Single
import tech.gardavex.erfid.core.domain.model.DocUnitDetailEntity
import tech.gardavex.erfid.core.domain.model.ProductEntity
import tech.gardavex.erfid.core.domain.model.UnitEntity
import tech.gardavex.erfid.core.domain.model.custom.DocInvoiceDetailEditEntity
import tech.gardavex.erfid.database.data.database.dao.DocInvoiceDetailDao

/**
 * Holds no state besides the DAO, and each call creates fresh entity lists.
 */
class EmbeddedEditUseCase(private val docInvoiceDetailDao : DocInvoiceDetailDao){
    /**
     * docId goes straight to the DAO query. An empty result from the DAO gives an empty list, not
     * an error.
     */
    fun getEditEmbeddedById(docId:Long): Single<List<DocInvoiceDetailEditEntity>> {
        // The emitted list is split into single rows here and collected again by toList once the
        // source completes.
        return docInvoiceDetailDao.getEmbeddedEditById(docId).toObservable().flatMapIterable {
            it
        }.map {
            // The three positional false arguments fill the last three constructor parameters of
            // DocInvoiceDetailEditEntity, so every line is built with them false. Units are copied
            // whole, with no product filter, unlike docUnitDetailList. A null unit or
            // docUnitDetail list becomes an empty ArrayList.
            DocInvoiceDetailEditEntity(
                docId            = it.docInvoiceDetail.docId,
                productId        = it.docInvoiceDetail.productId,
                status           = it.docInvoiceDetail.status,
                quantityExternal = it.docInvoiceDetail.quantityExternal,
                userId           = it.docInvoiceDetail.userId,
                changed          =it.docInvoiceDetail.changed,
                productModel     = it.product?.let { product ->
                    ProductEntity(
                        id          = product.id,
                        parentId    = product.parentId,
                        hasChildren = product.hasChildren,
                        name        = product.name,
                        barcode     = product.barcode,
                        article     = product.article,
                        xmlConfig   = product.xmlConfig,
                        changed     = product.changed
                    )
                },
                // only the unit details of this invoice line's product
                docUnitDetailList = ArrayList<DocUnitDetailEntity>().apply {
                                        // Inside this block, it still refers to the outer row
                                        // rather than a list element. The apply receiver is the
                                        // ArrayList, and forEach names its element docUnitDetail,
                                        // so it.docInvoiceDetail reads the current invoice line. A
                                        // null docUnitDetail list leaves the result empty.
                                        it.docUnitDetail?.forEach { docUnitDetail ->
                                            if (docUnitDetail.productId==it.docInvoiceDetail.productId){
                                                // Only entries matching the line's product are
                                                // copied. For example, if the line's productId is 5
                                                // and the detail entries are for products 5, 5 and
                                                // 7, then two entries are added, in their original
                                                // order.
                                                add(DocUnitDetailEntity(
                                                    docId          = docUnitDetail.docId,
                                                    unitId         = docUnitDetail.unitId,
                                                    productId      = docUnitDetail.productId,
                                                    status         = docUnitDetail.status,
                                                    readDate       = docUnitDetail.readDate,
                                                    locationId     = docUnitDetail.locationId,
                                                    newLocationId  = docUnitDetail.newLocationId,
                                                    sequenceNumber = docUnitDetail.sequenceNumber,
                                                    rfid           = docUnitDetail.rfid,
                                                    tid            = docUnitDetail.tid,
                                                    userId         = docUnitDetail.userId,
                                                    changed        = docUnitDetail.changed
                                                ))
                                            }
                                        }
                                    },
                unit             = ArrayList<UnitEntity>().apply { it.unit?.forEach { unit ->
                                        add(
                                            UnitEntity(
                                            id              = unit.id,
                                            productId       = unit.productId,
                                            rfid            = unit.rfid,
                                            barcode         = unit.barcode,
                                            serial          = unit.serial,
                                            locationId      = unit.locationId,
                                            newLocationId   = unit.newLocationId,
                                            respPersonId    = unit.respPersonId,
                                            ownerId         = unit.ownerId,
                                            inventoryId     = unit.inventoryId,
                                            customStatus    = unit.customStatus,
                                            status          = unit.status,
                                            purchaseDate    = unit.purchaseDate,
                                            balanceCost     = unit.balanceCost,
                                            amortizationCost= unit.amortizationCost,
                                            packagValue     = unit.packagValue,
                                            type            = unit.type,
                                            userId          = unit.userId,
                                            tid             = unit.tid,
                                            changed         = unit.changed
                                        ))
                                    }},
                false,
                false,
                false
            )
        }.toList()
    }
}
