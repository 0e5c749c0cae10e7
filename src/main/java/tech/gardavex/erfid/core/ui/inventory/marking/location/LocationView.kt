/*
 * Declares what LocationPresenter drives: the filter flag from its check, loader visibility, full
 * or filtered tree data, the marking screen for a chosen leaf, and back navigation.
 */
package tech.gardavex.erfid.core.ui.inventory.marking.location

import tech.gardavex.erfid.core.domain.model.locationTree.LocationTreeModel
import tech.gardavex.erfid.core.ui.base.BaseView

interface LocationView : BaseView {
    fun onGetLocations(getByIds: Boolean)
    fun onShowLoad()
    fun onHideLoad()
    fun onSetData(data: LocationTreeModel)
    fun onSetFilterData(data: LocationTreeModel, listPositions: ArrayList<Int> = arrayListOf())
    fun onShowMarkingFragment(id: Long, name: String)

    fun onBack()
}
