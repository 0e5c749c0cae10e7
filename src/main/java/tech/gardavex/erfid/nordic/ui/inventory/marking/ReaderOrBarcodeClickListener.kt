/*
 * Sends a debounced click either to handleFabClick or to barcodeClick, choosing by the fragment's
 * isReaderEnable flag at the moment of the click.
 */
package tech.gardavex.erfid.nordic.ui.inventory.marking

import android.os.SystemClock
import android.view.View
import kotlin.jvm.internal.Ref

class ReaderOrBarcodeClickListener(
    private val fragment: MarkingFragment,
    private val clickMillis: Ref.LongRef,
    private val delayMillis: Long
) : View.OnClickListener {
    override fun onClick(v: View?) {
        val currentTime = SystemClock.elapsedRealtime()
        if (currentTime > clickMillis.element) {
            clickMillis.element = currentTime + delayMillis
            // The flag is read on every click, so a change to isReaderEnable takes effect on the
            // next accepted click.
            if (fragment.isReaderEnable) {
                fragment.handleFabClick()
            } else {
                fragment.barcodeClick()
            }
        }
    }

}
