/*
 * Declares what a write screen must provide: showing or hiding loading, filling a list of
 * UnitDudOsEntity, setting barcode and RFID text and hints, and showing dialogs, toasts and status
 * results. Four mutable properties let the caller read and set the entered barcode, the reader
 * flags and the write mode, so implementers must back them with state.
 */
package tech.gardavex.erfid.core.ui.write

import tech.gardavex.erfid.core.domain.model.custom.UnitDudOsEntity
import tech.gardavex.erfid.core.ui.base.BaseView

interface WriteView : BaseView {

    fun onEnableFab()

    fun onInitUi()

    fun onSetData(data: List<UnitDudOsEntity>)

    fun onShowLoad()

    fun onHideLoad()

    fun onSetBarcode(barcode: String)

    fun onShowDisconnectedDialog()

    fun onShowRfidError()

    fun onToast(message: String)

    var barcodeFromEt: String

    var isReaderEnable: Boolean

    var isUrovoEnable: Boolean

    var isManualWrite: Boolean

    fun onSetRfid(rfid: String)

    fun onShowEqualStatus(isEqual: Boolean)

    fun onChangePower(power: Int, rssiMin: Int, rssiMax: Int, invTarget: Int, invSession: Int)

    fun onSetRfidDefaultHint()

    fun onSetRfidAfterCheck(rfid: String)

    fun onClearRfid()

    fun onErrorToastSgtin()

    fun onSetRfidTidHint()

    fun onSetAlgorithm(algorithm: String)

    fun onShowErrorDialog()

    fun onShowWriteError()

    fun onShowSuccessMessage()

    fun initStatusButtons(isRfidBtnChecked: Boolean, isRfidRead: Boolean)

    fun initNur(isNoError: Boolean, isRfidBtnChecked: Boolean, isRfidRead: Boolean)

    fun onShowPowerOfWriteDialog(writeValue: Int, readValue: Int)
}
