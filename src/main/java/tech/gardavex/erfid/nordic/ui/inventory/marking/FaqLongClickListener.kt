/*
 * On a long press, opens the FAQ dialog with the marking FAQ content, unless the press comes
 * before the time held in clickMillis.
 */
package tech.gardavex.erfid.nordic.ui.inventory.marking

import android.os.SystemClock
import android.view.View
import kotlin.jvm.internal.Ref
import tech.gardavex.erfid.nordic.ui.base.showFaqDialog
import tech.gardavex.erfid.nordic.ui.util.getFaqInMarking

class FaqLongClickListener(
    private val fragment: MarkingFragment,
    private val clickMillis: Ref.LongRef,
    private val delayMillis: Long
) : View.OnLongClickListener {
    override fun onLongClick(v: View?): Boolean {
        val currentTime = SystemClock.elapsedRealtime()
        if (currentTime > clickMillis.element) {
            clickMillis.element = currentTime + delayMillis
            fragment.showFaqDialog(fragment.getFaqInMarking())
        }
        // Returns true even when the press is debounced, so the long press is always consumed and
        // no click follows it.
        return true
    }
}
