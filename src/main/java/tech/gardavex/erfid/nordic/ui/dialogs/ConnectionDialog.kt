/*
 * Single-button dialog whose positive button, debounced to 500 ms, tells an optional listener it
 * was pressed and then dismisses itself.
 */
package tech.gardavex.erfid.nordic.ui.dialogs

import android.os.Bundle
import android.os.SystemClock
import android.view.View
import by.kirich1409.viewbindingdelegate.viewBinding
import tech.gardavex.erfid.nordic.R
import tech.gardavex.erfid.nordic.databinding.ConnectionDialogBinding
import tech.gardavex.erfid.nordic.ui.base.BaseDialogFragment

class ConnectionDialog () :
    BaseDialogFragment(R.layout.connection_dialog) {

    interface Listener {
        fun onClick()
    }

    /**
     * When this is null, the button still dismisses the dialog but reports nothing.
     */
    private var listener: ConnectionDialog.Listener? = null

    private val binding by viewBinding(ConnectionDialogBinding::bind)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initUi()
    }

    private fun initUi() = with(binding) {
        tvPositive.setOnClickListener(object : View.OnClickListener {
            private var mNextClickTime: Long = 0
            override fun onClick(v: View) {
                val currentClickTime = SystemClock.elapsedRealtime()
                // Ignore clicks within 500 ms of the last accepted one
                if (currentClickTime <= mNextClickTime) {
                    return
                }
                // For example, a press at 2000 ms blocks further presses up to and including 2500
                // ms.
                mNextClickTime = currentClickTime + 500
                listener?.onClick()
                dismiss()
            }
        })
    }

    /**
     * This must be called on the instance that is showing; nothing else assigns the listener.
     */
    fun onSetListener(listener: Listener) {
        this.listener = listener
    }
}
