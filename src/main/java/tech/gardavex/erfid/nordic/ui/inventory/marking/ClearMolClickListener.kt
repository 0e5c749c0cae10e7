/*
 * Debounces clicks on the clear-MOL button, then passes ClearMolAction to checkMarkingEnable
 * together with the presenter's isEnableOsMarking setting.
 */
package tech.gardavex.erfid.nordic.ui.inventory.marking

import android.os.SystemClock
import android.view.View
import kotlin.jvm.internal.Ref
import tech.gardavex.erfid.core.base.extension.checkMarkingEnable
import tech.gardavex.erfid.nordic.databinding.FragmentInventoryMarkingBinding

class ClearMolClickListener(
    private val fragment: MarkingFragment,
    private val clickMillis: Ref.LongRef,
    private val delayMillis: Long,
    private val binding: FragmentInventoryMarkingBinding
) : View.OnClickListener {
    override fun onClick(v: View?) {
        val currentTime = SystemClock.elapsedRealtime()
        // clickMillis holds the earliest accepted time; with delayMillis 500, a click at 1000 sets
        // it to 1500, so a click at 1400 is dropped.
        if (currentTime > clickMillis.element) {
            clickMillis.element = currentTime + delayMillis
            fragment.checkMarkingEnable(
                fragment.presenter.settingsEntity.isEnableOsMarking,
                ClearMolAction(binding)
            )
        }
    }
}
