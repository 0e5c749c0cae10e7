/*
 * Copies the barcode shown on the marking screen to the clipboard, behind the same
 * elapsed-realtime debounce as the other marking listeners. While the barcode view still shows the
 * marking_need_barcode prompt, nothing is copied and the prompt itself is toasted instead.
 * Otherwise the toast is base_copy filled with the barcode title label.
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
class CopyBarcodeClickListener(
    private val clickMillis: Ref.LongRef,
    private val delayMillis: Long,
    private val binding: FragmentInventoryMarkingBinding,
    private val fragment: MarkingFragment
) : View.OnClickListener {

    override fun onClick(view: View) {
        // elapsedRealtime counts from boot and ignores wall-clock changes, so changing the device
        // time neither unlocks nor freezes the debounce.
        val elapsedRealtime = SystemClock.elapsedRealtime()
        if (elapsedRealtime > clickMillis.element) {
            clickMillis.element = elapsedRealtime + delayMillis
            if (binding.tvBarcode.text != fragment.getString(R.string.marking_need_barcode)) {
                fragment.pasteToClipboard(binding.tvBarcode.text.toString())
                fragment.toast(
                    fragment.getString(
                        R.string.base_copy,
                        binding.tvTitleBarcode.text.toString()
                    )
                )
            } else {
                fragment.toast(fragment.getString(R.string.marking_need_barcode))
            }
        }
    }
}
