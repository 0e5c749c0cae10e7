/*
 * On a click past the shared clickMillis deadline, calls onSwitchSearchBtn with true on the
 * fragment and pushes the deadline to now plus delayMillis.
 */
package tech.gardavex.erfid.nordic.ui.inventory.list

import android.os.SystemClock
import android.view.View
import kotlin.jvm.internal.Ref

class SearchSwitchClickListener(
    private val clickMillis: Ref.LongRef,
    private val delayMillis: Long,
    private val fragment: ListFragment,
) : View.OnClickListener {
    override fun onClick(v: View?) {
        SystemClock.elapsedRealtime().let { now ->
            if (now > clickMillis.element) {
                clickMillis.element = now + delayMillis
                fragment.onSwitchSearchBtn(true)
            }
        }
    }
}
