/*
 * Debounced long-press handler that opens the FAQ dialog with only the fifth entry of the status
 * FAQ list.
 */
package tech.gardavex.erfid.nordic.ui.inventory.listCommon

import android.os.SystemClock
import android.view.View
import kotlin.jvm.internal.Ref
import tech.gardavex.erfid.nordic.ui.base.showFaqDialog
import tech.gardavex.erfid.nordic.ui.util.getStatusFaq

class FifthStatusFaqLongClickListener(private val clickMillis: Ref.LongRef, private val delayMillis: Long, private val fragment: ListCommonFragment) :
    View.OnLongClickListener {
    override fun onLongClick(view: View): Boolean {
        val currentClickTime: Long = SystemClock.elapsedRealtime()
        if (currentClickTime > clickMillis.element) {
            clickMillis.element = currentClickTime + delayMillis
            // Index 4 needs getStatusFaq to return at least five entries, otherwise this throws
            // IndexOutOfBoundsException.
            fragment.showFaqDialog(listOf(fragment.getStatusFaq()[4]))
        }
        return true
    }
}
