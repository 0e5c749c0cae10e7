/*
 * Data class carrying a record id plus nullable identifiers, status and model text fields;
 * generated equality and copy cover all eleven properties.
 */
package tech.gardavex.erfid.core.domain.model.custom

data class CardSyncEntity(
    val id: Long,
    val rfid: String?,
    val barcode: String?,
    val serial: String?,
    val inventoryId: String?,
    val status: Long?,
    val modelProductName: String?,
    val modelMolPersonName: String?,
    val modelOwnerPersonName: String?,
    val modelLocationName: String?,
    val modelComment: String?,
)
