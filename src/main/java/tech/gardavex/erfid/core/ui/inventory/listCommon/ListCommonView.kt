/*
 * Declares the same screen contract as the document list, but over UnitOsEntity items and with
 * only a location id, with no document id.
 */
package tech.gardavex.erfid.core.ui.inventory.listCommon

import tech.gardavex.erfid.core.domain.model.custom.UnitOsEntity
import tech.gardavex.erfid.core.ui.base.BaseView

interface ListCommonView : BaseView {
    var locationId: Long
    var isChipsFilteringEnable: Boolean
    var isReaderEnable: Boolean
    var isUrovoEnable: Boolean
    /**
     * The callbacks match the document list one for one, with UnitOsEntity lists in place of
     * document unit details, so the two screens can share handling.
     */
    fun onInitUi()
    fun onInitRecyclerView()
    fun onLoadData()
    fun onShowLoad()
    fun onHideLoad()
    fun onSetData(data: List<UnitOsEntity>)
    fun onUpdatePosition(data: List<UnitOsEntity>)
    fun onCheckEmpty(data: List<UnitOsEntity>)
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
