/*
 * Turns the document rows the DAO returns, each with its related purpose, type and unit detail
 * lines, into domain DocumentEntity objects. Both methods take the list the DAO emits and split it
 * into one item per row with flatMapIterable. They then copy each row field by field with map and
 * gather the results back into a Single list with toList. The two methods differ only in which DAO
 * query supplies the rows: one reads every row, the other only rows for the given ids.
 */
package tech.gardavex.erfid.core.domain.database

import io.reactivex.Single
import tech.gardavex.erfid.core.domain.model.DocUnitDetailEntity
import tech.gardavex.erfid.core.domain.model.DocumentPurposeEntity
import tech.gardavex.erfid.core.domain.model.DocumentTypeEntity
import tech.gardavex.erfid.core.domain.model.custom.DocumentEntity
import tech.gardavex.erfid.database.data.database.dao.DocumentDao

/**
 * Holds no state beyond the injected DAO, and every call builds new entity objects and lists, so
 * one instance can serve repeated calls.
 */
class EmbeddedDocumentsUseCase(private val documentDao : DocumentDao){
    /**
     * Output order follows the DAO's row order, because flatMapIterable and map handle items one
     * by one on a single stream. An empty row list gives an empty result list, not an error.
     */
    fun getEmbeddedDocuments(): Single<List<DocumentEntity>> {
        // flatMapIterable splits the emitted list so each row can be mapped on its own. toList at
        // the end rebuilds a list only once the source completes.
        return documentDao.getItemsEmbedded().toObservable().flatMapIterable {
            it
        }.map {
            // A missing purpose or type leaves documentPurpose or documentType null. A null
            // docUnitDetail becomes an empty ArrayList, so callers always get a non-null list. For
            // example, a row with no purpose and two detail lines maps to documentPurpose null and
            // a two-entry docUnitDetail.
            DocumentEntity(
                id            = it.document.id,
                refNum        = it.document.refNum,
                dateCreated   = it.document.dateCreated,
                docTypeId     = it.document.docTypeId,
                purposeId     = it.document.purposeId,
                status        = it.document.status,
                barCode       = it.document.barCode,
                userId        = it.document.userId,
                changed       = it.document.changed,
                documentPurpose = it.documentPurpose?.let { purpose ->
                    DocumentPurposeEntity(
                        id      = purpose.id,
                        name    = purpose.name,
                        changed = purpose.changed
                    )
                },
                docUnitDetail = ArrayList<DocUnitDetailEntity>().apply { it.docUnitDetail?.forEach { docUnit ->
                    add(DocUnitDetailEntity(
                        docId          = docUnit.docId,
                        unitId         = docUnit.unitId,
                        productId      = docUnit.productId,
                        status         = docUnit.status,
                        readDate       = docUnit.readDate,
                        locationId     = docUnit.locationId,
                        newLocationId  = docUnit.newLocationId,
                        sequenceNumber = docUnit.sequenceNumber,
                        rfid           = docUnit.rfid,
                        tid            = docUnit.tid,
                        userId         = docUnit.userId,
                        changed        = docUnit.changed
                    ))
                }},
                documentType= it.documentType?.let { docType ->
                    DocumentTypeEntity(
                        id      = docType.id,
                        name    = docType.name,
                        changed = docType.changed
                    )
                }
            )
        }.toList()
    }

    /**
     * Result order and count follow the rows the DAO emits for these ids. The mapping does not
     * reorder the rows to match the order of ids.
     */
    fun getEmbeddedDocumentsByIds(ids: List<Long>):Single<List<DocumentEntity>>{
        // The ids list is handed unchanged to the DAO query, and nothing is filtered here.
        return documentDao.getItemsEmbeddedById(ids).toObservable().flatMapIterable {
            it
        }.map {
            // This is the same field-for-field copy as in getEmbeddedDocuments. A change to
            // DocumentEntity, DocumentPurposeEntity, DocumentTypeEntity or DocUnitDetailEntity has
            // to be made in both places, or the two methods will build different objects.
            DocumentEntity(
                id            = it.document.id,
                refNum        = it.document.refNum,
                dateCreated   = it.document.dateCreated,
                docTypeId     = it.document.docTypeId,
                purposeId     = it.document.purposeId,
                status        = it.document.status,
                barCode       = it.document.barCode,
                userId        = it.document.userId,
                changed       = it.document.changed,
                documentPurpose = it.documentPurpose?.let { purpose ->
                    DocumentPurposeEntity(
                        id      = purpose.id,
                        name    = purpose.name,
                        changed = purpose.changed
                    )
                },
                docUnitDetail = ArrayList<DocUnitDetailEntity>().apply { it.docUnitDetail?.forEach { docUnit ->
                    add(
                        DocUnitDetailEntity(
                        docId          = docUnit.docId,
                        unitId         = docUnit.unitId,
                        productId      = docUnit.productId,
                        status         = docUnit.status,
                        readDate       = docUnit.readDate,
                        locationId     = docUnit.locationId,
                        newLocationId  = docUnit.newLocationId,
                        sequenceNumber = docUnit.sequenceNumber,
                        rfid           = docUnit.rfid,
                        tid            = docUnit.tid,
                        userId         = docUnit.userId,
                        changed        = docUnit.changed
                        )
                    )
                }},
                documentType= it.documentType?.let { docType ->
                    DocumentTypeEntity(
                        id      = docType.id,
                        name    = docType.name,
                        changed = docType.changed)
                }
            )
        }.toList()

    }
}
