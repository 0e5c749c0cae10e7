/*
 * Calls navigateLicense on the fragment on click, dropping clicks that arrive before clickMillis;
 * each accepted click pushes that limit delayMillis into the future.
 */
package tech.gardavex.erfid.nordic.ui.inventory.marking

import android.os.SystemClock
import android.view.View
import kotlin.jvm.internal.Ref
import tech.gardavex.erfid.nordic.base.extensions.navigateLicense

class LicenseClickListener(
    private val fragment: MarkingFragment,
    private val clickMillis: Ref.LongRef,
    private val delayMillis: Long
) : View.OnClickListener {
    override fun onClick(v: View?) {
        val currentTime = SystemClock.elapsedRealtime()
        if (currentTime > clickMillis.element) {
            clickMillis.element = currentTime + delayMillis
            fragment.navigateLicense()
        }
    }
}
