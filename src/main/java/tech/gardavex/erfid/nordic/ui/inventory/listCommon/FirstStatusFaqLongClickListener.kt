/*
 * Debounced long-press handler showing a FAQ dialog that holds only the first status FAQ entry.
 */
package tech.gardavex.erfid.nordic.ui.inventory.listCommon

import android.os.SystemClock
import android.view.View
import kotlin.jvm.internal.Ref
import tech.gardavex.erfid.nordic.ui.base.showFaqDialog
import tech.gardavex.erfid.nordic.ui.util.getStatusFaq

class FirstStatusFaqLongClickListener(private val clickMillis: Ref.LongRef, private val delayMillis: Long, private val fragment: ListCommonFragment) :
    View.OnLongClickListener {
    override fun onLongClick(view: View): Boolean {
        val currentClickTime: Long = SystemClock.elapsedRealtime()
        if (currentClickTime > clickMillis.element) {
            clickMillis.element = currentClickTime + delayMillis
            fragment.showFaqDialog(listOf(fragment.getStatusFaq()[0]))
        }
        // Returning true on both paths consumes the long press, so a throttled press still does
        // not fall through to the view's click listener.
        return true
    }
}
