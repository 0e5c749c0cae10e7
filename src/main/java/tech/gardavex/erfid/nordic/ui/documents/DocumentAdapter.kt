/*
 * Shows document records in a RecyclerView and narrows them by a case-insensitive search on the
 * reference number. setItems stores the full list in data, and the Filter builds a subset on a
 * worker thread. publishResults then swaps that subset into dataFiltered, which alone drives the
 * item count and binding. The query that publishResults saves is passed to each view holder so the
 * matching part of the number is colored. Each row's click handlers pass the document id and
 * related fields to a Listener, with each view debounced for half a second.
 */
package tech.gardavex.erfid.nordic.ui.documents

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
import tech.gardavex.erfid.core.domain.model.custom.DocumentEntity
import tech.gardavex.erfid.core.util.ConvertUtils
import tech.gardavex.erfid.nordic.R
import tech.gardavex.erfid.nordic.databinding.ItemDocumentNewBinding

/**
 * The listener receives every row action; bind passes it into each click handler.
 */
class DocumentAdapter(private var listener: Listener) : RecyclerView.Adapter<DocumentAdapter.DocumentViewHolder>(), Filterable {

    /**
     * The full, unfiltered list from setItems; the filter always reads from here.
     */
    private var data = arrayListOf<DocumentEntity>()
    /**
     * The rows actually shown; onBindViewHolder, getItemCount and changeStatusByPosition all index
     * this list, not data.
     */
    private var dataFiltered = arrayListOf<DocumentEntity>()
    /**
     * The last published query; bind receives it for highlighting, and setItems uses it to decide
     * whether to filter again.
     */
    var searchString = ""

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DocumentViewHolder =
        DocumentViewHolder(
                ItemDocumentNewBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )

    override fun onBindViewHolder(viewHolder: DocumentViewHolder, position: Int) {
        dataFiltered[position].run {
            // The whole visible list goes to bind, so a container click can give the listener both
            // the position and the list it refers to.
            viewHolder.bind(this, listener, position, dataFiltered, searchString)
        }
    }

    /**
     * Position indexes dataFiltered, the visible rows.
     */
    fun changeStatusByPosition(position: Int, status: Long) {
        // Filtered lists hold the same entity references as data, so the new status stays after
        // the query changes.
        dataFiltered[position].status = status
        notifyDataSetChanged()
    }

    override fun getItemCount() = dataFiltered.size

    fun setItems(items: List<DocumentEntity>) {
        // The list is copied, so later changes to the caller's list do not reach the adapter.
        data = ArrayList(items)
        // With no active query, dataFiltered becomes the same list instance as data; otherwise
        // the active query is applied again to the new list.
        if (searchString.isEmpty())
            dataFiltered = data
        else
            myFilter.filter(searchString)
        // When a query is active, this redraw still uses the old dataFiltered; publishResults
        // redraws again once the new result arrives.
        notifyDataSetChanged()
    }

    override fun getFilter(): Filter {
        return myFilter
    }

    /**
     * performFiltering runs on a worker thread and publishResults runs on the UI thread.
     */
    private val myFilter = object : Filter() {

        override fun performFiltering(charSequence: CharSequence): FilterResults {
            val search = charSequence.toString()
            // The current list is captured once; setItems assigns a new list rather than changing
            // this one.
            val source = data
            val filtered = if (search.isEmpty()) {
                // An empty query returns the full list itself, so dataFiltered becomes the same
                // instance as data again.
                source
            } else {
                val filteredList : ArrayList<DocumentEntity> = ArrayList()
                for (row in source) {
                    // The match is a case-insensitive substring test, so query "ab" keeps "XAB-12"
                    // but drops "A-B"; rows with an empty refNum never match.
                    if (row.refNum != "" && row.refNum.lowercase(Locale.ROOT).contains(search.lowercase(Locale.ROOT))) {
                        filteredList.add(row)
                    }
                }
                filteredList
            }

            val filterResults = FilterResults()
            filterResults.values = filtered
            return filterResults
        }

        // dataFiltered and searchString are replaced here, on the UI thread, before the redraw.
        override fun publishResults(charSequence: CharSequence?, filterResults: FilterResults?) {
            searchString = charSequence?.toString() ?: ""
            // If the values are missing or are not an ArrayList, the full list is shown.
            dataFiltered = filterResults?.values as? ArrayList<DocumentEntity> ?: data
            notifyDataSetChanged()
        }
    }

