/*
 * Declares the contract for a screen that works with invoice detail rows under the docId it holds.
 * It has scanner flags, loading and finish hooks, and a set of dialog callbacks. Rows arrive whole
 * through onSetData and are refreshed through onUpdateStatuses. The selection is read back through
 * onGetSelectedItem and reset through onSetDefaultSelectedItems.
 */
package tech.gardavex.erfid.core.ui.documents.kiz

import tech.gardavex.erfid.core.domain.model.SearchEntity
import tech.gardavex.erfid.core.domain.model.custom.DocInvoiceDetailEditEntity
import tech.gardavex.erfid.core.ui.base.BaseView

interface KizView : BaseView {

    //states
    var docId: Long
    var isUrovoEnable: Boolean
    var isReaderEnable: Boolean

    //load
    fun onShowLoad()
    fun onHideLoad()
    fun onFinishOperation()

    //ui
    fun onInitUi()
    fun onEnableFab()

    //dialogs
    fun onShowDisconnectedDialog()
    fun onShowMultiScanError()
    fun onShowNoChoiceProductError()
    fun onShowCheckManualMessage()
    fun onShowSuccessKizMessage()
    fun onShowCreateMarkLabelsDialog(scan: SearchEntity, serialFromTid: String)
    fun onShowEqualStatus(isEqual: Boolean)
    fun onShowUpdateUnitDialog(scan: SearchEntity)

    //data
    fun onSetData(data: List<DocInvoiceDetailEditEntity>)
    fun onUpdateStatuses(data: List<DocInvoiceDetailEditEntity>)
    /**
     * Returns null when no item is selected.
     */
    fun onGetSelectedItem(): DocInvoiceDetailEditEntity?
    fun onSetDefaultSelectedItems()
}
