/*
 * Debounced long-press handler that opens the FAQ dialog with every entry getStatusFaq returns,
 * unlike the per-status listeners that pass a single entry.
 */
package tech.gardavex.erfid.nordic.ui.inventory.listCommon

import android.os.SystemClock
import android.view.View
import kotlin.jvm.internal.Ref
import tech.gardavex.erfid.nordic.ui.base.showFaqDialog
import tech.gardavex.erfid.nordic.ui.util.getStatusFaq

class StatusFaqListLongClickListener(private val clickMillis: Ref.LongRef, private val delayMillis: Long, private val fragment: ListCommonFragment) :
    View.OnLongClickListener {
    override fun onLongClick(p0: View): Boolean {
        val currentClickTime: Long = SystemClock.elapsedRealtime()
        if (currentClickTime > clickMillis.element) {
            clickMillis.element = currentClickTime + delayMillis
            fragment.showFaqDialog(fragment.getStatusFaq())
        }
        // Consumed even when throttled, so the view's click listener does not also fire for this
        // press.
        return true
    }
}
