/*
 * Debounces clicks on the MOL field, then passes OpenMolFragment to checkMarkingEnable together
 * with the presenter's isEnableOsMarking flag.
 */
package tech.gardavex.erfid.nordic.ui.inventory.marking

import android.os.SystemClock
import android.view.View
import kotlin.jvm.internal.Ref
import tech.gardavex.erfid.core.base.extension.checkMarkingEnable

class MolClickListener(
    private val fragment: MarkingFragment,
    private val clickMillis: Ref.LongRef,
    private val delayMillis: Long
) : View.OnClickListener {
    override fun onClick(v: View?) {
        val currentTime = SystemClock.elapsedRealtime()
        if (currentTime > clickMillis.element) {
            // The window moves forward before checkMarkingEnable is called, so it applies even
            // when no action runs.
            clickMillis.element = currentTime + delayMillis
            fragment.checkMarkingEnable(
                fragment.presenter.settingsEntity.isEnableOsMarking,
                OpenMolFragment(fragment)
            )
        }
    }

}
