/*
 * Mutable record of a unit that holds raw ids for product, location, new location, responsible
 * person and owner, and beside them four optional resolved entity objects that stay null until a
 * caller assigns them.
 */
package tech.gardavex.erfid.core.domain.model.custom

import tech.gardavex.erfid.core.domain.model.LocationEntity
import tech.gardavex.erfid.core.domain.model.PersonEntity
import tech.gardavex.erfid.core.domain.model.ProductEntity

/**
 * Being a plain class rather than a data class, instances compare by reference and get no
 * generated copy or field-wise toString.
 */
class UnitOsEntity(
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
    var changed: Long?,
    var modelProduct: ProductEntity? = null,
    var modelMolPerson: PersonEntity? = null,
    var modelOwnerPerson: PersonEntity? = null,
    var modelLocation: LocationEntity? = null
)
