/*
 * Debounced handler for the reader power button. Unlike the marking listeners, it is gated on the
 * fragment's isReaderEnable flag and hands a PowerOfReadAndStop action to checkReaderEnable.
 */
package tech.gardavex.erfid.nordic.ui.inventory.marking

import android.os.SystemClock
import android.view.View
import kotlin.jvm.internal.Ref
import tech.gardavex.erfid.core.base.extension.checkReaderEnable

/**
 * Обработчик кнопки.
 */
class PowerClickListener(
    private val clickMillis: Ref.LongRef,
    private val delayMillis: Long,
    private val fragment: MarkingFragment
) : View.OnClickListener {

    override fun onClick(view: View) {
        val elapsedRealtime = SystemClock.elapsedRealtime()
        if (elapsedRealtime > clickMillis.element) {
            clickMillis.element = elapsedRealtime + delayMillis
            // isReaderEnable is read at tap time, so a change to it takes effect on the next
            // accepted tap.
            fragment.checkReaderEnable(
                isReaderEnable = fragment.isReaderEnable,
                action = PowerOfReadAndStop(fragment)
            )
        }
    }
}
