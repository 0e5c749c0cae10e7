/*
 * Screen contract for SearchPresenter: init result, found marks, dialogs, loading state, and the
 * two reader flags the presenter writes and reads.
 */
package tech.gardavex.erfid.core.ui.search

import tech.gardavex.erfid.core.ui.base.BaseView

interface SearchView : BaseView {
    fun onInitUi(isEmpty: Boolean)
    fun onSearchSingleMarks(mark: String)
    fun onSearchManyMarks(marks: List<String>)
    fun onShowDisconnectedDialog()
    fun onShowPowerOfReadDialog()
    fun onShowLoad()
    fun onHideLoad()
    var isReaderEnable: Boolean
    var isUrovoEnable: Boolean
    fun onEnableFab()
}
