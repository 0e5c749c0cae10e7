/*
 * Holds one item's lookup fields: RFID, barcode, serial, inventory id and product name.
 */
package tech.gardavex.erfid.core.domain.model.custom

class InfoEntity (

    var id: Long,
    var rfid: String?,
    var barcode: String?,
    var serial: String?,
    var inventoryId: String?,
    var modelProductName: String?

    )
