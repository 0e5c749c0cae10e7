/*
 * Holds one tracked unit's identifiers, location, ownership, cost and sync fields as a mutable
 * record, with its product model nested as a ProductEntity.
 */
package tech.gardavex.erfid.core.domain.model.custom

import tech.gardavex.erfid.core.domain.model.ProductEntity

/**
 * This is a plain class, not a data class, so instances compare by identity and have no generated
 * copy. String fields default to empty text and ids to null.
 */
class UnitProductEntity(
    var id: Long? = null,
    var productId: Long? = null,
    var rfid: String? = "",
    var barcode: String? = "",
    var serial: String? = "",
    var locationId: Long? = null,
    var newLocationId: Long? = null,
    var respPersonId: Long? = null,
    var ownerId: Long? = null,
    var inventoryId: String? = "",
    var customStatus: String? = "",
    var status: Long? = null,
    var purchaseDate: String? = "",
    var balanceCost: Long? = null,
    var amortizationCost: Long? = null,
    var packagValue: Long? = null,
    var type: Long? = null,
    var userId: Long? = null,
    var tid: String? = "",
    var changed: Long? = null,
    var modelProduct: ProductEntity? = null,
    var isRfid: Boolean = true,
    var wasSync: Boolean = false,
    var rssi:String? = ""
)
