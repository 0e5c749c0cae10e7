/*
 * On a click past the shared clickMillis deadline, moves that deadline delayMillis ahead of now
 * and calls the navigateLicense extension on the fragment.
 */
package tech.gardavex.erfid.nordic.ui.inventory.list

import android.os.SystemClock
import android.view.View
import kotlin.jvm.internal.Ref
import tech.gardavex.erfid.nordic.base.extensions.navigateLicense

class LicenseClickListener(
    private val clickMillis: Ref.LongRef,
    private val delayMillis: Long,
    private val fragment: ListFragment,
) : View.OnClickListener {
    override fun onClick(v: View?) {
        SystemClock.elapsedRealtime().let { now ->
            if (now > clickMillis.element) {
                clickMillis.element = now + delayMillis
                fragment.navigateLicense()
            }
        }
    }
}
