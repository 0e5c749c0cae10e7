/*
 * Copies the serial number text to the clipboard and toasts base_copy with its title label,
 * ignoring taps that arrive before the deadline in clickMillis.
 */
package tech.gardavex.erfid.nordic.ui.inventory.marking

import android.os.SystemClock
import android.view.View
import kotlin.jvm.internal.Ref
import tech.gardavex.erfid.core.base.extension.pasteToClipboard
import tech.gardavex.erfid.core.base.extension.toast
import tech.gardavex.erfid.nordic.R
import tech.gardavex.erfid.nordic.databinding.FragmentInventoryMarkingBinding

/**
 * Обработчик кнопки.
 */
class CopySerialNumberClickListener(
    private val clickMillis: Ref.LongRef,
    private val delayMillis: Long,
    private val fragment: MarkingFragment,
    private val binding: FragmentInventoryMarkingBinding
) : View.OnClickListener {

    override fun onClick(view: View) {
        val elapsedRealtime = SystemClock.elapsedRealtime()
        if (elapsedRealtime > clickMillis.element) {
            // An accepted tap both copies and toasts. A rejected tap inside the window does
            // neither and leaves the deadline unchanged, so the window is not extended by repeated
            // tapping.
            clickMillis.element = elapsedRealtime + delayMillis
            fragment.pasteToClipboard(binding.tvSerialNumber.text.toString())
            fragment.toast(
                fragment.getString(
                    R.string.base_copy, binding.tvTitleSerialNumber.text.toString()
                )
            )
        }
    }
}
