/*
 * Long-press handler that, once per delayMillis window, passes the OS-marking setting and a
 * CheckRfidNeeded action built from the binding and fragment to checkMarkingEnable.
 */
package tech.gardavex.erfid.nordic.ui.inventory.marking

import android.os.SystemClock
import android.view.View
import kotlin.jvm.internal.Ref
import tech.gardavex.erfid.core.base.extension.checkMarkingEnable
import tech.gardavex.erfid.nordic.databinding.FragmentInventoryMarkingBinding

/**
 * Обработчик долгого нажатия кнопки.
 */
class RemoveRfidLongClickListener(
    private val clickMillis: Ref.LongRef,
    private val delayMillis: Long,
    private val fragment: MarkingFragment,
    private val binding: FragmentInventoryMarkingBinding
) : View.OnLongClickListener {

    override fun onLongClick(view: View): Boolean {
        val elapsedRealtime = SystemClock.elapsedRealtime()
        // With delayMillis 1000, a long press at 5000 sets the deadline to 6000. Presses until
        // 6000 are ignored, and 6001 is accepted.
        if (elapsedRealtime > clickMillis.element) {
            clickMillis.element = elapsedRealtime + delayMillis
            fragment.checkMarkingEnable(
                isMarkingEnable = fragment.presenter.settingsEntity.isEnableOsMarking,
                action = CheckRfidNeeded(
                    binding,
                    fragment
                )
            )
        }
        // true is returned on both paths, so a debounced long press is still consumed and no click
        // listener fires for it.
        return true
    }
}
