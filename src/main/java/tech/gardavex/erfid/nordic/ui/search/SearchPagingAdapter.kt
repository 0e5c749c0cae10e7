/*
 * Shows paged UnitDudOsEntity rows in the item_search layout. View creation and binding go to
 * SearchPagingViewHolder, and taps pass through the Listener.
 */
package tech.gardavex.erfid.nordic.ui.search

import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import tech.gardavex.erfid.core.domain.model.custom.UnitDudOsEntity

class SearchPagingAdapter(private val listener: Listener)
    : PagingDataAdapter<UnitDudOsEntity, SearchPagingViewHolder>(COMPARATOR) {

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): SearchPagingViewHolder = SearchPagingViewHolder.create(parent)

    override fun onBindViewHolder(holder: SearchPagingViewHolder, position: Int) {
        // getItem returns null for placeholders not yet loaded, and those rows are left unbound.
        val item = getItem(position)
            ?: return
        holder.bind(item, listener)
    }

    interface Listener {
        fun onClickSearch(rfid: String)
    }

    companion object {

        /**
         * Rows count as the same item when their ids match and as unchanged when equals holds.
         * This decides which rows are rebound when new paged data arrives.
         */
        private val COMPARATOR = object : DiffUtil.ItemCallback<UnitDudOsEntity>() {
            override fun areItemsTheSame(
                oldItem: UnitDudOsEntity,
                newItem: UnitDudOsEntity
            ): Boolean = (oldItem.id == newItem.id)

            override fun areContentsTheSame(
                oldItem: UnitDudOsEntity,
                newItem: UnitDudOsEntity
            ): Boolean = (oldItem == newItem)
        }
    }
}
