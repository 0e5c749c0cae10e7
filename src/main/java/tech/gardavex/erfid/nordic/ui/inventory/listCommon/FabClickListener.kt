/*
 * Debounced handler for the floating action button that picks its action from the reader setting
 * at the moment of the click.
 */
package tech.gardavex.erfid.nordic.ui.inventory.listCommon

import android.os.SystemClock
import android.view.View
import kotlin.jvm.internal.Ref

class FabClickListener(private val clickMillis: Ref.LongRef, private val delayMillis: Long, private val fragment: ListCommonFragment) :
    View.OnClickListener {
    override fun onClick(view: View) {
        val currentClickTime: Long = SystemClock.elapsedRealtime()
        if (currentClickTime > clickMillis.element) {
            clickMillis.element = currentClickTime + delayMillis
            // Read on each accepted click; when false the button falls back to the barcode action
            // instead.
            if (fragment.isReaderEnable) {
                fragment.handleFabClick()
            } else {
                fragment.barcodeClick()
            }
        }
    }
}
