/*
 * Confirmation dialog that carries a list position, document id, status and type id through to its
 * listener. The title is chosen from the type id and status once the view exists. The positive
 * button hands all four values to the listener and then dismisses. The negative button only
 * dismisses. The four values are written to the saved-state bundle and read back in onCreate, so
 * they survive recreation.
 */
package tech.gardavex.erfid.nordic.ui.dialogs

import android.os.Bundle
import android.os.SystemClock
import android.view.View
import by.kirich1409.viewbindingdelegate.viewBinding
import tech.gardavex.erfid.nordic.R
import tech.gardavex.erfid.nordic.databinding.DialogCloseBinding
import tech.gardavex.erfid.nordic.ui.base.BaseDialogFragment

class CloseDialog(
    var position: Int,
    var docId: Long,
    var status: Long,
    var typeId: Long
) : BaseDialogFragment(R.layout.dialog_close) {
    /**
     * The framework recreates fragments through a no-arg constructor, so this one starts every
     * value at zero and relies on onCreate to restore the real values from the bundle.
     */
    constructor() : this(0, 0L, 0L, 0L)

    interface Listener {
        fun onClickItem(position: Int, docId: Long, status: Long, typeId:Long)
    }

    private var listener: Listener? = null

    private val binding by viewBinding(DialogCloseBinding::bind)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // On first creation the bundle is null and the constructor values stay. On restore, each
        // key falls back to the current field value if it is missing.
        savedInstanceState?.let {
            position = it.getInt("close_position", position)
            docId = it.getLong("close_doc_id", docId)
            status = it.getLong("close_status", status)
            typeId = it.getLong("close_type_id", typeId)
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putInt("close_position", position)
        outState.putLong("close_doc_id", docId)
        outState.putLong("close_status", status)
        outState.putLong("close_type_id", typeId)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initUi()
        initTitle()
    }

    private fun initUi() = with(binding) {
        tvNegative.setOnClickListener(object : View.OnClickListener {
            // Each button keeps its own timestamp, so a press on one button does not block the
            // other.
            private var mNextClickTime: Long = 0
            override fun onClick(v: View) {
                val currentClickTime = SystemClock.elapsedRealtime()
                // Ignore clicks within 500 ms of the last accepted one
                if (currentClickTime <= mNextClickTime) {
                    return
                }
                // For example, a click accepted at 1000 ms sets 1500, so a click at 1500 is
                // ignored and one at 1501 is accepted.
                mNextClickTime = currentClickTime + 500
                dismiss()
            }
        })
        tvPositive.setOnClickListener(object : View.OnClickListener {
            private var mNextClickTime: Long = 0
            override fun onClick(v: View) {
                val currentClickTime = SystemClock.elapsedRealtime()
                // Ignore clicks within 500 ms of the last accepted one
                if (currentClickTime <= mNextClickTime) {
                    return
                }
                mNextClickTime = currentClickTime + 500
                // If no listener was set, the press only dismisses the dialog.
                listener?.onClickItem(position, docId, status, typeId)
                dismiss()
            }
        })
    }

    private fun initTitle() = with(binding) {
        // Type 1 or 6 gives the close-document text. Type 2 depends on status: 0 or 1 gives
        // finish-select, 4 gives finish-check and 5 gives close-document. Any other type or status
        // leaves the title empty; for example, type 2 with status 3 gives an empty title.
        val title: String = when (typeId) {
            1L -> {
                getString(R.string.close_dialog_close_doc)
            }
            2L -> {
                when (status) {
                    0L -> {
                        getString(R.string.close_dialog_finish_select)
                    }
                    1L -> {
                        getString(R.string.close_dialog_finish_select)
                    }
                    4L -> {
                        getString(R.string.close_dialog_finish_check)
                    }
                    5L -> {
                        getString(R.string.close_dialog_close_doc)
                    }
                    else -> {
                        ""
                    }
                }
            }
            6L -> {
                getString(R.string.close_dialog_close_doc)
            }
            else -> {
                ""
            }
        }
        tvCloseTitle.text = title
    }

    /**
     * The listener lives only in this field, so it has to be set on the current instance before
     * the positive button is pressed.
     */
    fun onSetListener(listener: CloseDialog.Listener) {
        this.listener = listener
    }
}
