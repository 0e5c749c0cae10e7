/*
 * Callbacks the filter presenter drives: list data, switch state, hide flag and removal of a
 * single row after deletion.
 */
package tech.gardavex.erfid.core.ui.settings.filter

import tech.gardavex.erfid.core.domain.model.LocationFilterSettingsEntity
import tech.gardavex.erfid.core.ui.base.BaseView

interface FilterView : BaseView {
    fun onSetEnableLocationFilter(isEnable: Boolean)
    fun onSetData(data: List<LocationFilterSettingsEntity>)
    fun deleteLocationById(id: Long)
    fun onHideFilter(isHide: Boolean)
    fun onBack()
}