    /**
     * The positions passed here index dataFiltered, and the docId is DocumentEntity.id.
     */
    interface Listener {
        fun onClick(position: Int, docId: Long, data: List<DocumentEntity>)
        fun onClickSelection(docId: Long)
        fun onClickKizMarking(docId: Long)
        fun onClickInventory(docId: Long)
        fun onClickSearch(docId: Long)
        fun onClickClose(position: Int, docId: Long, status: Long, typeId: Long)
        fun onClickCheck(docId: Long)
    }

    class DocumentViewHolder(private val itemBind: ItemDocumentNewBinding) : RecyclerView.ViewHolder(itemBind.root) {

        /**
         * The click lambdas capture position and dataFiltered as they were at bind time.
         */
        fun bind(model: DocumentEntity, listener: Listener, position: Int, dataFiltered: ArrayList<DocumentEntity>, searchString: String) {
            // Each view has its own click-debounce timestamp
            var containerClickTime: Long = 0
            var selectionClickTime: Long = 0
            var checkClickTime: Long = 0
            var searchClickTime: Long = 0
            var closeClickTime: Long = 0

            itemBind.documentContainer.setOnClickListener {
                val currentTime = SystemClock.elapsedRealtime()
                if (currentTime > containerClickTime) {
                    // A click at 1000 ms sets the gate to 1500, so clicks up to and including 1500
                    // ms are ignored; these timestamps are locals of bind, so each rebind resets
                    // them to 0.
                    containerClickTime = currentTime + 500
                    // Tapping a closed document (status 2) does nothing.
                    if (!isCloseDoc(model)) {
                        listener.onClick(position, model.id, dataFiltered)
                    }
                }
            }

            itemBind.vSelection.setOnClickListener {
                val currentTime = SystemClock.elapsedRealtime()
                if (currentTime > selectionClickTime) {
                    selectionClickTime = currentTime + 500
                    // Type 1 opens the inventory only when the first unit detail has a location,
                    // types 2 and 6 always forward the click, and other types do nothing.
                    when (model.docTypeId) {
                        1L -> {
                            if (model.docUnitDetail?.firstOrNull()?.locationId != null) {
                                listener.onClickInventory(model.id)
                            }
                        }

                        2L -> {
                            listener.onClickSelection(model.id)
                        }

                        6L -> {
                            listener.onClickKizMarking(model.id)
                        }
                    }
                }
            }

            itemBind.vCheck.setOnClickListener {
                val currentTime = SystemClock.elapsedRealtime()
                if (currentTime > checkClickTime) {
                    checkClickTime = currentTime + 500
                    listener.onClickCheck(model.id)
                }
            }

            itemBind.vSearch.setOnClickListener {
                val currentTime = SystemClock.elapsedRealtime()
                if (currentTime > searchClickTime) {
                    searchClickTime = currentTime + 500
                    listener.onClickSearch(model.id)
                }
            }

            itemBind.vClose.setOnClickListener {
                val currentTime = SystemClock.elapsedRealtime()
                if (currentTime > closeClickTime) {
                    closeClickTime = currentTime + 500
                    // Unlike the container click, this also fires for closed documents, and it
                    // sends the status and type with the id.
                    listener.onClickClose(position, model.id, model.status, model.docTypeId)
                }
            }

            itemBind.tvType.text = model.documentType?.name
            itemBind.tvPurpose.text = model.documentPurpose?.name
            itemBind.tvDocNumber.text = model.refNum

            // INVISIBLE keeps the date's layout space; closed documents show tvDateClose instead.
            if (model.dateCreated.isNullOrEmpty() || isCloseDoc(model)) {
                itemBind.tvDate.visibility = View.INVISIBLE
            } else {
                itemBind.tvDate.visibility = View.VISIBLE
            }

            if (isCloseDoc(model)) {
                itemBind.tvDateClose.visibility = View.VISIBLE
            } else {
                itemBind.tvDateClose.visibility = View.GONE
            }

            if (!model.dateCreated.isNullOrEmpty()) {
                // Both date views get the same converted dateCreated value.
                itemBind.tvDate.text = model.dateCreated?.let { ConvertUtils().stringToDate(it) }
                itemBind.tvDateClose.text = model.dateCreated?.let { ConvertUtils().stringToDate(it) }
            }

            // Selection is hidden only for closed documents.
            val isShowSelection: Boolean = model.status != 2L
            // Search needs at least one unit detail and is hidden for type 6.
            val isShowSearch: Boolean = !model.docUnitDetail.isNullOrEmpty() && model.docTypeId != 6L
            // Check is hidden when there are no unit details, when the status is 5 or 2, or when
            // the upper-cased type name equals INVENTORY.
            val isShowCheck : Boolean = if (model.docUnitDetail.isNullOrEmpty() || model.status == 5L || model.status == 2L || model.documentType?.name?.uppercase(Locale.ROOT) == INVENTORY) {
                false
            } else {
                true
            }

            if (isShowSelection) {
                itemBind.gSelection.visibility = View.VISIBLE
            } else {
                itemBind.gSelection.visibility = View.GONE
            }

            if (isShowSearch) {
                itemBind.gSearch.visibility = View.VISIBLE
            } else {
                itemBind.gSearch.visibility = View.GONE
            }

            if (isShowCheck) {
                itemBind.gCheck.visibility = View.VISIBLE
            } else {
                itemBind.gCheck.visibility = View.GONE
            }

            if (isCloseDoc(model)) {
                itemBind.gDocClose.visibility = View.VISIBLE
            } else {
                itemBind.gDocClose.visibility = View.GONE
            }

            // This must run after tvDocNumber.text is set above, because spanText builds its
            // spannable from the view's current text.
            spanText(
                itemBind, model.refNum, itemBind.tvDocNumber, searchString
            )
        }

