/*
 * Holds one unit's record as a mutable value: scalar ids, codes, costs and status fields, together
 * with optional related product, person, photo list, location and comment models that stay null
 * unless they are supplied.
 */
package tech.gardavex.erfid.core.domain.model.custom

import tech.gardavex.erfid.core.domain.model.CommentEntity
import tech.gardavex.erfid.core.domain.model.LocationEntity
import tech.gardavex.erfid.core.domain.model.PersonEntity
import tech.gardavex.erfid.core.domain.model.PhotoEntity
import tech.gardavex.erfid.core.domain.model.ProductEntity

/**
 * Equality and hashCode cover every constructor property, nested models included, and change when
 * any var is reassigned; only id, status, packagValue and type are non-null.
 */
data class UnitPhotoEntity(
    var id: Long,
    var productId: Long?,
    var rfid: String?,
    var barcode: String?,
    var serial: String?,
    var locationId: Long?,
    var newLocationId: Long?,
    var respPersonId: Long?, //enable null
    var ownerId: Long?, // enable null
    var inventoryId: String?, //enable null
    var customStatus: String?, //enable null
    var status: Long,
    var purchaseDate: String?, //enable null
    var balanceCost: Long?, //enable null
    var amortizationCost: Long?, //enable null
    var packagValue: Long,
    var type: Long,
    var userId: Long?, //enable null
    var tid: String?, //enable null
    var changed: Long?, //enable null
    var modelProduct: ProductEntity? = null,
    var modelMolPerson: PersonEntity? = null,
    var modelOwnerPerson: PersonEntity? = null,
    var modelPhoto: List<PhotoEntity>? = null,
    var modelLocation: LocationEntity? = null,
    var modelComment: CommentEntity? = null,
)
