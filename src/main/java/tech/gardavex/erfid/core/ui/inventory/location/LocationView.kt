/*
 * Declares the location selection screen's contract: reader flags, loader and floating-button
 * state, tree and filtered data, navigation to inventory by location id, and three error dialogs.
 */
package tech.gardavex.erfid.core.ui.inventory.location

import tech.gardavex.erfid.core.domain.model.locationTree.LocationTreeModel
import tech.gardavex.erfid.core.ui.base.BaseView

interface LocationView : BaseView {

    var isReaderEnable: Boolean
    var isUrovoEnable : Boolean
    fun onInitUi()
    fun onEnableFab()
    fun onShowLoad()
    fun onHideLoad()
    fun onSetData(data: LocationTreeModel)
    /**
     * listPositions defaults to an empty list when the caller has no positions to pass.
     */
    fun onSetFilterData(data: LocationTreeModel, listPositions: ArrayList<Int> = arrayListOf())
    fun onNavigateToInventory(locationId: Long)
    fun onShowDisconnectedDialog()
    fun onShowRfidErrorDialog()
    fun onShowErrorSearchLocationDialog()
}
