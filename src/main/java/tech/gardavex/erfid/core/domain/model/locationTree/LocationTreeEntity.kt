/*
 * Holds one location tree entry in mutable fields, with typed wrappers for id, parent id and name;
 * rfid, barcode and changed may be null, and status defaults to STATUS_NONE.
 */
package tech.gardavex.erfid.core.domain.model.locationTree

data class LocationTreeEntity(
    var id: LocationTreeTreeItemId,
    var parentId: LocationTreeTreeItemParentId,
    var hasChildren: Boolean,
    var name: LocationTreeTreeItemName,
    var rfid: String?,
    var barcode: String?,
    var changed: Long?,
    var status: LocationStatus = LocationStatus.STATUS_NONE
)
