/*
 * Declares the callbacks a presenter drives on the document edit screen: list delivery, loading
 * state, per-row updates and removals, a disconnect dialog, and the two reader flags it sets.
 */
package tech.gardavex.erfid.core.ui.documents.edit

import tech.gardavex.erfid.core.domain.model.custom.DocInvoiceDetailEditEntity
import tech.gardavex.erfid.core.ui.base.BaseView

interface EditView : BaseView {
    var isReaderEnable: Boolean
    var isUrovoEnable: Boolean

    fun onSetData(data: List<DocInvoiceDetailEditEntity>)

    fun onInitUi()

    fun onShowLoad()

    fun onHideLoad()

    fun onEnableFab()

    fun onUpdatePosition(data: List<DocInvoiceDetailEditEntity>, position: Int)

    fun onRemoveByPosition(data: List<DocInvoiceDetailEditEntity>, position: Int)

    fun onShowDisconnectedDialog()
}
