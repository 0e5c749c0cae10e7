/*
 * Data class with a non-null id and status; every other field is nullable text.
 */
package tech.gardavex.erfid.core.domain.model.custom

data class CommonEntity(
    val id: Long,
    val serial: String?,
    val inventoryId: String?,
    val status: Long,
    val modelMolPersonName: String?,
    val modelOwnerPersonName: String?,
    val modelLocationName: String?,
    val comment: String?,
)
