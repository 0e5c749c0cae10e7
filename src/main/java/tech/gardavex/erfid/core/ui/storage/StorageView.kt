/*
 * Declares what a storage screen must offer its presenter: showing location tree data, scanned
 * barcode and RFID values, duplicate-mark and disconnect dialogs, loading state, and two reader
 * flags held as mutable properties.
 */
package tech.gardavex.erfid.core.ui.storage

import tech.gardavex.erfid.core.domain.model.locationTree.LocationTreeModel
import tech.gardavex.erfid.core.ui.base.BaseView

interface StorageView : BaseView {

    fun onInitUi()

    fun onSetData(data: LocationTreeModel)

    fun onSetSaveButtonStatus()

    fun onSetBarcode(barcode: String)

    fun onSetRfid(rfid: String)

    fun onShowRfidErrorDialog()

    fun onShowDisconnectedDialog()

    fun onShowErrorSameMarkInSession(isRfid: Boolean)

    fun onShowErrorSameMarkInDb(isRfid: Boolean)

    fun onShowLocationUpdateDialog()

    fun onHideLoad()

    fun onShowLoad()

    /**
     * Callers may pass only the data, since positions default to an empty list and refresh
     * defaults to false.
     */
    fun onSetFilterData(data: LocationTreeModel, listPositions: ArrayList<Int> = arrayListOf(), refresh: Boolean = false)

    fun onEnableFab()

    var isReaderEnable: Boolean

    var isUrovoEnable: Boolean

    fun onChooseItem(isEnable: Boolean)
}
