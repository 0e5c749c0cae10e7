/*
 * Debounced click handler that calls fragment.onSwitchSearchBtn with true on every accepted click.
 */
package tech.gardavex.erfid.nordic.ui.inventory.listCommon

import android.os.SystemClock
import android.view.View
import kotlin.jvm.internal.Ref

class SearchSwitchClickListener(private val clickMillis: Ref.LongRef, private val delayMillis: Long, private val fragment: ListCommonFragment) :
    View.OnClickListener {
    override fun onClick(view: View) {
        val currentClickTime: Long = SystemClock.elapsedRealtime()
        if (currentClickTime > clickMillis.element) {
            // The deadline is written before the callback runs, so a repeated click triggered from
            // inside it is also ignored.
            clickMillis.element = currentClickTime + delayMillis
            fragment.onSwitchSearchBtn(true)
        }
    }
}
