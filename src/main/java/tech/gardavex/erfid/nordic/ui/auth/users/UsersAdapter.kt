/*
 * Shows PersonEntity rows in a RecyclerView, narrows them by a name search and colours the matched
 * part of each name. setItems fills the full list. The Filter builds a narrowed list off the main
 * thread, and publishResults swaps it into dataFiltered, which the item count and binding read.
 * searchString is shared state: filtering records it, setItems uses it to decide whether to filter
 * again, and each bound row highlights it.
 */
package tech.gardavex.erfid.nordic.ui.auth.users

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

import java.util.Locale

import tech.gardavex.erfid.core.domain.model.PersonEntity
import tech.gardavex.erfid.nordic.R
import tech.gardavex.erfid.nordic.databinding.ItemUsersBinding

class UsersAdapter(
    private val listener: Listener
) : RecyclerView.Adapter<UsersAdapter.LocationViewHolder>(), Filterable
{

    interface Listener {
        fun onClick(user: PersonEntity)
    }

    // Full list as last passed to setItems; filtering reads it but never changes it.
    private var data: ArrayList<PersonEntity> = ArrayList()
    // Rows currently shown. When no search is active this is the same object as data, so changes
    // to data show through it.
    private var dataFiltered: ArrayList<PersonEntity> = ArrayList()

    private var searchString = ""

    private val myFilter: Filter = object : Filter() {
        // Android runs this on a worker thread. The list is built here, and publishResults swaps it
        // in and redraws.
        override fun performFiltering(constraint: CharSequence): FilterResults {
            val charString = constraint.toString()
            // Kept as typed; spanText lowercases it and the name in the default locale.
            searchString = constraint.toString()

            val filtered = if (charString.isEmpty()) {
                data
            } else {
                val filteredList: ArrayList<PersonEntity> = ArrayList()
                for (row in data) {
                    // Case is ignored using the root locale, and a null name never matches a
                    // non-empty query. Example: the query "AN" matches "Johanna".
                    if (row.name != null && row.name.toString().lowercase(Locale.ROOT)
                            .contains(charString.lowercase(Locale.ROOT))
                    ) {
                        filteredList.add(row)
                    }
                }
                filteredList
            }

            val results = FilterResults()
            results.values = filtered
            return results
        }

        override fun publishResults(constraint: CharSequence?, results: FilterResults?) {
            @Suppress("UNCHECKED_CAST")
            dataFiltered = (results?.values as? ArrayList<PersonEntity>) ?: dataFiltered
            notifyDataSetChanged()
        }
    }

    override fun getFilter(): Filter {
        return myFilter
    }
    
    class LocationViewHolder(
        private val itemBind: ItemUsersBinding
    ) : RecyclerView.ViewHolder(itemBind.root)
    {
        fun bind(model: PersonEntity, searchString: String, listener: Listener) = with(itemBind) {
            // Ignore repeated clicks within 500 ms
            var clickMillis = 0L
            itemBind.cvUsers.setOnClickListener {
                val elapsedRealtime = SystemClock.elapsedRealtime()
                // Example: a click at 10000 ms sets clickMillis to 10500, so a click at 10300 is
                // dropped and one at 10600 goes through.
                if (elapsedRealtime > clickMillis) {
                    clickMillis = elapsedRealtime + 500L
                    listener.onClick(model)
                }
            }

            itemBind.tvUserLogin.text = model.name

            val item = model.name

            // A null name gets no highlight.
            item?.let { spanText(itemBind, it, tvUserLogin, searchString) }
        }

        private fun spanText(view: ItemUsersBinding, item : String, textView: TextView, searchString: String) {
            val lowerItem = item.lowercase(Locale.getDefault())
            val lowerSearch = searchString.lowercase(Locale.getDefault())
            // An empty search is contained in any name, giving start 0 and end 0, an empty span.
            // Only the first match is coloured: "an" in "Anna" colours indices 0 to 2.
            if (lowerItem.contains(lowerSearch)) {
                val start = lowerItem.indexOf(lowerSearch)
                val end = start + lowerSearch.length
                // Wraps the text that bind has just set, so bind must set tvUserLogin.text before
                // calling this.
                val spannable: Spannable = Spannable.Factory.getInstance().newSpannable(textView.text)
                spannable.setSpan(
                    ForegroundColorSpan(ContextCompat.getColor(view.root.context,
                    R.color.colorAccent)),
                    start,
                    end,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE    )

                textView.text = spannable
            }
        }
    }

    fun setItems(items: List<PersonEntity>) {
        data.clear()
        data.addAll(items)

        // Re-shares data when no search is active; with a search, the new items are filtered again.
        if (searchString.isEmpty()) {
            // dataFiltered becomes the same list object as data.
            dataFiltered = data
        } else {
            // Filtering is asynchronous, so the redraw below still shows the old filtered list
            // until publishResults runs.
            myFilter.filter(searchString)
        }

        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        LocationViewHolder(
            ItemUsersBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )

    // Counts the shown rows, not the full list.
    override fun getItemCount() = dataFiltered.size

    override fun onBindViewHolder(viewHolder: LocationViewHolder, position: Int) {
        val shift = dataFiltered[position]
        viewHolder.bind(shift, searchString, listener)
    }
}
