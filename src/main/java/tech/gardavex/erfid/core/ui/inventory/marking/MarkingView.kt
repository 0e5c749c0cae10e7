/*
 * Declares the marking screen's contract: reader flags and whether it was opened from a document,
 * loader and floating-button state, a document-unit or unit photo model, the Mol, location and
 * owner fragments, barcode and RFID values with their messages, and success and error dialogs.
 */
package tech.gardavex.erfid.core.ui.inventory.marking

import tech.gardavex.erfid.core.domain.model.custom.DocUnitDetailPhotoEntity
import tech.gardavex.erfid.core.domain.model.custom.UnitPhotoEntity
import tech.gardavex.erfid.core.ui.base.BaseView

interface MarkingView : BaseView {

    var isReaderEnable: Boolean
    var isUrovoEnable : Boolean
    var isFromDocument: Boolean

    fun onInitUi()
    fun onEnableFab()
    fun onShowLoad()
    fun onHideLoad()

    fun onShowMolFragment()
    /**
     * Both model setters accept null, so implementations must handle a missing model.
     */
    fun onSetDataDud(model: DocUnitDetailPhotoEntity?)
    fun onSetDataUnit(model: UnitPhotoEntity?)
    fun onShowSuccessDialog()
    fun onShowMoreOneErrorDialog()
    fun onShowLocationFragment()
    fun onSetLocationData(locationName: String?)
    fun onShowDisconnectedDialog()
    fun onShowBarcodeMessage(barcode: String)
    fun onSetBarcode(barcode: String, isRfid: Boolean)
    fun onShowRfidMessage(rfid: String)
    fun onSetRfid(rfid: String, isRfid: Boolean)
    fun onShowOwnerFragment()
    fun onDisableLocationBtn()
    fun onCallData()
}
