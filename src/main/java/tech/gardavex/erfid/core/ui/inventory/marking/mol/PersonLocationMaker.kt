/*
 * Builds one shared PersonLocation across calls: the lazily created singleton fills one slot per
 * sealed subtype on each add, and getFullModel returns that same mutable object. After destroy,
 * the next instance access creates a fresh maker with all slots empty.
 */
package tech.gardavex.erfid.core.ui.inventory.marking.mol

import tech.gardavex.erfid.core.domain.model.MarkingSealedModel

class PersonLocationMaker private constructor() {
    private val personLocation: PersonLocation = PersonLocation()

    fun destroy() {
        personLocationMaker = null
    }

    /**
     * A repeated subtype overwrites the earlier value; any other subtype falls through the chain
     * and changes nothing.
     */
    fun add(p: MarkingSealedModel) {
        if (p is MarkingSealedModel.SealedMolModel) {
            personLocation.mol = p
        } else if (p is MarkingSealedModel.SealedOwnerModel) {
            personLocation.owner = p
        } else if (p is MarkingSealedModel.SealedLocationModel) {
            personLocation.location = p
        } else if (p is MarkingSealedModel.SealedRfidModel) {
            personLocation.rfid = p
        } else if (p is MarkingSealedModel.SealedBarcodeModel) {
            personLocation.barcode = p
        }
    }

    fun getFullModel(): PersonLocation {
        return personLocation
    }

    companion object {
        private var personLocationMaker: PersonLocationMaker? = null
        val instance: PersonLocationMaker
            get() {
                if (personLocationMaker == null) {
                    personLocationMaker = PersonLocationMaker()
                }
                return personLocationMaker!!
            }
    }

}
