/*
 * Debounced click handler that calls fragment.barcodeClick.
 */
package tech.gardavex.erfid.nordic.ui.inventory.listCommon

import android.os.SystemClock
import android.view.View
import kotlin.jvm.internal.Ref

class BarcodeClickListener(private val clickMillis: Ref.LongRef, private val delayMillis: Long, private val fragment: ListCommonFragment) :
    View.OnClickListener {
    override fun onClick(view: View) {
        val currentClickTime: Long = SystemClock.elapsedRealtime()
        // The comparison is strict: with delayMillis 500 and an accepted click at 1000 ms, every
        // click up to and including 1500 ms is dropped.
        if (currentClickTime > clickMillis.element) {
            clickMillis.element = currentClickTime + delayMillis
            fragment.barcodeClick()
        }
    }
}
