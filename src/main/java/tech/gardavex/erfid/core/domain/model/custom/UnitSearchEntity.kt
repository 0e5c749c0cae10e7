/*
 * Carries a unit's id, tags and display names for search results.
 */
package tech.gardavex.erfid.core.domain.model.custom

data class UnitSearchEntity(
    var id: Long,
    var rfid: String?,
    var barcode: String?,
    var modelProductName: String?,
    var modelMolPersonName: String?,
)
