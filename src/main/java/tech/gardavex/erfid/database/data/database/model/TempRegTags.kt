/*
 * Mutable pending tag registration in which RFID, status and product are required, and serial,
 * unit and short RFID are optional.
 */
package tech.gardavex.erfid.database.data.database.model

class TempRegTags(
    var rfid: String,
    var serial: String?,
    var status: Long,
    var productId: Long,
    var unitId: Long?,
    var shortRFID: String?
)
