/*
 * Handles a tap that opens the location screen through MarkingFragment.checkMarkingEnable. Taps
 * that come before the deadline kept in the shared clickMillis ref are dropped.
 */
package tech.gardavex.erfid.nordic.ui.inventory.marking

import android.os.SystemClock
import android.view.View
import kotlin.jvm.internal.Ref
import tech.gardavex.erfid.core.base.extension.checkMarkingEnable

class LocationClickListener(
    private val fragment: MarkingFragment,
    private val clickMillis: Ref.LongRef,
    private val delayMillis: Long
) : View.OnClickListener {
    override fun onClick(v: View?) {
        val currentTime = SystemClock.elapsedRealtime()
        // The comparison is strict: with a deadline of 1500, a tap at 1500 is dropped and one at
        // 1501 goes through.
        if (currentTime > clickMillis.element) {
            // The shared clickMillis is updated first, which also blocks any other listener given
            // the same ref.
            clickMillis.element = currentTime + delayMillis
            fragment.checkMarkingEnable(
                fragment.presenter.settingsEntity.isEnableOsMarking,
                OpenLocationFragment(fragment)
            )
        }
    }
}