        /**
         * Status 2 marks a closed document throughout this holder.
         */
        private fun isCloseDoc(model: DocumentEntity): Boolean = model.status == 2L

        private fun spanText(
            v: ItemDocumentNewBinding,
            item: String,
            textView: TextView,
            searchString: String
        ) {
            val lowerItem = item.lowercase(Locale.getDefault())
            val check = lowerItem.contains(searchString, ignoreCase = true)

            if (check) {
                // For item "Inv-042" and search "04", lowerItem is "inv-042", so indexStart is 4
                // and indexEnd is 6; only the first match is colored.
                val indexStart = lowerItem.indexOf(searchString, ignoreCase = true)
                val indexEnd = indexStart + searchString.length

                // The span goes on a copy of the displayed text, which is then assigned back to
                // the view.
                val spannable: Spannable =
                    Spannable.Factory.getInstance().newSpannable(textView.text)
                spannable.setSpan(
                    ForegroundColorSpan(
                        ContextCompat.getColor(
                            v.root.context,
                            R.color.colorAccent
                        )
                    ),
                    indexStart,
                    indexEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )

                textView.text = spannable
            }
        }
    }

    companion object {
        /**
         * This is compared with the upper-cased document type name to decide whether the check
         * action is shown.
         */
        private const val INVENTORY = "ИНВЕНТАРИЗАЦИЯ"
    }
}
