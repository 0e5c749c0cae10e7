/*
 * Handles a tap that opens the owner screen, but only after the deadline in the shared clickMillis
 * ref has passed, and only through MarkingFragment.checkMarkingEnable.
 */
package tech.gardavex.erfid.nordic.ui.inventory.marking

import android.os.SystemClock
import android.view.View
import kotlin.jvm.internal.Ref
import tech.gardavex.erfid.core.base.extension.checkMarkingEnable

class OwnerClickListener(
    private val fragment: MarkingFragment,
    private val clickMillis: Ref.LongRef,
    private val delayMillis: Long
) : View.OnClickListener {
    override fun onClick(v: View?) {
        val currentTime = SystemClock.elapsedRealtime()
        if (currentTime > clickMillis.element) {
            // The new deadline is now plus delayMillis. For example, a tap at 2000 with
            // delayMillis 700 blocks taps until after 2700.
            clickMillis.element = currentTime + delayMillis
            // OpenOwnerFragment is passed to checkMarkingEnable along with the OS marking setting
            // rather than being invoked here.
            fragment.checkMarkingEnable(
                fragment.presenter.settingsEntity.isEnableOsMarking,
                OpenOwnerFragment(fragment)
            )
        }
    }

}
