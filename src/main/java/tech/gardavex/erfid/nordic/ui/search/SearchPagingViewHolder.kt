/*
 * Binds one paged search row: it shows product name, RFID, barcode and person name, and swaps the
 * barcode for its empty placeholder when the barcode is blank. On a tap it sends the RFID to the
 * listener and drops repeat taps within 500 ms. Unlike the filterable adapter, it applies no
 * highlighting.
 */
package tech.gardavex.erfid.nordic.ui.search

import android.os.SystemClock
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import tech.gardavex.erfid.core.domain.model.custom.UnitDudOsEntity
import tech.gardavex.erfid.nordic.R
import tech.gardavex.erfid.nordic.databinding.ItemSearchBinding

class SearchPagingViewHolder(private val binding: ItemSearchBinding)
    : RecyclerView.ViewHolder(binding.root) {

    /**
     * Returns Unit when a person name was set, null when it was absent and tvName was
     * cleared.
     */
    fun bind(model: UnitDudOsEntity, listener: SearchPagingAdapter.Listener): Unit? {
        // Debounce state local to this bind. A tap at 2000 ms blocks further taps until elapsed
        // time passes 2500 ms.
        var mLastClickTime = 0L
        binding.searchContainer.setOnClickListener {
            val currentClickTime = SystemClock.elapsedRealtime()
            if (currentClickTime > mLastClickTime) {
                mLastClickTime = currentClickTime + 500
                listener.onClickSearch(model.rfid.toString())
            }
        }

        binding.tvTitle.text = model.productName
        binding.tvRfid.text = model.rfid
        binding.tvBarCode.text = model.barcode

        // Reads back the view text, so a null barcode is treated as empty.
        noDataChecker(binding.tvBarCode.text.toString())

        return model.molPersonName.run {
            if (this != null) {
                binding.tvName.text = this
                Unit
            } else {
                binding.tvName.text = ""
                null
            }
        }
    }

    /**
     * After each call exactly one of tvBarCode and tvBarCodeEmpty is visible.
     */
    private fun noDataChecker(text: String) {
        binding.tvBarCode.visibility = if (text.isEmpty()) View.GONE else View.VISIBLE
        binding.tvBarCodeEmpty.visibility = if (text.isEmpty()) View.VISIBLE else View.GONE
    }

    companion object {

        /**
         * Inflates item_search without attaching it to the parent, leaving attachment to the
         * RecyclerView.
         */
        fun create(parent: ViewGroup): SearchPagingViewHolder {
            val view = ItemSearchBinding.bind(
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_search, parent, false)
            )
            return SearchPagingViewHolder(view)
        }
    }
}
