/*
 * Shows document unit detail rows in a RecyclerView and narrows them with an Android Filter that
 * works in one of two modes. In chip mode the query is a status code that turns the display of
 * status 1, 2 or 5 rows on or off, and those on/off flags persist between queries. Otherwise the
 * query is matched case-insensitively against the product name, RFID, barcode, inventory id and
 * serial. setItems and updatePosition replace the master list and reset the displayed list to it.
 * Row count and binding both read dataFiltered, so they always follow whichever of these or the
 * filter ran last.
 */
package tech.gardavex.erfid.nordic.ui.documents.edit.details

import android.annotation.SuppressLint
import android.graphics.PorterDuff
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

import tech.gardavex.erfid.core.domain.model.custom.DocUnitDetailCustomEntity
import tech.gardavex.erfid.nordic.R
import tech.gardavex.erfid.nordic.databinding.ItemDetailsBinding

import java.util.Locale

/**
 * isMarkingEnable is fixed for the adapter's lifetime: it shows or hides the edit group on every
 * row and is passed back through Listener.onClick.
 */
class DetailsAdapter(
    private val isMarkingEnable: Boolean,
    private var listener: Listener
) : RecyclerView.Adapter<DetailsAdapter.ListViewHolder>(), Filterable {

    /**
     * Master list as last handed in. The filter always loops over it, never over dataFiltered, so
     * one text query never narrows the next.
     */
    private var data = arrayListOf<DocUnitDetailCustomEntity>()
    /**
     * Rows actually displayed. It is either the same reference as data or a list built by the
     * filter, and updatePosition tells these apart by identity.
     */
    private var dataFiltered: ArrayList<DocUnitDetailCustomEntity> = arrayListOf()
    /**
     * Last query given to the filter, kept for highlighting. It is stored in both modes but only
     * used for highlighting when chip filtering is off.
     */
    private var searchString: String = ""
    /**
     * Chooses how the filter reads its query: true for status chip codes, false for text search.
     * Changing it affects only the next filter run and rebind.
     */
    private var isChipsFiltering = true

    /**
     * Visibility of status 1, 2 and 5 rows in chip mode. They outlive a single filter run, so
     * toggles accumulate: after "01" and then "02" only status 5 rows remain.
     */
    private var isGreen = true
    private var isRed = true
    private var isGrey = true

    private val myFilter: Filter = object : Filter() {
        @SuppressLint("DefaultLocale")
        override fun performFiltering(charSequence: CharSequence): FilterResults {
            // Runs on the Filter's worker thread. The result is handed over in filterResults, and
            // publishResults swaps it into dataFiltered on the main thread before a full rebind.
            val str: String = charSequence.toString()
            val filteredList: ArrayList<DocUnitDetailCustomEntity>
            searchString = charSequence.toString()
            // An empty query returns data itself, so dataFiltered becomes the same reference as
            // data again, and the chip flags are left untouched.
            if (str.isEmpty()) {
                filteredList = data
            } else {
                val fdata = ArrayList<DocUnitDetailCustomEntity>()
                val locale = Locale.ROOT
                // A code starting with "0" hides its status before the loop runs.
                if (isChipsFiltering) when (str) {
                    "01" -> isGreen = false
                    "02" -> isRed = false
                    "05" -> isGrey = false
                }
                for (item in data) {
                    if (isChipsFiltering) {
                        // A bare code turns its status back on, but the flag only becomes true
                        // when at least one row has that status. With no status 1 rows, "1" leaves
                        // isGreen false. Example with rows of status [1, 2, 5]: "01" gives [2, 5],
                        // then "1" gives [1, 2, 5] again.
                        if (str == "1" && item.status.toString() == str) {
                            isGreen = true
                            fdata.add(item)
                        } else if (str == "2" && item.status.toString() == str) {
                            isRed = true
                            fdata.add(item)
                        } else if (str == "5" && item.status.toString() == str) {
                            isGrey = true
                            fdata.add(item)
                        } else {
                            // "01", "02" or "05" has already turned its flag off before the loop,
                            // so the re-add check below skips items of that status.
                            if (isGreen && str == "01" && item.status == 1L) {
                                isGreen = false
                                fdata.removeAll { it.status == 1L }
                            } else if (isRed && str == "02" && item.status == 2L) {
                                isRed = false
                                fdata.removeAll { it.status == 2L }
                            } else if (isGrey && str == "05" && item.status == 5L) {
                                isGrey = false
                                fdata.removeAll { it.status == 5L }
                            }

                            // Rows reach here when they didn't match a bare code. Each is kept
                            // only if its status is 1, 2 or 5 with that flag on, so rows of any
                            // other or null status never show in chip mode. Any other query, such
                            // as "3", just applies the current flags.
                            if (isGreen && item.status == 1L) {
                                fdata.add(item)
                            } else if (isRed && item.status == 2L) {
                                fdata.add(item)
                            } else if (isGrey && item.status == 5L) {
                                fdata.add(item)
                            }
                        }
                    } else {

                        // Text mode: a row is kept if the query is a case-insensitive substring of
                        // any one of five fields, lowercased with Locale.ROOT. The fdata.contains
                        // checks stop a row being added twice when several fields match. Example:
                        // query "ab" keeps a row whose barcode is "XAB12".
                        if (item.modelUnit?.modelProduct?.name?.isNotEmpty() == true) {
                            if (item.modelUnit?.modelProduct?.name?.lowercase(locale)
                                    ?.contains(str.lowercase(locale)) == true
                                && !fdata.contains(item)
                            ) {
                                fdata.add(item)
                            }
                        }

                        // This field is read from the row itself, while checkMarks tints the RFID
                        // icon from modelUnit's rfid.
                        if (item.rfid?.isNotEmpty() == true) {
                            if (item.rfid?.lowercase(locale)
                                    ?.contains(str.lowercase(locale)) == true && !fdata.contains(item)
                            ) {
                                fdata.add(item)
                            }
                        }

                        if (item.modelUnit?.barcode?.isNotEmpty() == true) {
                            if (item.modelUnit?.barcode?.lowercase(locale)
                                    ?.contains(str.lowercase(locale)) == true && !fdata.contains(item)
                            ) {
                                fdata.add(item)
                            }
                        }
                        if (item.modelUnit?.inventoryId?.isNotEmpty() == true) {
                            if (item.modelUnit?.inventoryId?.lowercase(locale)
                                    ?.contains(str.lowercase(locale)) == true && !fdata.contains(item)
                            ) {
                                fdata.add(item)
                            }
                        }

                        if (item.modelUnit?.serial?.isNotEmpty() == true) {
                            if (item.modelUnit?.serial?.lowercase(locale)
                                    ?.contains(str.lowercase(locale)) == true && !fdata.contains(item)
                            ) {
                                fdata.add(item)
                            }
                        }
                    }
                }
                filteredList = fdata
            }

            val results = FilterResults()
            results.values = filteredList
            return results
        }

        @SuppressLint("NotifyDataSetChanged")
        @Suppress("UNCHECKED_CAST")
        override fun publishResults(charSequence: CharSequence?, filterResults: FilterResults?) {
            // A missing or wrongly typed result falls back to data itself.
            dataFiltered = filterResults?.values as? ArrayList<DocUnitDetailCustomEntity> ?: data
            notifyDataSetChanged()
        }
    }

    /**
     * Row callbacks. Each one is wired in bind to a single tap target, behind the debounce in
     * View.onClick.
     */
    interface Listener {
        fun onClick(model: DocUnitDetailCustomEntity, isMarkingEnable: Boolean)
        fun onClickClear(model: DocUnitDetailCustomEntity)
        fun onClickCard(model: DocUnitDetailCustomEntity)
        fun onClickSearch(model: DocUnitDetailCustomEntity)
        fun onClickMarking(model: DocUnitDetailCustomEntity)
    }

    class ListViewHolder(private val itemBind: ItemDetailsBinding) :
        RecyclerView.ViewHolder(itemBind.root) {
        @SuppressLint("SetTextI18n")
        fun bind(
            model: DocUnitDetailCustomEntity,
            listener: Listener,
            isMarkingEnable: Boolean,
            isChipsFiltering: Boolean,
            searchString: String,
        ) {
            itemBind.detailsContainer.onClick {
                listener.onClick(model, isMarkingEnable)
            }

            itemBind.vSearch.onClick {
                listener.onClickSearch(model)
            }

            itemBind.vCard.onClick {
                listener.onClickCard(model)
            }

            itemBind.vEdit.onClick {
                listener.onClickMarking(model)
            }
            itemBind.vClear.onClick {
                listener.onClickClear(model)
            }
            // Set both ways on every bind, because a recycled holder may still carry the previous
            // row's state.
            if (isMarkingEnable) {
                itemBind.gEdit.visibility = View.VISIBLE
            } else {
                itemBind.gEdit.visibility = View.GONE
            }
            checkStatus(itemBind, model.status)
            checkMarks(itemBind, model)
            // Plain text is set first, and initSpanColor later builds its spannable from this
            // text.
            itemBind.tvTitle.text = model.modelUnit?.modelProduct?.name
            itemBind.tvBarCode.text = model.modelUnit?.barcode
            itemBind.tvInventoryId.text = model.modelUnit?.inventoryId
            itemBind.tvSerialNumber.text = model.modelUnit?.serial
            // Serial and inventory id collapse only when null, so an empty string still shows. The
            // barcode line stays visible either way.
            if (model.modelUnit?.serial == null) {
                itemBind.tvSerialNumber.visibility = View.GONE
            } else {
                itemBind.tvSerialNumber.visibility = View.VISIBLE
            }

            if (model.modelUnit?.inventoryId == null) {
                itemBind.tvInventoryId.visibility = View.GONE
            } else {
                itemBind.tvInventoryId.visibility = View.VISIBLE
            }

            // In chip mode the query is a status code, so nothing is highlighted.
            if (!isChipsFiltering) {
                initSpanColor(itemBind, model, searchString)
            }
        }

        // Ignores clicks that arrive within delayMillis of the last handled one
        private fun View.onClick(delayMillis: Long = 500L, action: (View) -> Unit) {
            // clickMillis is local to this call, so each bind installs a fresh listener with its
            // own timer. Example with the 500 ms default: a click at 1000 runs and sets 1500, one
            // at 1300 is dropped, and one at 1501 runs.
            var clickMillis = 0L
            setOnClickListener {
                val elapsedRealtime = SystemClock.elapsedRealtime()
                if (elapsedRealtime > clickMillis) {
                    clickMillis = elapsedRealtime + delayMillis
                    action(it)
                }
            }
        }

        private fun initSpanColor(
            itemBind: ItemDetailsBinding,
            model: DocUnitDetailCustomEntity,
            searchString: String
        ) {
            // Each present field is highlighted on its own, so one query can color several lines
            // of a row.
            model.modelUnit?.modelProduct?.name?.let { item ->
                spanText(itemBind, item, itemBind.tvTitle, searchString)
            }
            model.modelUnit?.barcode?.let { item ->
                spanText(itemBind, item, itemBind.tvBarCode, searchString)
            }
            model.modelUnit?.inventoryId?.let { item ->
                spanText(itemBind, item, itemBind.tvInventoryId, searchString)
            }
            model.modelUnit?.serial?.let { item ->
                spanText(itemBind, item, itemBind.tvSerialNumber, searchString)
            }
        }

        @Suppress("SameParameterValue")
        private fun spanText(
            itemBind: ItemDetailsBinding,
            item: String,
            textView: TextView,
            searchString: String
        ) {
            // Only the first occurrence is colored. Lowercasing here uses the default locale,
            // whereas the filter uses Locale.ROOT.
            val query = searchString.lowercase(Locale.getDefault())
            if (item.lowercase(Locale.getDefault()).contains(query)) {
                val spanStartIndex =
                    item.lowercase(Locale.getDefault()).indexOf(query)
                val spanEndIndex: Int = spanStartIndex + query.length
                // The spannable copies the view's current text, which bind set to this same
                // string, so the indices from item fall on the same characters. Example: item
                // "XAB12", query "ab" gives start 1 and end 3, coloring "AB".
                val spannable = Spannable.Factory.getInstance().newSpannable(textView.text)
                spannable.setSpan(
                    ForegroundColorSpan(
                        ContextCompat.getColor(
                            itemBind.root.context,
                            R.color.colorAccent
                        )
                    ),
                    spanStartIndex,
                    spanEndIndex,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                textView.text = spannable
            }
        }

        private fun checkStatus(itemBind: ItemDetailsBinding, status: Long?) {
            // Made visible first, because a recycled holder may have been hidden by an earlier row
            // with an unknown status.
            itemBind.sivDetailsStatus.visibility = View.VISIBLE
            // Status 1, 2 and 5 get green, red and grey bars, matching the codes the chip filter
            // uses. A null or any other value hides the bar.
            when (status) {
                1L -> {
                    itemBind.sivDetailsStatus.setBackgroundColor(
                        ContextCompat.getColor(
                            itemBind.sivDetailsStatus.context,
                            R.color.colorChipsGreen
                        )
                    )
                }
                2L -> {
                    itemBind.sivDetailsStatus.setBackgroundColor(
                        ContextCompat.getColor(
                            itemBind.sivDetailsStatus.context, R.color.colorChipsRed
                        )
                    )
                }
                5L -> {
                    itemBind.sivDetailsStatus.setBackgroundColor(
                        ContextCompat.getColor(
                            itemBind.sivDetailsStatus.context,
                            R.color.colorChipsGrey
                        )
                    )
                }
                else -> {
                    itemBind.sivDetailsStatus.visibility = View.GONE
                }
            }
        }

        private fun checkMarks(itemBind: ItemDetailsBinding, model: DocUnitDetailCustomEntity) {
            // Each icon is grey when its value is null or empty and colorBalk otherwise. SRC_IN
            // tints only the pixels the icon draws.
            if (model.modelUnit?.rfid == null || model.modelUnit?.rfid == "") {
                itemBind.ivRfid.setColorFilter(
                    ContextCompat.getColor(
                        itemBind.ivRfid.context,
                        R.color.colorChipsGrey
                    ), PorterDuff.Mode.SRC_IN
                )
            } else {
                itemBind.ivRfid.setColorFilter(
                    ContextCompat.getColor(
                        itemBind.ivRfid.context,
                        R.color.colorBalk
                    ), PorterDuff.Mode.SRC_IN
                )
            }

            if (model.modelUnit?.barcode == null || model.modelUnit?.barcode == "") {
                itemBind.ivBarCode.setColorFilter(
                    ContextCompat.getColor(
                        itemBind.ivBarCode.context,
                        R.color.colorChipsGrey
                    ), PorterDuff.Mode.SRC_IN
                )
            } else {
                itemBind.ivBarCode.setColorFilter(
                    ContextCompat.getColor(
                        itemBind.ivBarCode.context,
                        R.color.colorBalk
                    ), PorterDuff.Mode.SRC_IN
                )
            }
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setItems(items: List<DocUnitDetailCustomEntity>) {
        // ArrayList(items) copies the caller's list, so later changes to it don't reach the
        // adapter until it is passed in again.
        this.data = ArrayList(items)
        dataFiltered = arrayListOf()
        // The lines above leave dataFiltered empty, so this always runs and dataFiltered becomes
        // the same list as data. Any earlier filter result is dropped until filtering runs again.
        if (dataFiltered.isEmpty()) this.dataFiltered = this.data
        notifyDataSetChanged()
    }

    /**
     * Only stores the mode. The filter has to run again before it changes what is shown.
     */
    fun setChipsFiltering(enable: Boolean) {
        isChipsFiltering = enable
    }

    @SuppressLint("NotifyDataSetChanged")
    fun updatePosition(items: List<DocUnitDetailCustomEntity>, position: Int) {
        // Checked by identity before data is replaced. It is true while any filter result is
        // displayed, even one that holds every row.
        val wasFiltered = dataFiltered !== data
        this.data = ArrayList(items)
        dataFiltered = arrayListOf()
        if (dataFiltered.isEmpty()) this.dataFiltered = this.data
        // The removed row is animated at the given position. All remaining rows are then rebound,
        // since their positions shift. A filtered list is redrawn whole, as it becomes data.
        if (wasFiltered) {
            notifyDataSetChanged()
        } else {
            // notifyItemRemoved expects items to hold one row fewer than the list shown before,
            // with position being the index of the removed row.
            notifyItemRemoved(position)
            notifyItemRangeChanged(0, dataFiltered.size)
        }
    }


    /**
     * Counts the displayed list, not data.
     */
    override fun getItemCount(): Int {
        return dataFiltered.size
    }

    /**
     * The same Filter instance is returned each time, and the state it reads and writes lives in
     * the adapter's fields.
     */
    override fun getFilter(): Filter = myFilter

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ListViewHolder {
        val itemBind =
            ItemDetailsBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ListViewHolder(itemBind)
    }

    override fun onBindViewHolder(viewHolder: ListViewHolder, position: Int) {
        // Passes the adapter's current mode and query, so a rebind after setChipsFiltering or a
        // new query picks up both.
        viewHolder.bind(
            dataFiltered[position],
            listener,
            isMarkingEnable,
            isChipsFiltering,
            searchString
        )
    }
}
