/*
 * Mutable holder with a required id and hasChildren flag, while parentId, name, rfid, barcode and
 * changed may all be null.
 */
package tech.gardavex.erfid.database.data.database.model

class Location(
    var id: Long,
    var parentId: Long?,
    var hasChildren: Boolean,
    var name: String?,
    var rfid: String?,
    var barcode: String?,
    var changed: Long?
)
