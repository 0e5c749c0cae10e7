/*
 * Display row for a location tree, holding identity, tree level and UI flags. Only rfid and
 * barcode are mutable. All defaults give an empty level-0 entry.
 */
package tech.gardavex.erfid.core.domain.model.locationTree

data class LocationTreeUi(
    val id: Long = 0,
    val parentId: Long? = null,
    val hasChildren: Boolean = false,
    val name: String? = null,
    var rfid: String? = null,
    var barcode: String? = null,
    val changed: Long? = null,
    val status: LocationStatus = LocationStatus.STATUS_NONE,
    val isStorage: Boolean = false,
    val level: Int = 0,
    val isChecked: Boolean = false,
    val isExpanded: Boolean = false,
    val wasFound: Boolean = false
) {
    /**
     * Follows isStorage, so only storage rows show these fields.
     */
    val showRfidBarcodeFields get() = isStorage
}
