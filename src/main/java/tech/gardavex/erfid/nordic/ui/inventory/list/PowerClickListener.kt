/*
 * Throttles clicks into calls to the fragment's powerClick. A click is accepted only once
 * elapsedRealtime passes clickMillis, which it then advances to now plus delayMillis.
 */
package tech.gardavex.erfid.nordic.ui.inventory.list

import android.os.SystemClock
import android.view.View
import kotlin.jvm.internal.Ref

class PowerClickListener(
    private val clickMillis: Ref.LongRef,
    private val delayMillis: Long,
    private val fragment: ListFragment,
) : View.OnClickListener {
    override fun onClick(v: View?) {
        SystemClock.elapsedRealtime().let { now ->
            if (now > clickMillis.element) {
                clickMillis.element = now + delayMillis
                fragment.powerClick()
            }
        }
    }
}
