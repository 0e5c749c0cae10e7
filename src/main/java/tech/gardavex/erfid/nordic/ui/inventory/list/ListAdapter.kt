/*
 * Shows inventory units in a RecyclerView and narrows them either by status chips or by a text
 * query, both through one Filter. setItems or updatePosition copies the incoming list into data
 * and shows all of it. getFilter().filter(...) builds a new list off the UI thread from a snapshot
 * of data, and publishResults swaps it into dataFiltered and records the query as searchString.
 * setChipsFiltering picks which mode the next filter call and the next bind use, so it must be set
 * before filtering. Each bound row paints its status color, tints its RFID and barcode marks,
 * highlights the query in text mode and forwards clicks to the Listener.
 */
package tech.gardavex.erfid.nordic.ui.inventory.list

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
import java.util.Locale
import tech.gardavex.erfid.core.domain.model.custom.DocUnitDetailCustomEntity
import tech.gardavex.erfid.core.domain.model.custom.UnitOsEntity
import tech.gardavex.erfid.nordic.R
import tech.gardavex.erfid.nordic.databinding.ItemInventoryListBinding

/**
 * isMarkingEnable is fixed for the adapter's life and only decides whether each row's gEdit group
 * is shown; listener receives every row click.
 */
class ListAdapter(private val isMarkingEnable: Boolean, private var listener: Listener
) : RecyclerView.Adapter<ListAdapter.ListViewHolder>(), Filterable {

    /**
     * Each callback gets the row's model: onClick comes from the whole row container,
     * onClickSearch from vSearch, onClickCard from vCard and onClickMarking from vEdit, each
     * throttled per bound row.
     */
    interface Listener {
        fun onClick(model : DocUnitDetailCustomEntity)
        fun onClickMarking(model : DocUnitDetailCustomEntity)
        fun onClickCard(model : DocUnitDetailCustomEntity)
        fun onClickSearch(model : DocUnitDetailCustomEntity)
    }

    /**
     * performFiltering reads this on the Filter's worker thread while setItems replaces it on the
     * caller's thread. The field is only ever reassigned to a new list, never mutated, so the
     * worker's snapshot in source stays consistent.
     */
    @Volatile
    private var data = ArrayList<DocUnitDetailCustomEntity>()
    /**
     * The list the rows are drawn from; after setItems or an empty query it is the same object as
     * data.
     */
    private var dataFiltered = ArrayList<DocUnitDetailCustomEntity>()
    /**
     * Last published query, used only for highlighting in text mode; setItems does not reset it.
     */
    private var searchString : String = ""
    /**
     * True means the filter constraint is a status code, false means it is free text.
     */
    private var isChipsFiltering = true

    /**
     * One visibility flag per status in chip mode: orange 0, green 1, red 2, blue 3, grey 5,
     * matching the colors in checkStatus. Only chip-mode filtering changes them and they persist
     * between calls, so the visible set is the accumulated result of all earlier chip toggles.
     */
    private var isOrange = true
    private var isGreen = true
    private var isRed = true
    private var isBlue = true
    private var isGrey = true

    /**
     * Filter state (the five status flags and searchString) lives on the adapter and carries over
     * from one filter call to the next. Rows are drawn only from dataFiltered, so the filtered
     * list is built here and swapped in by publishResults on the UI thread.
     */
    private val myFilter : Filter = object : Filter(){
        override fun performFiltering(charSequence: CharSequence): FilterResults {
            val charString = charSequence.toString()
            val source = data
            // An empty query returns data itself with no flag touched, so the full list shows in
            // either mode.
            val filtered = if (charString.isEmpty()) {
                source
            } else {
                val filteredList = ArrayList<DocUnitDetailCustomEntity>()
                // A two-character code turns its status off before the loop, and the loop then
                // keeps each unit whose status flag is still on. With all flags on and statuses
                // [0, 2, 1], "02" clears isRed and yields [0, 1].
                if (isChipsFiltering) when (charString) {
                    "00" -> isOrange = false
                    "01" -> isGreen = false
                    "02" -> isRed = false
                    "03" -> isBlue = false
                    "05" -> isGrey = false
                }
                source.forEach { unit ->
                    if (isChipsFiltering) {
                            // A single digit turns its status back on, but only when a unit with
                            // that status is found; units of other statuses fall to the final else
                            // and are kept by their own flags. With red off and statuses [2, 0],
                            // "2" sets isRed and keeps both.
                            if (charString == "0" && unit.status.toString() == charString) {
                                isOrange = true
                                filteredList.add(unit)
                            } else if (charString == "1" && unit.status.toString() == charString) {
                                isGreen = true
                                filteredList.add(unit)
                            } else if (charString== "2" && unit.status.toString() == charString) {
                                isRed = true
                                filteredList.add(unit)
                            } else if (charString== "3" && unit.status.toString() == charString) {
                                isBlue = true
                                filteredList.add(unit)
                            }
                            else if(charString== "5" && unit.status.toString() == charString){
                                isGrey = true
                                filteredList.add(unit)
                            }
                            else if (isOrange && charString=="00" && unit.status == 0L) {
                                isOrange = false
                                filteredList.removeAll { filtered -> filtered.status == 0L }
                            } else if (isGreen && charString=="01" && unit.status == 1L) {
                                isGreen = false
                                filteredList.removeAll { filtered -> filtered.status == 1L }
                            } else if (isRed && charString=="02" && unit.status == 2L) {
                                isRed = false
                                filteredList.removeAll { filtered -> filtered.status == 2L }
                            } else if (isBlue && charString=="03" && unit.status == 3L) {
                                isBlue = false
                                filteredList.removeAll { filtered -> filtered.status == 3L }
                            } else if(isGrey && charString == "05" && unit.status == 5L){
                                isGrey = false
                                filteredList.removeAll { filtered -> filtered.status == 5L }
                            } else {
                                // Any other code also lands here and re-filters by the current
                                // flags without changing them. A unit whose status is null, or
                                // outside 0 to 3 and 5, matches none of these tests and is dropped
                                // in chip mode.
                                if (isOrange && unit.status==0L  ) filteredList.add(unit)
                                if (isGreen && unit.status==1L  ) filteredList.add(unit)
                                if (isRed && unit.status==2L  ) filteredList.add(unit)
                                if (isBlue&& unit.status==3L  ) filteredList.add(unit)
                                if (isGrey&& unit.status==5L  ) filteredList.add(unit)
                            }
                    } else {
                        // title
                        if (!unit.modelUnit?.modelProduct?.name.isNullOrEmpty()&&unit.modelUnit?.modelProduct?.name!!.lowercase()
                                .contains(charString.lowercase())) {
                            // Several fields can match the same unit; this check adds it only
                            // once, and units keep data's order.
                            if (!filteredList.contains(unit))
                                filteredList.add(unit)
                        }

                        if (!unit.rfid.isNullOrEmpty()&&unit.rfid!!.lowercase().contains(charString.lowercase())) {
                            if (!filteredList.contains(unit))
                                filteredList.add(unit)
                        }

                        if (!unit.modelUnit?.barcode.isNullOrEmpty()&&unit.modelUnit?.barcode!!.lowercase().contains(charString.lowercase())) {
                            if (!filteredList.contains(unit))
                                filteredList.add(unit)
                        }

                        if (!unit.modelUnit?.inventoryId.isNullOrEmpty()&&unit.modelUnit?.inventoryId!!.lowercase().contains(charString.lowercase())) {
                            if (!filteredList.contains(unit))
                            filteredList.add(unit)
                        }

                        if (!unit.modelUnit?.serial.isNullOrEmpty()&&unit.modelUnit?.serial!!.lowercase().contains(charString.lowercase())) {
                            if (!filteredList.contains(unit))
                            filteredList.add(unit)
                        }
                    }
                }
                filteredList
            }
            // values holds either data itself or a fresh list; publishResults only accepts it as
            // an ArrayList.
            val filterResults = FilterResults()
            filterResults.values = filtered
            return filterResults
        }

        // The query is stored even if the cast fails, in which case dataFiltered keeps its
        // previous rows.
        override fun publishResults(constraint: CharSequence?, results: FilterResults?) {
            searchString = constraint?.toString().orEmpty()
            @Suppress("UNCHECKED_CAST")
            (results?.values as? ArrayList<DocUnitDetailCustomEntity>)?.let { dataFiltered = it }
            notifyDataSetChanged()
        }

    }

    /**
     * Copies items so later changes to the caller's list do not reach the adapter, then shows
     * every row. The new empty list is always replaced by data, so any chip or text filter is
     * dropped until filter is called again, while the flags and searchString keep their values.
     */
    fun setItems(items : List<DocUnitDetailCustomEntity>) {
        data = ArrayList(items)
        dataFiltered = ArrayList()
        if (dataFiltered.isEmpty()) dataFiltered = data
        notifyDataSetChanged()
    }

    /**
     * Performs the same steps as setItems.
     */
    fun updatePosition(items : List<DocUnitDetailCustomEntity>) {
        data = ArrayList(items)
        dataFiltered = ArrayList()
        if (dataFiltered.isEmpty()) dataFiltered = data
        notifyDataSetChanged()
    }

    /**
     * Only stores the mode: it neither resets the chip flags nor refilters, so the change takes
     * effect on the next filter call and, for highlighting, on the next bind.
     */
    fun setChipsFiltering(enable: Boolean){
        isChipsFiltering = enable
    }


    /**
     * The row is inflated unattached because RecyclerView adds the view itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ListViewHolder {
        val binding = ItemInventoryListBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
        )
        return ListViewHolder(binding)
    }

    /**
     * Holds only the binding; every value a row shows arrives through bind.
     */
    class ListViewHolder(private val itemBind: ItemInventoryListBinding) : RecyclerView.ViewHolder(itemBind.root) {

        fun bind(model : DocUnitDetailCustomEntity, listener: Listener, isMarkingEnable: Boolean, isChipsFiltering:Boolean, searchString:String ) {
            // each click target ignores repeated clicks within 500 ms
            var containerClickMillis = 0L
            itemBind.listContainer.setOnClickListener {
                val elapsedRealtime = SystemClock.elapsedRealtime()
                if (elapsedRealtime > containerClickMillis) {
                    containerClickMillis = elapsedRealtime + 500L
                    listener.onClick(model)
                }
            }

            var searchClickMillis = 0L
            itemBind.vSearch.setOnClickListener {
                val elapsedRealtime = SystemClock.elapsedRealtime()
                if (elapsedRealtime > searchClickMillis) {
                    searchClickMillis = elapsedRealtime + 500L
                    listener.onClickSearch(model)
                }
            }

            var cardClickMillis = 0L
            itemBind.vCard.setOnClickListener {
                val elapsedRealtime = SystemClock.elapsedRealtime()
                if (elapsedRealtime > cardClickMillis) {
                    cardClickMillis = elapsedRealtime + 500L
                    listener.onClickCard(model)
                }
            }

            var editClickMillis = 0L
            itemBind.vEdit.setOnClickListener {
                val elapsedRealtime = SystemClock.elapsedRealtime()
                if (elapsedRealtime > editClickMillis) {
                    editClickMillis = elapsedRealtime + 500L
                    listener.onClickMarking(model)
                }
            }


            // Every row follows the adapter-wide isMarkingEnable flag.
            itemBind.gEdit.visibility = if (isMarkingEnable) View.VISIBLE
                else View.GONE

            checkStatus(model.status)

            checkMarks(model)


            // Texts are set afresh on every bind, which also clears highlight spans left by the
            // row this holder showed before; initSpanColor must run after these lines.
            itemBind.tvBarCode.text = model.modelUnit?.barcode

            itemBind.tvInventoryId.text = model.modelUnit?.inventoryId

            itemBind.tvSerialNumber.text = model.modelUnit?.serial

            // Hidden only when null; an empty string keeps the view visible but blank.
            itemBind.tvSerialNumber.visibility = if (model.modelUnit?.serial == null) View.GONE
                else View.VISIBLE

            itemBind.tvInventoryId.visibility = if (model.modelUnit?.inventoryId == null) View.GONE
                else View.VISIBLE

            itemBind.tvTitle.text = model.modelUnit?.modelProduct?.name

            //color words
            if (!isChipsFiltering) initSpanColor(itemBind, model, searchString )


        }

        /**
         * Highlights the query in each non-null field of modelUnit, working on the text bind
         * already set. Returns modelUnit unchanged, or null when there is none, in which case
         * nothing is highlighted.
         */
        fun initSpanColor(itemBind: ItemInventoryListBinding, model: DocUnitDetailCustomEntity, searchString: String): UnitOsEntity? {
            return model.modelUnit?.also {entries->
                entries.modelProduct?.name?.let {
                    spanText(itemBind, it, itemBind.tvTitle, searchString)
                }
                entries.barcode?.let {
                    spanText(itemBind, it, itemBind.tvBarCode, searchString)
                }
                entries.inventoryId?.let {
                    spanText(itemBind, it, itemBind.tvInventoryId, searchString)
                }
                entries.serial?.let {
                    spanText(itemBind, it, itemBind.tvSerialNumber, searchString)
                }
            }
        }

        private fun spanText(view:ItemInventoryListBinding, item:String, textView:TextView, searchString: String) {
            val searchText = item.lowercase(Locale.getDefault())
            val searchLower = searchString.lowercase(Locale.getDefault())
            // Only the first occurrence is colored. Offsets come from the lowercased item but
            // apply to textView.text, which bind set from that same item; item "Desk 12" with
            // query "k 1" gives start 3 and end 6.
            if (searchText.contains(searchLower)) {
                val startPos: Int = searchText.indexOf(searchLower)
                val endPos: Int = startPos + searchLower.length
                val spanText: Spannable = Spannable.Factory.getInstance().newSpannable(textView.text)
                spanText.setSpan(
                    ForegroundColorSpan(ContextCompat.getColor(view.root.context,R.color.colorAccent)),
                    startPos,
                    endPos,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )

                textView.setText(spanText)
            }
        }


        /**
         * Statuses other than 0, 1, 2, 3 and 5, including null, leave the strip's background as it
         * was, which on a reused holder is the previous row's color.
         */
        private fun checkStatus(status: Long?) {
            when (status) {
                0L -> itemBind.sivListStatus.setBackgroundColor(
                    ContextCompat.getColor(
                        itemBind.sivListStatus.context,
                        R.color.colorChipsOrange
                    )
                )
                1L -> itemBind.sivListStatus.setBackgroundColor(
                    ContextCompat.getColor(
                        itemBind.sivListStatus.context,
                        R.color.colorChipsGreen
                    )
                )
                2L -> itemBind.sivListStatus.setBackgroundColor(
                    ContextCompat.getColor(
                        itemBind.sivListStatus.context, R.color.colorChipsRed
                    )
                )
                3L -> itemBind.sivListStatus.setBackgroundColor(
                    ContextCompat.getColor(
                        itemBind.sivListStatus.context,
                        R.color.colorChipsBlue
                    )
                )
                5L -> itemBind.sivListStatus.setBackgroundColor(
                    ContextCompat.getColor(
                        itemBind.sivListStatus.context,
                        R.color.colorChipsGrey
                    )
                )
            }
        }


        /**
         * A missing modelUnit counts as absent, so both icons turn grey; otherwise each icon is
         * tinted colorBalk when its value is non-empty.
         */
        private fun checkMarks(model: DocUnitDetailCustomEntity) {
            if (!model.modelUnit?.rfid.isNullOrEmpty()) itemBind.ivRfid.setColorFilter(ContextCompat.getColor(itemBind.ivRfid.context,R.color.colorBalk),
                PorterDuff.Mode.SRC_IN)
            else itemBind.ivRfid.setColorFilter(ContextCompat.getColor(itemBind.ivRfid.context,R.color.colorChipsGrey),
                PorterDuff.Mode.SRC_IN)

            if (!model.modelUnit?.barcode.isNullOrEmpty()) itemBind.ivBarCode.setColorFilter(ContextCompat.getColor(itemBind.ivBarCode.context,R.color.colorBalk),
                PorterDuff.Mode.SRC_IN)
            else  itemBind.ivBarCode.setColorFilter(ContextCompat.getColor(itemBind.ivBarCode.context,R.color.colorChipsGrey),
                PorterDuff.Mode.SRC_IN)
        }

    }

    /**
     * Rows always come from dataFiltered, and each bind receives the adapter's current mode and
     * query.
     */
    override fun onBindViewHolder(viewHolder: ListViewHolder, position: Int) {
        viewHolder.bind(dataFiltered[position], listener,isMarkingEnable,isChipsFiltering, searchString)
    }

    override fun getItemCount(): Int = dataFiltered.size

    /**
     * One shared Filter instance, so the chip flags it updates carry across all callers.
     */
    override fun getFilter(): Filter =myFilter


}
