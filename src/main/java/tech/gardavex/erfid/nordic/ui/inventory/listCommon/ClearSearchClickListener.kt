/*
 * Debounced click handler that empties the search field and resets the adapter's filter to an
 * empty query.
 */
package tech.gardavex.erfid.nordic.ui.inventory.listCommon

import android.os.SystemClock
import android.view.View
import kotlin.jvm.internal.Ref
import tech.gardavex.erfid.nordic.databinding.FragmentInventoryListBinding

class ClearSearchClickListener(
    private val clickMillis: Ref.LongRef,
    private val delayMillis: Long,
    private val binding: FragmentInventoryListBinding,
    private val fragment: ListCommonFragment
) :
    View.OnClickListener {
    override fun onClick(view: View) {
        val currentClickTime: Long = SystemClock.elapsedRealtime()
        if (currentClickTime > clickMillis.element) {
            clickMillis.element = currentClickTime + delayMillis
            binding.etSearch.setText("")
            // Skipped with no effect when the fragment has no adapter or the adapter exposes no
            // filter, while the field is still cleared.
            fragment.adapter?.filter?.filter("")
        }
    }
}
