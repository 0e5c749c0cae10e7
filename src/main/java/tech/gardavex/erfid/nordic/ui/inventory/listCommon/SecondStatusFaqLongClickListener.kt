/*
 * Debounced long-press handler showing a FAQ dialog that contains just the second status FAQ
 * entry.
 */
package tech.gardavex.erfid.nordic.ui.inventory.listCommon

import android.os.SystemClock
import android.view.View
import kotlin.jvm.internal.Ref
import tech.gardavex.erfid.nordic.ui.base.showFaqDialog
import tech.gardavex.erfid.nordic.ui.util.getStatusFaq

class SecondStatusFaqLongClickListener(private val clickMillis: Ref.LongRef, private val delayMillis: Long, private val fragment: ListCommonFragment) :
    View.OnLongClickListener {
    override fun onLongClick(view: View): Boolean {
        val currentClickTime: Long = SystemClock.elapsedRealtime()
        if (currentClickTime > clickMillis.element) {
            clickMillis.element = currentClickTime + delayMillis
            // Index 1 requires at least two entries from getStatusFaq; the chosen entry is wrapped
            // in a one-element list for showFaqDialog.
            fragment.showFaqDialog(listOf(fragment.getStatusFaq()[1]))
        }
        return true
    }
}
