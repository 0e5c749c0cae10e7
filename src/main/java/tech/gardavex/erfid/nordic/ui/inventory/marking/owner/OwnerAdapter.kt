/*
 * Shows PersonEntity rows in a RecyclerView and narrows them by a name query. setItems replaces
 * the source list `data`. The shown list `dataFiltered` is either `data` itself or a filtered copy
 * made by myFilter. performFiltering builds the matching list, and publishResults stores the query
 * and result and then refreshes the list. Each view holder uses the stored query to color the
 * matched part of the name, and it passes row clicks to the Listener.
 */
package tech.gardavex.erfid.nordic.ui.inventory.marking.owner

import android.os.SystemClock
import android.text.Spannable
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import tech.gardavex.erfid.core.domain.model.PersonEntity
import tech.gardavex.erfid.nordic.R
import tech.gardavex.erfid.nordic.databinding.ItemOwnerBinding
import java.util.Locale

class OwnerAdapter(
    private var listener: Listener,
) : RecyclerView.Adapter<OwnerAdapter.OwnerViewHolder>(), Filterable {

    private val data = ArrayList<PersonEntity>()
    /**
     * These are the rows on screen; every position and count is read from this list, not from
     * `data`.
     */
    private var dataFiltered = ArrayList<PersonEntity>()
    /**
     * Holds the query from the last published result, so new items are filtered again and matches
     * are highlighted.
     */
    private var searchString = ""

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OwnerViewHolder {
        val binding = ItemOwnerBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return OwnerViewHolder(binding)
    }

    override fun onBindViewHolder(viewHolder: OwnerViewHolder, position: Int) {
        val model = dataFiltered[position]
        viewHolder.bind(model, searchString, listener)
    }

    override fun getItemCount(): Int = dataFiltered.size

    fun setItems(items: List<PersonEntity>) {
        data.clear()
        data.addAll(items)
        // Without a query, dataFiltered becomes data itself, so later setItems calls update it too.
        // With a query, the new items are filtered again.
        if(searchString.isEmpty()) {
            dataFiltered = data
        } else {
            // Filtering runs asynchronously, so the old filtered list stays visible until
            // publishResults replaces it.
            myFilter.filter(searchString)
        }
        notifyDataSetChanged()
    }

    override fun getFilter(): Filter {
        return myFilter
    }

    private var myFilter: Filter = object : Filter() {
        override fun performFiltering(charSequence: CharSequence): FilterResults {
            val filterString = charSequence.toString()
            val filtered = if (filterString.isEmpty()) {
                // An empty query returns `data` itself, not a copy, so the shown list follows
                // later setItems calls.
                data
            } else {
                val filteredList = ArrayList<PersonEntity>()
                for (row in data) {
                    val name = row.name
                    // The match ignores case: the name "Anna Berg" with the query "BER" compares
                    // "anna berg" with "ber" and keeps the row. Rows with no name never match.
                    if (name != null && name.toString().lowercase(Locale.ROOT)
                            .contains(filterString.lowercase(Locale.ROOT))
                    ) {
                        filteredList.add(row)
                    }
                }
                filteredList
            }

            val filterResults = FilterResults()
            filterResults.values = filtered
            return filterResults
        }

        override fun publishResults(charSequence: CharSequence?, filterResults: FilterResults?) {
            searchString = charSequence?.toString() ?: ""
            // Falls back to the full list when the result holds no list.
            dataFiltered = (filterResults?.values as? ArrayList<PersonEntity>) ?: data
            notifyDataSetChanged()
        }
    }

    interface Listener {
        fun onClick(model: PersonEntity)
    }

    class OwnerViewHolder(
        private val itemBind: ItemOwnerBinding,
    ) : RecyclerView.ViewHolder(itemBind.root) {

        fun bind(model: PersonEntity, searchString: String, listener: Listener) {

            // Ignore repeated clicks within 500 ms
            var clickMillis = 0L
            itemBind.ownerContainer.setOnClickListener {
                val elapsedRealtime = SystemClock.elapsedRealtime()
                if (elapsedRealtime > clickMillis) {
                    clickMillis = elapsedRealtime + 500L
                    listener.onClick(model)
                }
            }

            // The plain name is set first, which clears any highlight left from a recycled row
            // before the span is built.
            itemBind.tvOwner.text = model.name
            model.name?.let { spanText(itemBind, it, itemBind.tvOwner, searchString) }
        }

        private fun spanText(view: ItemOwnerBinding, item: String, textView: TextView, searchString: String) {
            // For "Anna Berg" and the query "ber", the index is 5 and the span covers 5 to 8. An
            // empty query gives an empty span at 0.
            val index = item.lowercase(Locale.getDefault()).indexOf(searchString.lowercase(Locale.getDefault()))
            if (item.lowercase(Locale.getDefault()).contains(searchString.lowercase(Locale.getDefault()))) {
                val endIndex = index + searchString.length
                val color = ForegroundColorSpan(ContextCompat.getColor(view.root.context, R.color.colorAccent))
                val spannable = Spannable.Factory.getInstance().newSpannable(textView.text)
                spannable.setSpan(color, index, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                textView.text = spannable
            }
        }

    }

}
