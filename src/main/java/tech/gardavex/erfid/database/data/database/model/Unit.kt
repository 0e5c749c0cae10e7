/*
 * Mutable asset unit record in which only ID, status, packagValue and type are non-null; product,
 * codes, locations, people, costs, purchase date, tid and change value may be absent.
 */
package tech.gardavex.erfid.database.data.database.model

/**
 * Because this is a plain class rather than a data class, two instances with equal field values
 * are equal only if they are the same object.
 */
class Unit (
    var id: Long,
    var productId: Long?,
    var rfid: String?,
    var barcode: String?,
    var serial: String?,
    var locationId: Long?,
    var newLocationId: Long?,
    var respPersonId: Long?,
    var ownerId: Long?,
    var inventoryId: String?,
    var customStatus: String?,
    var status: Long,
    var purchaseDate: String?,
    var balanceCost: Long?,
    var amortizationCost: Long?,
    var packagValue: Long,
    var type: Long,
    var userId: Long?,
    var tid: String?,
    var changed: Long?
)
