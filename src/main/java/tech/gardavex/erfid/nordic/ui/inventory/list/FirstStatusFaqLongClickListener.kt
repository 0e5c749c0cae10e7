/*
 * On a throttled long press, shows a FAQ dialog holding only the first status FAQ entry; an empty
 * getStatusFaq list makes the index throw.
 */
package tech.gardavex.erfid.nordic.ui.inventory.list

import android.os.SystemClock
import android.view.View
import kotlin.jvm.internal.Ref
import tech.gardavex.erfid.nordic.ui.base.showFaqDialog
import tech.gardavex.erfid.nordic.ui.util.getStatusFaq

class FirstStatusFaqLongClickListener(
    private val clickMillis: Ref.LongRef,
    private val delayMillis: Long,
    private val fragment: ListFragment,
) : View.OnLongClickListener {

    override fun onLongClick(view: View?): Boolean {
        SystemClock.elapsedRealtime().let { now ->
            if (now > clickMillis.element) {
                clickMillis.element = now + delayMillis
                fragment.showFaqDialog(listOf(fragment.getStatusFaq()[0]))
            }
        }
        // Returning true consumes the long press even when it was throttled, so no ordinary click
        // follows it.
        return true
    }
}
