/*
 * Forwards a debounced tap to MarkingFragment.onSave. The deadline sits in a LongRef, so one
 * accepted tap can also block other listeners that share it.
 */
package tech.gardavex.erfid.nordic.ui.inventory.marking

import android.os.SystemClock
import android.view.View
import kotlin.jvm.internal.Ref

/**
 * Обработчик кнопки.
 */
class SaveClickListener(
    private val clickMillis: Ref.LongRef,
    private val delayMillis: Long,
    private val fragment: MarkingFragment
) : View.OnClickListener {

    override fun onClick(view: View) {
        val elapsedRealtime = SystemClock.elapsedRealtime()
        // A double tap within delayMillis calls onSave only once.
        if (elapsedRealtime > clickMillis.element) {
            // For example, a tap at 4000 with delayMillis 300 moves the deadline to 4300.
            clickMillis.element = elapsedRealtime + delayMillis
            fragment.onSave()
        }
    }
}
