/*
 * Shows document detail rows, each comparing a planned quantity with a counted "fact" from its
 * unit details, with a status colour, action icons and the search text highlighted. The full list
 * is held in data, and the shown list is dataFiltered, which is either the same instance as data
 * or a separate list returned by the filter. Each update method sets dataFiltered back to data.
 * Binding passes the shown list, the search string and the row position into the holder, whose
 * click listeners keep those values until the row is bound again.
 */
package tech.gardavex.erfid.nordic.ui.documents.edit

import android.os.SystemClock
import android.text.Spannable
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import java.util.ArrayList
import java.util.Locale

import tech.gardavex.erfid.core.domain.model.DocUnitDetailEntity
import tech.gardavex.erfid.core.domain.model.custom.DocInvoiceDetailEditEntity
import tech.gardavex.erfid.nordic.R
import tech.gardavex.erfid.nordic.databinding.ItemEditBinding

/**
 * isSelection is read at every bind, so a change shows up only on rows bound after it.
 */
class EditAdapter(
    var isSelection: Boolean,
    private var listener: Listener,
) : RecyclerView.Adapter<EditAdapter.EditViewHolder>(), Filterable {

    /**
     * Every position passed to these callbacks is an index into the shown list, not into the full
     * list.
     */
    interface Listener {
        fun onClick(position: Int, data: List<DocInvoiceDetailEditEntity>)
        fun onClickClear(model: DocInvoiceDetailEditEntity, position: Int)
        fun onClickRemove(model: DocInvoiceDetailEditEntity, position: Int)
        fun onClickDetails(model: DocInvoiceDetailEditEntity, position: Int)
    }

    class EditViewHolder(private val itemBind: ItemEditBinding) :
        RecyclerView.ViewHolder(itemBind.root) {
        /**
         * The click lambdas capture position and dataFiltered at bind time, so rows must be
         * rebound after a removal for their positions to be current.
         */
        fun bind(
            model: DocInvoiceDetailEditEntity,
            isSelection: Boolean,
            searchString: String,
            listener: Listener,
            dataFiltered: List<DocInvoiceDetailEditEntity>,
            position: Int,
        ) {
            itemBind.editContainer.onClick {
                listener.onClick(position, dataFiltered)
            }
            itemBind.vClear.onClick {
                listener.onClickClear(model, position)
            }
            itemBind.vDelete.onClick {
                listener.onClickRemove(model, position)
            }
            itemBind.vOpenEdit.onClick {
                listener.onClickDetails(model, position)
            }
            colorStatus(model, isSelection)
            showIcons(model, isSelection)
            itemBind.tvEditNumber.text = model.productModel?.article
            itemBind.tvEditName.text = model.productModel?.name
            itemBind.tvEditPlan.text = model.quantityExternal.toString()
            itemBind.tvEditFact.text = getFact(model.docUnitDetailList, isSelection).toString()
            itemBind.gOpenEdit.visibility =
                if (model.docUnitDetailList.isNullOrEmpty()) View.GONE else View.VISIBLE
            // This runs after the name and article texts are set, because spanText builds its span
            // from the text already in the TextView.
            initSpanColor(itemBind, model, searchString)
        }

        // Ignores clicks that come within delayMillis of the last accepted one.
        private inline fun View.onClick(delayMillis: Long = 500L, crossinline action: (View) -> Unit) {
            var clickMillis = 0L
            setOnClickListener {
                val elapsedRealtime = SystemClock.elapsedRealtime()
                // For example, a click at 1000 ms is accepted and sets clickMillis to 1500; a
                // click at 1400 is dropped and one at 1501 is accepted. Each bind installs a new
                // listener with clickMillis back at 0.
                if (elapsedRealtime > clickMillis) {
                    clickMillis = elapsedRealtime + delayMillis
                    action(it)
                }
            }
        }

        private fun initSpanColor(
            itemBind: ItemEditBinding,
            model: DocInvoiceDetailEditEntity,
            searchString: String,
        ) {
            model.productModel?.name?.let { spanText(itemBind, it, itemBind.tvEditName, searchString) }
            model.productModel?.article?.let { spanText(itemBind, it, itemBind.tvEditNumber, searchString) }
        }

        /**
         * Matching ignores case under the default locale and marks only the first match. The index
         * is found in the lowercased copy and applied to the displayed text. For example, "Bolt
         * M8" searched with "m8" colours indices 5 to 7.
         */
        private fun spanText(view: ItemEditBinding, item: String, textView: TextView, searchString: String) {
            val itemLowCase = item.lowercase(Locale.getDefault())
            val searchLowCase = searchString.lowercase(Locale.getDefault())
            if (itemLowCase.contains(searchLowCase)) {
                val index = itemLowCase.indexOf(searchLowCase)
                val lastIndex = index + searchLowCase.length
                val spn = Spannable.Factory.getInstance().newSpannable(textView.text)
                val colorSpan = ForegroundColorSpan(
                    ContextCompat.getColor(
                        view.root.context,
                        R.color.colorAccent
                    )
                )
                spn.setSpan(colorSpan, index, lastIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                textView.text = spn
            }
        }

        private fun showIcons(model: DocInvoiceDetailEditEntity, isSelection: Boolean) {
            // A null detail list makes both counts -1, so the clear icon is hidden.
            if (getFact(model.docUnitDetailList, isSelection) > 0 || getBadFact(model.docUnitDetailList) > 0) {
                itemBind.gClear.visibility = View.VISIBLE
            } else {
                itemBind.gClear.visibility = View.GONE
            }
            // The delete icon is shown only when quantityExternal is exactly -1.
            if (model.quantityExternal != -1L) {
                itemBind.gDelete.visibility = View.GONE
            } else {
                itemBind.gDelete.visibility = View.VISIBLE
            }
        }

        /**
         * Red takes priority, then green, then orange. For example, a plan of 3 with one status-5
         * unit is red, a plan of 3 with three counted units is green, and a plan of 3 with two
         * counted units is orange. A null quantityExternal never equals the count, so it falls to
         * orange unless a status-5 unit is present.
         */
        private fun colorStatus(model: DocInvoiceDetailEditEntity, isSelection: Boolean) {
            if (getBadFact(model.docUnitDetailList) > 0) {
                itemBind.sivStatus.setBackgroundColor(
                    ContextCompat.getColor(
                        itemBind.sivStatus.context,
                        R.color.colorChipsRed
                    )
                )
            } else if (model.quantityExternal?.toInt() == getFact(
                    model.docUnitDetailList,
                    isSelection
                )
            ) {
                itemBind.sivStatus.setBackgroundColor(
                    ContextCompat.getColor(
                        itemBind.sivStatus.context,
                        R.color.colorChipsGreen
                    )
                )
            } else {
                itemBind.sivStatus.setBackgroundColor(
                    ContextCompat.getColor(
                        itemBind.sivStatus.context,
                        R.color.colorChipsOrange
                    )
                )
            }
        }

        /**
         * In selection mode every unit counts, and otherwise only units with status 1 count. A
         * null list returns -1.
         */
        private fun getFact(model: List<DocUnitDetailEntity>?, isSelectionAdapter: Boolean): Int {
            return if (isSelectionAdapter) {
                model?.count() ?: -1
            } else {
                model?.filter { it.status == 1L }?.size ?: -1
            }
        }

        /**
         * Counts units with status 5, and returns -1 for a null list.
         */
        private fun getBadFact(model: List<DocUnitDetailEntity>?): Int {
            return model?.filter { it.status == 5L }?.size ?: -1
        }
    }

    /**
     * The full unfiltered list is mutated in place, so anything that aliases it sees every change.
     */
    private val data: ArrayList<DocInvoiceDetailEditEntity> = arrayListOf()
    private var dataFiltered: ArrayList<DocInvoiceDetailEditEntity> = arrayListOf()
    private var searchString: String = ""

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): EditViewHolder {
        return EditViewHolder(ItemEditBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun onBindViewHolder(viewHolder: EditViewHolder, position: Int) {
        viewHolder.bind(dataFiltered[position], isSelection, searchString, listener, dataFiltered, position)
    }

    override fun getItemCount() = dataFiltered.size

    fun setItems(items: List<DocInvoiceDetailEditEntity>) {
        data.clear()
        data.addAll(items)
        // An empty shown list, which is the state at start or after a filter with no matches, is
        // aliased to data. A non-empty filtered list is kept as it is.
        if (dataFiltered.isEmpty()) {
            dataFiltered = data
        }
        notifyDataSetChanged()
    }

    fun updatePosition(items: List<DocInvoiceDetailEditEntity>, position: Int) {
        // The check compares references, so it is true only while a separate filter result is
        // shown.
        val wasFiltered = dataFiltered !== data
        data.clear()
        // When dataFiltered is a separate list, clearing it makes it empty, so the check below
        // always points it back at data.
        dataFiltered.clear()
        data.addAll(items)
        if (dataFiltered.isEmpty()) {
            dataFiltered = data
        }
        if (wasFiltered) {
            // The filtered positions no longer match the full list, so every row is refreshed.
            notifyDataSetChanged()
        } else {
            notifyItemChanged(position)
        }
    }

    fun removeByPosition(items: List<DocInvoiceDetailEditEntity>, position: Int) {
        val wasFiltered = dataFiltered !== data
        data.clear()
        dataFiltered.clear()
        data.addAll(items)
        if (dataFiltered.isEmpty()) {
            dataFiltered = data
        }
        if (wasFiltered) {
            notifyDataSetChanged()
        } else {
            notifyItemRemoved(position)
            // Every remaining row is rebound so that the positions captured by its click listeners
            // shift down after the removal.
            notifyItemRangeChanged(0, data.size)
        }
    }

    /**
     * This filter runs on a worker thread and reads data there. An item is added when its name
     * matches, or else when its article matches, so each item is added at most once. Matching
     * ignores case under Locale.ROOT.
     */
    private val myFilter: Filter = object : Filter() {
        override fun performFiltering(constraint: CharSequence): FilterResults {
            val charText = constraint.toString()
            val filtered = if (charText.isEmpty()) {
                // For an empty constraint the result is data itself, so publishing it makes the
                // shown list alias the full list again.
                data
            } else {
                val filteredList = ArrayList<DocInvoiceDetailEditEntity>()
                data.forEach { model ->
                    if (!model.productModel?.name.isNullOrEmpty() &&
                        model.productModel?.name?.lowercase(Locale.ROOT)
                            ?.contains(charText.lowercase(Locale.ROOT)) == true
                    ) {
                        filteredList.add(model)
                    } else if (!model.productModel?.article.isNullOrEmpty() &&
                        model.productModel?.article?.lowercase(Locale.ROOT)
                            ?.contains(charText.lowercase(Locale.ROOT)) == true
                    ) {
                        filteredList.add(model)
                    }
                }
                filteredList
            }
            val filterResults = FilterResults()
            filterResults.values = filtered
            return filterResults
        }

        override fun publishResults(constraint: CharSequence?, results: FilterResults?) {
            // Runs on the main thread. The stored constraint drives the highlighting at the next
            // bind, and a missing or mistyped result falls back to the full list.
            searchString = constraint?.toString() ?: ""
            @Suppress("UNCHECKED_CAST")
            dataFiltered = results?.values as? ArrayList<DocInvoiceDetailEditEntity> ?: data
            notifyDataSetChanged()
        }
    }

    override fun getFilter(): Filter {
        return myFilter
    }
}
