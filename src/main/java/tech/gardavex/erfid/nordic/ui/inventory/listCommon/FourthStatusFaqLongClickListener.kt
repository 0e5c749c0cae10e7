/*
 * Debounced long-press handler showing a FAQ dialog with the fourth status FAQ entry alone.
 */
package tech.gardavex.erfid.nordic.ui.inventory.listCommon

import android.os.SystemClock
import android.view.View
import kotlin.jvm.internal.Ref
import tech.gardavex.erfid.nordic.ui.base.showFaqDialog
import tech.gardavex.erfid.nordic.ui.util.getStatusFaq

class FourthStatusFaqLongClickListener(private val clickMillis: Ref.LongRef, private val delayMillis: Long, private val fragment: ListCommonFragment) :
    View.OnLongClickListener {
    override fun onLongClick(view: View): Boolean {
        val currentClickTime: Long = SystemClock.elapsedRealtime()
        if (currentClickTime > clickMillis.element) {
            clickMillis.element = currentClickTime + delayMillis
            // getStatusFaq is called on each accepted press; index 3 requires at least four
            // entries, or the call throws.
            fragment.showFaqDialog(listOf(fragment.getStatusFaq()[3]))
        }
        return true
    }
}
