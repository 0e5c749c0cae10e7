/*
 * Paging adapter that shows UnitDudOsEntity rows. It inflates rows through
 * OsPagingViewHolder.create and binds each loaded item with the listener and marking flag fixed at
 * construction. COMPARATOR lets Paging's DiffUtil tell a row that is the same item (same id) apart
 * from one whose contents changed (equals).
 */
package tech.gardavex.erfid.nordic.ui.osLarge

import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import tech.gardavex.erfid.core.domain.model.custom.UnitDudOsEntity

class OsPagingAdapter(
    private val isMarkingEnable: Boolean,
    private var listener: Listener
) : PagingDataAdapter<UnitDudOsEntity, OsPagingViewHolder>(COMPARATOR) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OsPagingViewHolder {
        return OsPagingViewHolder.create(parent)
    }

    override fun onBindViewHolder(holder: OsPagingViewHolder, position: Int) {
        val currentItem = getItem(position)

        // getItem returns null for a placeholder that has not loaded yet. Such a holder is left
        // unbound and keeps whatever it showed last.
        if (currentItem != null) {
            holder.bind(currentItem, listener, isMarkingEnable)
        }
    }

    companion object {
        private val COMPARATOR = object : DiffUtil.ItemCallback<UnitDudOsEntity>() {
            override fun areItemsTheSame(
                oldItem: UnitDudOsEntity,
                newItem: UnitDudOsEntity
            ) =
                oldItem.id == newItem.id

            override fun areContentsTheSame(
                oldItem: UnitDudOsEntity,
                newItem: UnitDudOsEntity
            ) =
                oldItem == newItem
        }
    }

    /**
     * Each callback is fired by one clickable area of a row, and the view holder debounces it
     * first.
     */
    interface Listener {
        fun onClickCard(model: UnitDudOsEntity)
        fun onClickMarking(model: UnitDudOsEntity)
        fun onClickSearch(model: UnitDudOsEntity)
        fun onClick(model: UnitDudOsEntity)
    }
}
