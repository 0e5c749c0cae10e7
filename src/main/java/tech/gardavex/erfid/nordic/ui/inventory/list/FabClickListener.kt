/*
 * Routes a throttled click to handleFabClick when the fragment reports the reader enabled, and to
 * barcodeClick otherwise.
 */
package tech.gardavex.erfid.nordic.ui.inventory.list

import android.os.SystemClock
import android.view.View
import kotlin.jvm.internal.Ref

class FabClickListener(
    private val clickMillis: Ref.LongRef,
    private val delayMillis: Long,
    private val fragment: ListFragment,
) : View.OnClickListener {
    override fun onClick(v: View?) {
        SystemClock.elapsedRealtime().let { now ->
            if (now > clickMillis.element) {
                // Example: with delayMillis 500, an accepted click at 10,000 ms sets the deadline
                // to 10,500, so a second tap at 10,400 is ignored.
                clickMillis.element = now + delayMillis
                if (fragment.isReaderEnable)
                    fragment.handleFabClick()
                else
                    fragment.barcodeClick()
            }
        }
    }
}
