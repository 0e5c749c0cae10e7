/*
 * Mutable per-unit line of a document, keyed by document, unit and product IDs, with nullable
 * status, read date, locations, sequence number, tag codes and user fields.
 */
package tech.gardavex.erfid.database.data.database.model

class DocUnitDetail (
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
    var changed: Long?
    )
