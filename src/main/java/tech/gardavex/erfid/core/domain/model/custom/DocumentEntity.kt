/*
 * Holds a document header (reference number, type and purpose ids, status and barcode) with an
 * optional purpose, type and list of DocUnitDetailEntity rows.
 */
package tech.gardavex.erfid.core.domain.model.custom

import tech.gardavex.erfid.core.domain.model.DocUnitDetailEntity
import tech.gardavex.erfid.core.domain.model.DocumentPurposeEntity
import tech.gardavex.erfid.core.domain.model.DocumentTypeEntity

/**
 * refNum, docTypeId and status are non-null, while the attached purpose, type and row list default
 * to null until set.
 */
class DocumentEntity (

    var id: Long,
    var refNum: String,
    var dateCreated: String?,
    var docTypeId: Long,
    var purposeId: Long?,
    var status: Long,
    var barCode: String?,
    var userId: Long?,
    var changed: Long?,

    var documentPurpose: DocumentPurposeEntity? = null,

    var docUnitDetail: List<DocUnitDetailEntity>? = null,

    var documentType: DocumentTypeEntity? = null
)
