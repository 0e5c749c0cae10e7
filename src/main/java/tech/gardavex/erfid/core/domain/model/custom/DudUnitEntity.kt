/*
 * Pairs a document-unit row with an optional UnitEntity; its fields match
 * DocUnitDetailCustomEntity except for the attached model.
 */
package tech.gardavex.erfid.core.domain.model.custom

import tech.gardavex.erfid.core.domain.model.UnitEntity

class DudUnitEntity (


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

    var modelUnit: UnitEntity? = null

)
