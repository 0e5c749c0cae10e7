/*
 * On a throttled click, empties the search field and runs the list adapter's filter with an empty
 * query. The shared clickMillis deadline moves delayMillis ahead on each accepted click.
 */
package tech.gardavex.erfid.nordic.ui.inventory.list

import android.os.SystemClock
import android.view.View
import kotlin.jvm.internal.Ref
import tech.gardavex.erfid.nordic.databinding.FragmentInventoryListBinding

class ClearSearchClickListener(
    private val clickMillis: Ref.LongRef,
    private val delayMillis: Long,
    private val binding: FragmentInventoryListBinding,
    private val fragment: ListFragment,
) : View.OnClickListener {
    override fun onClick(v: View?) {
        SystemClock.elapsedRealtime().let { now ->
            if (now > clickMillis.element) {
                clickMillis.element = now + delayMillis
                binding.etSearch.setText("")
                // The safe calls make this a no-op when listAdapter or its filter is null, while
                // the text field above is still cleared.
                fragment.listAdapter?.filter?.filter("")
            }
        }
    }
}
