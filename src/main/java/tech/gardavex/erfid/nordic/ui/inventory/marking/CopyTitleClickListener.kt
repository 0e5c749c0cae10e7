/*
 * Copies the marking title text to the clipboard on click and confirms with a toast, ignoring
 * repeat clicks inside the delay window.
 */
package tech.gardavex.erfid.nordic.ui.inventory.marking

import android.os.SystemClock
import android.view.View
import kotlin.jvm.internal.Ref
import tech.gardavex.erfid.core.base.extension.pasteToClipboard
import tech.gardavex.erfid.core.base.extension.toast
import tech.gardavex.erfid.nordic.R
import tech.gardavex.erfid.nordic.databinding.FragmentInventoryMarkingBinding

class CopyTitleClickListener(
    private val fragment: MarkingFragment,
    private val clickMillis: Ref.LongRef,
    private val delayMillis: Long,
    private val binding: FragmentInventoryMarkingBinding
) : View.OnClickListener {
    override fun onClick(v: View?) {
        val currentTime = SystemClock.elapsedRealtime()
        // The comparison is strict, so a click at exactly the stored time is still dropped;
        // elapsedRealtime is monotonic, so changing the wall clock does not reopen the window.
        if (currentTime > clickMillis.element) {
            clickMillis.element = currentTime + delayMillis
            fragment.pasteToClipboard(binding.tvTitleMarking.text.toString())
            // The toast text formats base_copy with the os_info_title_main label.
            fragment.toast(
                fragment.getString(
                    R.string.base_copy,
                    fragment.resources.getString(R.string.os_info_title_main)
                )
            )
        }
    }

}
