/*
 * View contract for the OsLarge list screen. The presenter's start writes both reader flags and
 * stopRfidRead reads isUrovoEnable. Search results, filter navigation and errors drive the other
 * callbacks.
 */
package tech.gardavex.erfid.core.ui.osLarge

import tech.gardavex.erfid.core.ui.base.BaseView

interface OsLargeView : BaseView {
    var isReaderEnable: Boolean
    var isUrovoEnable: Boolean
    fun onInitUi()
    fun onInitRecyclerView()
    fun onLoadData()
    fun onShowCardFragment(id: Long, isUnitStatus: Boolean, dudStatus: Long?)
    fun onShowMarkingFragment(id: Long)
    fun onBack()
    fun onEnableFab()
    fun onShowLoad()
    fun onHideLoad()
    fun onSearchManyMarks(marks: List<String>)
    fun onSearchSingleMarks(mark: String)
    fun onShowDisconnectedDialog()
    fun onShowMoreOneErrorDialog()
}
