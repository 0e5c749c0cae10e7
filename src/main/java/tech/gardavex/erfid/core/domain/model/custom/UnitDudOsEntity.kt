/*
 * Immutable record of a unit that carries product, location and responsible person as names rather
 * than ids; as a data class it compares, hashes and copies by all eleven fields.
 */
package tech.gardavex.erfid.core.domain.model.custom

data class UnitDudOsEntity(
    val id: Long,
    val productName: String,
    val productId: Long?,
    val rfid: String?,
    val barcode: String?,
    val serial: String?,
    val inventoryId: String?,
    val status: Long?,
    val locationName: String?,
    val molPersonName: String?,
    val isUnitStatus: Boolean
)
