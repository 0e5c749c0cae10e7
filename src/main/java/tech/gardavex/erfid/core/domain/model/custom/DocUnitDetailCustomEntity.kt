/*
 * Holds one document-unit row (read date, old and new location, RFID and TID) plus attached unit,
 * location and comment objects that stay null until filled in.
 */
package tech.gardavex.erfid.core.domain.model.custom

import tech.gardavex.erfid.core.domain.model.CommentEntity
import tech.gardavex.erfid.core.domain.model.LocationEntity

/**
 * A plain class with no generated equals, so two instances compare by identity.
 */
class DocUnitDetailCustomEntity (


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

    var modelUnit: UnitOsEntity? = null,
    var modelLocation: LocationEntity? = null,
    var modelComment: CommentEntity? = null


)
