/*
 * Defines the callbacks DocumentPresenter drives: list data, status changes, the loading indicator
 * and navigation to the document screens and dialogs.
 */
package tech.gardavex.erfid.core.ui.documents

import tech.gardavex.erfid.core.domain.model.custom.DocumentEntity
import tech.gardavex.erfid.core.ui.base.BaseView

interface DocumentView : BaseView {
    fun onSetData(data: List<DocumentEntity>)
    /**
     * position is the list index that was passed to changeDocumentStatus.
     */
    fun onChangeStatus(position: Int, status: Long)
    fun onShowLoad()
    fun onHideLoad()
    fun onShowKizFragment(docId: Long)
    fun onShowLocationFragment(docId: Long)
    fun onShowListFragment(docId: Long, locationId: Long)
    fun onShowEditFragment(docId: Long, isSelection: Boolean)
    fun onShowCloseDialog(position: Int, docId: Long, status: Long, typeId: Long)
    fun onShowOsFragment(docId: Long)
    fun onShowMenuFragment(position: Int, data: List<DocumentEntity>)
    fun onBack()
    /**
     * This is true when location filtering is on and has items.
     */
    fun onGetDocuments(getByIds: Boolean)
}
