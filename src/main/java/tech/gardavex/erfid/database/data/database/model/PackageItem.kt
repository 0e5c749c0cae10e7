/*
 * Mutable package content line holding unit and item IDs and a name, with optional RFID, barcode
 * and serial codes, a numeric status and an optional custom status.
 */
package tech.gardavex.erfid.database.data.database.model

class PackageItem (
    var unitID: Long,
    var itemID: Long,
    var name: String,
    var rfid: String?,
    var barcode: String?,
    var serial: String?,
    var status: Long,
    var customStatus: String?,
    var userId: Long?,
    var changed: Long?
)
