/*
 * Backs a searchable result list. setItems stores the full list of UnitSearchEntity rows. The
 * Filter keeps rows whose product name, RFID, barcode or person name contains the query, and
 * publishResults swaps in the shown list and records the query. Each bound row highlights the
 * first case-insensitive match of that query in its title, RFID, barcode and name. Taps are
 * reported to the Listener by RFID, and repeats within 500 ms are ignored. The full list is
 * guarded by a lock on itself because filtering reads it off the UI thread.
 */
package tech.gardavex.erfid.nordic.ui.search

import android.os.SystemClock
import android.text.Spannable
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import java.util.Locale
import tech.gardavex.erfid.core.domain.model.custom.UnitSearchEntity
import tech.gardavex.erfid.nordic.R
import tech.gardavex.erfid.nordic.databinding.ItemSearchBinding

class SearchAdapter(
    private val listener: Listener
) : RecyclerView.Adapter<SearchAdapter.SearchViewHolder>(), Filterable {

    /**
     * Full item list from setItems. Every write and every filter read takes a lock on this list.
     */
    private val data: java.util.ArrayList<UnitSearchEntity> = java.util.ArrayList()

    /**
     * Rows actually shown and indexed by onBindViewHolder. This may be the same list object as
     * data (see setItems) or a list built by the filter.
     */
    private var dataFiltered: java.util.ArrayList<UnitSearchEntity> = java.util.ArrayList()

    /**
     * Last query applied by publishResults, passed to each bind for highlighting.
     */
    var searchString: String = ""

    interface Listener {
        fun onClickSearch(rfid: String)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SearchViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = ItemSearchBinding.inflate(inflater, parent, false)
        return SearchViewHolder(binding)
    }

    override fun onBindViewHolder(viewHolder: SearchViewHolder, position: Int) {
        val model = dataFiltered[position]
        viewHolder.bind(model, searchString, listener)
    }

    fun setItems(items: List<UnitSearchEntity>) {
        synchronized(this.data) {
            this.data.clear()
            this.data.addAll(items)
        }
        // Before any filter result exists, the full list is shown by pointing dataFiltered at data
        // itself. Once a filter has produced rows, new items are not shown until the filter runs
        // again. A blank query yields an empty result, so the next setItems call shows everything
        // again.
        if (dataFiltered.isEmpty()) dataFiltered = this.data
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return dataFiltered.size
    }

    override fun getFilter(): Filter {
        return myFilter
    }

    class SearchViewHolder(private val itemBind: ItemSearchBinding) :
        RecyclerView.ViewHolder(itemBind.root) {

        fun bind(model: UnitSearchEntity, searchString: String, listener: Listener) {
            // Debounce state captured by the click lambda for this bind. A tap at 1000 ms sets it
            // to 1500, so taps until then are dropped. Rebinding restarts it from zero.
            var mLastClickTime: Long = 0
            itemBind.searchContainer.setOnClickListener {
                val currentClickTime = SystemClock.elapsedRealtime()
                if (currentClickTime > mLastClickTime) {
                    mLastClickTime = currentClickTime + 500
                    listener.onClickSearch(model.rfid.toString())
                }
            }

            // The text is set before spanText because spanText builds its span on the TextView's
            // current text.
            model.modelProductName.run {
                if (this != null) {
                    itemBind.tvTitle.text = this
                    spanText(itemBind, this, itemBind.tvTitle, searchString)
                } else {
                    itemBind.tvTitle.text = ""
                }
            }

            itemBind.tvRfid.text = model.rfid
            itemBind.tvBarCode.text = model.barcode


            // Reads the barcode back from the view, so a null barcode counts as empty and the
            // placeholder is shown.
            noDataChecker(itemBind.tvBarCode.text.toString())

            model.rfid.run {
                if (this != null) spanText(itemBind, this, itemBind.tvRfid, searchString)
            }
            model.barcode.run {
                if (this != null) spanText(itemBind, this, itemBind.tvBarCode, searchString)
            }
            model.modelMolPersonName.run {
                if (this != null) {
                    itemBind.tvName.text = this
                    spanText(itemBind, this, itemBind.tvName, searchString)
                } else {
                    itemBind.tvName.text = ""
                }
            }
        }

        /**
         * Colors only the first match. Both strings are lowercased with the default locale, and
         * the indices found there are applied to the view text. For example, item "Desk 12" with
         * query "k 1" gives indexStart 3 and indexEnd 6. An empty query matches at 0 with a
         * zero-length span, so nothing is colored.
         */
        private fun spanText(
            view: ItemSearchBinding,
            item: String,
            textView: TextView,
            searchString: String
        ) {
            val charSequence = item.lowercase(Locale.getDefault())
            val query = searchString.lowercase(Locale.getDefault())
            if (charSequence.contains(query)) {
                val indexStart = charSequence.indexOf(query)
                val indexEnd = indexStart + query.length

                val spannable = Spannable.Factory.getInstance().newSpannable(textView.text)
                spannable.setSpan(
                    ForegroundColorSpan(
                        ContextCompat.getColor(
                            view.root.context,
                            R.color.colorAccent
                        )
                    ), indexStart, indexEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                textView.text = spannable
            }
        }

        private fun noDataChecker(text: String) {
            if (text.isEmpty()) {
                itemBind.tvBarCode.visibility = View.GONE
                itemBind.tvBarCodeEmpty.visibility = View.VISIBLE
            } else {
                itemBind.tvBarCode.visibility = View.VISIBLE
                itemBind.tvBarCodeEmpty.visibility = View.GONE
            }
        }
    }


    /**
     * performFiltering runs off the UI thread; publishResults assigns dataFiltered and searchString.
     */
    private val myFilter = object : Filter() {
        // Runs on a worker thread over a snapshot of data taken under its lock. An entity is kept
        // if any of its four fields contains the query, ignoring case. The contains checks keep it
        // to one entry when several fields match. An empty query returns an empty list.
        override fun performFiltering(charSequence: CharSequence): FilterResults {
            val charString: String = charSequence.toString()
            val resultList: java.util.ArrayList<UnitSearchEntity>
            if (charString.isEmpty()) {
                resultList = java.util.ArrayList()
            } else {
                val filteredList = ArrayList<UnitSearchEntity>()
                for (data in synchronized(data) { ArrayList(data) }) {
                    if (data.modelProductName != null && data.modelProductName.toString()
                            .lowercase().contains(charString.lowercase())
                    ) {
                        if (!filteredList.contains(data)) filteredList.add(data)
                    }
                    if (data.rfid != null && data.rfid.toString().lowercase().contains(charString.lowercase())) {
                        if (!filteredList.contains(data)) filteredList.add(data)
                    }
                    if (data.barcode != null && data.barcode.toString().lowercase().contains(charString.lowercase())) {
                        if (!filteredList.contains(data)) filteredList.add(data)
                    }
                    if (data.modelMolPersonName != null && data.modelMolPersonName.toString()
                            .lowercase().contains(charString.lowercase())
                    ) {
                        if (!filteredList.contains(data)) filteredList.add(data)
                    }
                }
                resultList = filteredList
            }

            val filterResults = FilterResults()
            filterResults.values = resultList
            return filterResults
        }

        // run on UI thread
        override fun publishResults(constraint: CharSequence?, filterResults: FilterResults?) {
            // Applies the filtered rows and query on the UI thread.
            searchString = constraint?.toString() ?: ""
            // Any result that is not a list becomes an empty list, so no rows are shown.
            @Suppress("UNCHECKED_CAST")
            val rows = filterResults?.values as? java.util.ArrayList<UnitSearchEntity>
            dataFiltered = rows ?: java.util.ArrayList()
            notifyDataSetChanged()
        }
    }
}
