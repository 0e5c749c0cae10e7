/*
 * Location record as a data class, so equals and hashCode use all seven fields, and all of them
 * are mutable.
 */
package tech.gardavex.erfid.core.domain.model

data class LocationEntity(var id: Long, var parentId: Long?, var hasChildren: Boolean, var name: String?,
                          var rfid: String?, var barcode: String?, var changed: Long?)
