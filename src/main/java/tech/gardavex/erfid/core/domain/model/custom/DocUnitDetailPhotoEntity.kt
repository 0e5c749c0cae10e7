/*
 * Carries the same document-unit row fields, but the attached unit is a UnitPhotoEntity.
 */
package tech.gardavex.erfid.core.domain.model.custom

/**
 * As a data class, equals, hashCode and copy cover every constructor field, modelUnit included.
 */
data class DocUnitDetailPhotoEntity (
    var docId: Long,
    var unitId: Long,
    var productId: Long,
    var status: Long?,
    var readDate: String?,
    var locationId: Long?,
    var newLocationId: Long?,
    var sequenceNumber: Long?,
    var rfid: String?,
    var tid: String?,
    var userId: Long?,
    var changed: Long?,

    var modelUnit: UnitPhotoEntity? = null
)
