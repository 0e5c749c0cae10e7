/*
 * Shows a searchable list of people in a RecyclerView. setItems stores the full list in data, the
 * Filter builds a subset matched by name, and publishResults swaps that subset into dataFiltered
 * and keeps the query. Each bind colors the first match of the query inside the name. The stored
 * query is reused by setItems, so new data that arrives during a search is filtered again instead
 * of shown whole. A tap on a row passes its PersonEntity to the Listener given in the constructor.
 */
package tech.gardavex.erfid.nordic.ui.inventory.marking.mol

import android.text.Spannable
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import java.util.Locale

import tech.gardavex.erfid.core.domain.model.PersonEntity
import tech.gardavex.erfid.nordic.R
import tech.gardavex.erfid.nordic.databinding.ItemMolBinding

class MolAdapter(
    private var listener: Listener
) : Filterable, RecyclerView.Adapter<MolAdapter.MolViewHolder>() {

    /**
     * Full list kept by the adapter; setItems clears and refills it in place, so a dataFiltered
     * that points at the same object sees the change.
     */
    private val data = arrayListOf<PersonEntity>()
    /**
     * Rows that are actually shown, read by getItemCount and onBindViewHolder; either the same
     * object as data or a separate filtered list.
     */
    private var dataFiltered = arrayListOf<PersonEntity>()
    /**
     * Last query applied by publishResults; empty means no filtering and no highlight.
     */
    private var searchString = ""

    private val myFilter = object : Filter() {

        // Android's Filter runs this on a worker thread and publishResults on the UI thread; the
        // result is passed in FilterResults and applied to dataFiltered in publishResults.
        override fun performFiltering(constraint: CharSequence): FilterResults {
            val charSearch = constraint.toString()
            // An empty query returns data itself, not a copy, so after publishing, dataFiltered
            // and data are the same list.
            val filtered = if (charSearch.isEmpty()) {
                data
            } else {
                val resultList: ArrayList<PersonEntity> = ArrayList()
                for (row in data) {
                    val name = row.name
                    // Case-insensitive substring match in Locale.ROOT; rows whose name is null
                    // never match a non-empty query. Example: query "iv" matches "Ivanov".
                    if (name != null && name.lowercase(Locale.ROOT).contains(charSearch.lowercase(Locale.ROOT))) {
                        resultList.add(row)
                    }
                }
                resultList
            }

            val filterResults = FilterResults()
            filterResults.values = filtered
            return filterResults
        }

        override fun publishResults(charSequence: CharSequence?, filterResults: FilterResults?) {
            @Suppress("UNCHECKED_CAST")
            (filterResults?.values as? ArrayList<PersonEntity>)?.let { dataFiltered = it }
            // The query is stored even without usable results, so highlighting follows the latest
            // text.
            searchString = charSequence?.toString() ?: ""
            notifyDataSetChanged()
        }
    }

    fun setItems(items: List<PersonEntity>) {
        data.clear()
        data.addAll(items)
        // Without a query, dataFiltered becomes data itself; with a query, the new items are
        // filtered again.
        if (searchString.isEmpty()) {
            dataFiltered = data
        } else {
            // Filtering runs asynchronously, so the notify below still shows the previous filtered
            // rows until publishResults replaces them.
            myFilter.filter(searchString)
        }

        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return dataFiltered.size
    }

    override fun getFilter(): Filter {
        return myFilter
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MolViewHolder {
        val inflater  = LayoutInflater.from(parent.context)
        val itemBind = ItemMolBinding.inflate(inflater, parent, false)
        return MolViewHolder(itemBind)
    }

    override fun onBindViewHolder(viewHolder: MolViewHolder, position: Int) {
        viewHolder.bind(dataFiltered[position], searchString, listener)
    }

    class MolViewHolder(private val itemBind: ItemMolBinding) : RecyclerView.ViewHolder(itemBind.root) {

        fun bind(
            model: PersonEntity,
            searchString: String,
            listener: Listener
        ) {
            // The click listener is set again on every bind, so a recycled view reports the model
            // it now shows.
            itemBind.molContainer.setOnClickListener {
                listener.onClick(model)
            }

            // The plain name is set first because spanText wraps the view's current text; a null
            // name leaves the row blank with no span.
            itemBind.tvMol.text = model.name
            model.name?.let {
                itemBind.tvMol.spanText(it, searchString)
            }
        }

        // Highlights the first occurrence of the search string in the current text
        private fun TextView.spanText(item: String, searchString: String) {
            // The index is found in the lowercased name and applied to the displayed text.
            // Example: "Petrov" with query "tr" colors characters 2 to 4, end exclusive. An empty
            // query gives a zero-length span, so nothing is colored.
            val query = searchString.lowercase(Locale.getDefault())
            if (item.lowercase(Locale.getDefault()).contains(query)) {
                val indexFoc = item.lowercase(Locale.getDefault()).indexOf(query)
                val endFoc = indexFoc + query.length

                val text = Spannable.Factory.getInstance().newSpannable(this.text)
                text.setSpan(
                    ForegroundColorSpan(
                        ContextCompat.getColor(itemBind.root.context, R.color.colorAccent)
                    ),
                    indexFoc,
                    endFoc,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                this.text = text
            }
        }
    }

    interface Listener {
        fun onClick(model: PersonEntity)
    }
}
