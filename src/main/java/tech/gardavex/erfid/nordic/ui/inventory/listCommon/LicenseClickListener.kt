/*
 * Debounced click handler that calls the navigateLicense extension on the fragment.
 */
package tech.gardavex.erfid.nordic.ui.inventory.listCommon

import android.os.SystemClock
import android.view.View
import kotlin.jvm.internal.Ref
import tech.gardavex.erfid.nordic.base.extensions.navigateLicense

class LicenseClickListener(private val clickMillis: Ref.LongRef, private val delayMillis: Long, private val fragment: ListCommonFragment) :
    View.OnClickListener {
    override fun onClick(view: View) {
        val currentClickTime: Long = SystemClock.elapsedRealtime()
        // The deadline is advanced before navigating, so a second tap arriving within delayMillis
        // while navigation runs is dropped.
        if (currentClickTime > clickMillis.element) {
            clickMillis.element = currentClickTime + delayMillis
            fragment.navigateLicense()
        }
    }
}
