/*
 * Callbacks the location filter presenter uses to show the whole tree, show a filtered or expanded
 * tree, and close the dialog.
 */
package tech.gardavex.erfid.core.ui.settings.filter.location

import tech.gardavex.erfid.core.domain.model.locationTree.LocationTreeModel
import tech.gardavex.erfid.core.ui.base.BaseView

/**
 * Вью для экрана настроечного
 */
interface LocationView : BaseView {

    fun onCloseDialog()

    fun onSetData(data: LocationTreeModel)

    fun onSetFilterData(data: LocationTreeModel, listPositions: ArrayList<Int> = arrayListOf())
}
