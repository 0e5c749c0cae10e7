/*
 * On a throttled long press, shows the FAQ dialog with the whole status FAQ list, unlike the
 * single-entry listeners beside it. Each accepted press moves the shared deadline delayMillis
 * ahead.
 */
package tech.gardavex.erfid.nordic.ui.inventory.list

import android.os.SystemClock
import android.view.View
import kotlin.jvm.internal.Ref
import tech.gardavex.erfid.nordic.ui.base.showFaqDialog
import tech.gardavex.erfid.nordic.ui.util.getStatusFaq

class StatusFaqListLongClickListener(
    private val clickMillis: Ref.LongRef,
    private val delayMillis: Long,
    private val fragment: ListFragment,
) : View.OnLongClickListener {

    override fun onLongClick(view: View?): Boolean {
        SystemClock.elapsedRealtime().let { now ->
            if (now > clickMillis.element) {
                clickMillis.element = now + delayMillis
                fragment.showFaqDialog(fragment.getStatusFaq())
            }
        }
        // Returning true consumes the long press even when it was throttled, so no ordinary click
        // follows it.
        return true
    }
}
