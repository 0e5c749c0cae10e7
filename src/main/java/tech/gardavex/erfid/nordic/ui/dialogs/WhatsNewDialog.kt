/*
 * Shows HTML-formatted what's-new text with a single button, and tells a listener whenever the
 * dialog is dismissed, whether by the button or because the fragment stopped.
 */
package tech.gardavex.erfid.nordic.ui.dialogs

import android.content.DialogInterface
import android.os.Bundle
import android.os.SystemClock
import android.view.View

import by.kirich1409.viewbindingdelegate.viewBinding

import tech.gardavex.erfid.core.base.extension.setHtmlText
import tech.gardavex.erfid.nordic.R
import tech.gardavex.erfid.nordic.databinding.DialogWhatsNewBinding
import tech.gardavex.erfid.nordic.ui.base.BaseDialogFragment

class WhatsNewDialog : BaseDialogFragment(R.layout.dialog_whats_new) {
    interface Listener {
        fun onSaveVersionCode()
    }

    /**
     * onSetListener must run before any dismissal, or onDismiss throws on this uninitialized
     * lateinit field.
     */
    private lateinit var listener: Listener
    fun onSetListener(listener: Listener) {
        this.listener = listener
    }

    private val binding by viewBinding(DialogWhatsNewBinding::bind)

    override fun onStop() {
        // Dismissing on stop means leaving the screen also reaches onDismiss and notifies the
        // listener.
        dialog?.dismiss()
        super.onStop()
    }

    override fun onDismiss(dialog: DialogInterface) {
        listener.onSaveVersionCode()
        super.onDismiss(dialog)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initUi()
    }

    private fun initUi() {
        binding.tvInfo.setHtmlText(resources.getString(R.string.whats_new_info))
        // Ignores repeated clicks within 500 ms
        binding.btnPositive.setOnClickListener(object : View.OnClickListener {
            var clickMillis = 0L
            override fun onClick(v: View) {
                val clickTime = SystemClock.elapsedRealtime()
                if (clickTime > clickMillis) {
                    // A click at 1000 ms sets 1500, so clicks up to 1500 ms are ignored.
                    clickMillis = clickTime + 500L
                    dismiss()
                }
            }
        })
    }
}
