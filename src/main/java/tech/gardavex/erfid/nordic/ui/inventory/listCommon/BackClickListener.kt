/*
 * Debounces clicks before calling fragment.onBack: a click counts only once elapsedRealtime has
 * passed the deadline in clickMillis, which is then set delayMillis ahead, and listeners given the
 * same LongRef share that deadline.
 */
package tech.gardavex.erfid.nordic.ui.inventory.listCommon

import android.os.SystemClock
import android.view.View
import kotlin.jvm.internal.Ref

class BackClickListener(private val clickMillis: Ref.LongRef, private val delayMillis: Long, private val fragment: ListCommonFragment) :
    View.OnClickListener {
    override fun onClick(view: View) {
        val currentClickTime: Long = SystemClock.elapsedRealtime()
        if (currentClickTime > clickMillis.element) {
            clickMillis.element = currentClickTime + delayMillis
            fragment.onBack()
        }
    }
}
