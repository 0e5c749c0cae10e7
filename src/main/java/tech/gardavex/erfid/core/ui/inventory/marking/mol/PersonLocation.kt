/*
 * Collects up to five optional marking selections, one nullable slot per MarkingSealedModel
 * subtype, and reports through the IsNotEmpty checks which slots have been assigned.
 */
package tech.gardavex.erfid.core.ui.inventory.marking.mol

import tech.gardavex.erfid.core.domain.model.MarkingSealedModel

class PersonLocation(
    var mol: MarkingSealedModel.SealedMolModel? = null,
    var owner: MarkingSealedModel.SealedOwnerModel? = null,
    var location: MarkingSealedModel.SealedLocationModel? = null,
    var rfid: MarkingSealedModel.SealedRfidModel? = null,
    var barcode: MarkingSealedModel.SealedBarcodeModel? = null
) {

    /**
     * These checks test only for null; the content of an assigned model is not examined.
     */
    fun molIsNotEmpty(): Boolean = this.mol != null

    fun ownerIsNotEmpty(): Boolean = this.owner != null

    fun locationIsNotEmpty(): Boolean = this.location != null

    fun rfidIsNotEmpty(): Boolean = this.rfid != null

    fun barcodeIsNotEmpty(): Boolean = this.barcode != null
}
