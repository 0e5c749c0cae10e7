/*
 * Closed set of five mutable marking variants: an RFID code, a barcode, or an id-and-name pair for
 * location, owner or Mol, so a when can be exhaustive.
 */
package tech.gardavex.erfid.core.domain.model

sealed class MarkingSealedModel {

    data class SealedRfidModel(var rfid: String?) : MarkingSealedModel()
    data class SealedBarcodeModel(var barcode: String?) : MarkingSealedModel()
    data class SealedLocationModel(var id: Long?, var name: String?) : MarkingSealedModel()
    data class SealedOwnerModel(var id: Long?, var name: String?) : MarkingSealedModel()
    data class SealedMolModel(var id: Long?, var name: String?) : MarkingSealedModel()

}
