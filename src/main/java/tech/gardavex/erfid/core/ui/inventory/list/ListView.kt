/*
 * Declares what an inventory list screen for document unit details must expose: document and
 * location ids, flags for chip filtering and the two reader types, and callbacks to load, show or
 * search items, show messages and switch the status colour.
 */
package tech.gardavex.erfid.core.ui.inventory.list

import tech.gardavex.erfid.core.domain.model.custom.DocUnitDetailCustomEntity
import tech.gardavex.erfid.core.ui.base.BaseView

interface ListView : BaseView {

    var docId: Long
    var locationId: Long

    var isChipsFilteringEnable: Boolean
    var isReaderEnable: Boolean
    var isUrovoEnable: Boolean

    fun onInitUi()
    fun onInitRecyclerView()
    fun onLoadData()
    fun onShowLoad()
    fun onHideLoad()
    /**
     * Replaces the shown items, while onUpdatePosition takes a list for updating positions and
     * onCheckEmpty decides from a list whether the screen is empty.
     */
    fun onSetData(data: List<DocUnitDetailCustomEntity>)
    fun onUpdatePosition(data: List<DocUnitDetailCustomEntity>)
    fun onCheckEmpty(data: List<DocUnitDetailCustomEntity>)
    fun onSearchByBarcode(barcode: String?)
    fun onShowNotFoundMessage()
    fun onShowDisableChangeStatusMessage()

    fun onUpgradeGrey()
    fun onUpgradeRed()
    fun onUpgradeOrange()
    fun onUpgradeGreen()
    fun onUpgradeBlue()
    fun onShowDisconnectedDialog()
    fun onSetLocationTitle(locationName: String?)
    fun onEnableFab()
}
