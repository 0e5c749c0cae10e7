/*
 * Throttled long-click listener that opens the status FAQ dialog with only the third entry of
 * getStatusFaq.
 */
package tech.gardavex.erfid.nordic.ui.inventory.listCommon

import android.os.SystemClock
import android.view.View
import kotlin.jvm.internal.Ref
import tech.gardavex.erfid.nordic.ui.base.showFaqDialog
import tech.gardavex.erfid.nordic.ui.util.getStatusFaq

class ThirdStatusFaqLongClickListener(private val clickMillis: Ref.LongRef, private val delayMillis: Long, private val fragment: ListCommonFragment) :
    View.OnLongClickListener {
    override fun onLongClick(view: View): Boolean {
        val currentClickTime: Long = SystemClock.elapsedRealtime()
        // The comparison is strict, so a press exactly at the deadline is dropped: after a press
        // accepted at 4000 ms with delayMillis 250, the next one opens the dialog only after 4250.
        if (currentClickTime > clickMillis.element) {
            clickMillis.element = currentClickTime + delayMillis
            // Shows only the third entry, so getStatusFaq must return at least three items or this
            // throws.
            fragment.showFaqDialog(listOf(fragment.getStatusFaq()[2]))
        }
        return true
    }
}
