/*
 * Shows inventory units in a RecyclerView and narrows them either by status chips or by a text
 * search. setItems or updatePosition stores a full copy in data and shows all of it. The Filter
 * from getFilter builds a subset from data, and publishResults swaps it into dataFiltered, which
 * getItemCount and onBindViewHolder read. isChipsFiltering, set through setChipsFiltering, decides
 * how the filter reads its query and whether ListViewHolder highlights that query in the row
 * texts.
 */
package tech.gardavex.erfid.nordic.ui.inventory.listCommon

import android.graphics.PorterDuff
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
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import tech.gardavex.erfid.core.domain.model.custom.UnitOsEntity
import tech.gardavex.erfid.nordic.R
import tech.gardavex.erfid.nordic.databinding.ItemInventoryListBinding
import java.util.Locale

/**
 * The two flags are fixed at construction and passed into every bind, while listener receives all
 * five kinds of row click.
 */
class ListCommonAdapter(
    private val isMarkingEnable: Boolean,
    private val isEnableChangeLocation: Boolean,
    private var listener: Listener
) : RecyclerView.Adapter<ListCommonAdapter.ListViewHolder>(), Filterable {

    /**
     * One callback per tappable area of a row, and each receives the unit that was bound to that
     * row when it was tapped.
     */
    interface Listener {
        fun onClick(model: UnitOsEntity)
        fun onClickSearch(model: UnitOsEntity)
        fun onClickCard(model: UnitOsEntity)
        fun onClickMarking(model: UnitOsEntity)
        fun onClickSetCurrentLocation(model: UnitOsEntity)
    }

    /**
     * Full list from the last setItems or updatePosition call; the filter reads from here, never
     * from dataFiltered.
     */
    private var data = arrayListOf<UnitOsEntity>()
    /**
     * Rows actually shown: either the same list object as data or a list built by the filter.
     */
    private var dataFiltered = arrayListOf<UnitOsEntity>()
    /**
     * Last constraint delivered to publishResults; rows highlight it only when chip filtering is
     * off.
     */
    private var searchString = ""
    /**
     * True means filter queries are read as chip codes; false means they are free-text search.
     */
    private var isChipsFiltering = true

    /**
     * One flag per status chip: orange for 0, green for 1, red for 2, blue for 3 and grey for 5.
     * They persist across filter runs, so each chip query changes the state that later queries
     * start from.
     */
    private var isOrange = true
    private var isGreen = true
    private var isRed = true
    private var isBlue = true
    private var isGrey = true

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ListViewHolder = ListViewHolder(
        ItemInventoryListBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    )

    /**
     * Binds by position into dataFiltered, so positions refer to the current filtered list and not
     * to data.
     */
    override fun onBindViewHolder(viewHolder: ListViewHolder, position: Int) {
        viewHolder.bind(
            model = dataFiltered[position],
            listener = listener,
            isMarkingEnable,
            isEnableChangeLocation,
            searchString,
            isChipsFiltering
        )
    }

    /**
     * Copies items, so later changes to the caller's list do not reach the adapter.
     */
    fun setItems(items: List<UnitOsEntity>) {
        data = ArrayList(items)
        dataFiltered = arrayListOf()
        // dataFiltered was just emptied, so this branch always runs. The result is that
        // dataFiltered shares the same list as data, and any earlier filter result is dropped
        // until the filter runs again.
        if (dataFiltered.isEmpty())
            dataFiltered = data

        notifyDataSetChanged()
    }

    /**
     * Performs the same replacement as setItems, including the full redraw and the loss of any
     * filter result.
     */
    fun updatePosition(items: List<UnitOsEntity>) {
        data = ArrayList(items)
        dataFiltered = arrayListOf()
        if (dataFiltered.isEmpty())
            dataFiltered = data

        notifyDataSetChanged()
    }

    /**
     * Only stores the mode and neither reruns the filter nor redraws; the next filter call and the
     * next bind pick it up.
     */
    fun setChipsFiltering(enable: Boolean) {
        this.isChipsFiltering = enable
    }

    override fun getItemCount(): Int = dataFiltered.size

    class ListViewHolder(private val itemBind: ItemInventoryListBinding) :
        RecyclerView.ViewHolder(itemBind.root) {

        fun bind(
            model: UnitOsEntity,
            listener: Listener,
            isMarkingEnable: Boolean,
            isEnableChangeLocation: Boolean,
            searchString: String,
            isChipsFiltering: Boolean
        ) {

            // bind runs on every rebind, so fresh listeners are installed each time, each with its
            // own throttle timestamp starting at zero and a lambda that captures the newly bound
            // model.
            itemBind.listContainer.setThrottledOnClickListener {
                listener.onClick(model)
            }

            itemBind.vSearch.setThrottledOnClickListener {
                listener.onClickSearch(model)
            }

            itemBind.vCard.setThrottledOnClickListener {
                listener.onClickCard(model)
            }

            itemBind.vEdit.setThrottledOnClickListener {
                listener.onClickMarking(model)
            }

            itemBind.vCurrentLocation.setThrottledOnClickListener {
                listener.onClickSetCurrentLocation(model)
            }

            itemBind.apply {
                gEdit.visibility =
                    if (isMarkingEnable)
                        View.VISIBLE
                    else
                        View.GONE
                // Status color and mark tints are applied again on each bind because the view may
                // be recycled from another unit.
                checkStatus(model.status, this)
                checkMarks(model, this)

                tvBarCode.text = model.barcode
                tvInventoryId.text = model.inventoryId
                tvSerialNumber.text = model.serial
                // The serial and inventory id views hide only when the value is null; an empty
                // string stays visible.
                tvSerialNumber.isVisible = model.serial != null
                tvInventoryId.isVisible = model.inventoryId != null
                // A unit without modelProduct gets a null title, which shows as empty text.
                tvTitle.text = model.modelProduct?.name

                // The set-location control appears only when the status is 3 and the adapter was
                // built with isEnableChangeLocation true.
                gCurrentLocation.visibility =
                    if (model.status != 3L || !isEnableChangeLocation)
                        View.GONE
                    else
                        View.VISIBLE

                // Runs after the texts are set, because spanText builds its spannable from the
                // text already in each TextView.
                if (!isChipsFiltering)
                    initSpanColor(
                        this,
                        model,
                        searchString
                    )
            }
        }

        // Ignores further clicks for 500 ms after a handled click
        private fun View.setThrottledOnClickListener(action: () -> Unit) {
            // clickMillis lives in the closure, one per call, and holds the time after which the
            // next click is accepted. Example: a click at 1000 ms sets it to 1500, so a click at
            // 1400 is dropped and one at 1501 runs.
            var clickMillis = 0L
            setOnClickListener {
                val elapsedRealtime = SystemClock.elapsedRealtime()
                if (elapsedRealtime > clickMillis) {
                    clickMillis = elapsedRealtime + 500L
                    action()
                }
            }
        }

        /**
         * Highlights matches in the title, barcode, inventory id and serial, and skips null
         * fields; rfid is matched by the filter but gets no highlight here.
         */
        private fun initSpanColor(
            view: ItemInventoryListBinding,
            item: UnitOsEntity,
            searchString: String
        ) {

            item.modelProduct?.name?.let {
                spanText(view, it, view.tvTitle, searchString)
            }
            item.barcode?.let {
                spanText(view, it, view.tvBarCode, searchString)
            }
            item.inventoryId?.let {
                spanText(view, it, view.tvInventoryId, searchString)
            }
            item.serial?.let {
                spanText(view, it, view.tvSerialNumber, searchString)
            }
        }

        private fun spanText(
            view: ItemInventoryListBinding,
            item: String,
            textView: TextView,
            searchString: String
        ) {
            // The item and searchString are both lowercased. A highlight appears where the query
            // occurs in the lowercased text, and only the first occurrence is colored.
            val nameString = item.lowercase(Locale.getDefault())
            val query = searchString.lowercase(Locale.getDefault())
            // Example: text "Printer HP" with query "hp" gives start 8 and end 10, so "HP" is
            // colored.
            if (nameString.contains(query)) {
                val start: Int = nameString.indexOf(query)
                val end = start + query.length
                // Wraps the text already shown, so the color span is added on top of it.
                val spannable =
                    Spannable.Factory.getInstance().newSpannable(textView.text)
                spannable.setSpan(
                    ForegroundColorSpan(
                        ContextCompat.getColor(view.root.context, R.color.colorAccent)
                    ),
                    start,
                    end,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                textView.text = spannable
            }
        }

        /**
         * Maps status codes to chip colors; 4, null or any other code matches no branch and leaves
         * the background as it was.
         */
        private fun checkStatus(status: Long?, itemBind: ItemInventoryListBinding) {
            itemBind.sivListStatus.apply {
                when (status) {
                    0L -> setBackgroundColor(
                        ContextCompat.getColor(context, R.color.colorChipsOrange)
                    )
                    1L -> setBackgroundColor(
                        ContextCompat.getColor(context, R.color.colorChipsGreen)
                    )
                    2L -> setBackgroundColor(
                        ContextCompat.getColor(context, R.color.colorChipsRed)
                    )
                    3L -> setBackgroundColor(
                        ContextCompat.getColor(context, R.color.colorChipsBlue)
                    )
                    5L -> setBackgroundColor(
                        ContextCompat.getColor(context, R.color.colorChipsGrey)
                    )
                }
            }
        }

        /**
         * Tints the rfid and barcode icons grey when the value is null or empty and with colorBalk
         * otherwise, so the row shows which marks the unit carries.
         */
        private fun checkMarks(item: UnitOsEntity, itemBind: ItemInventoryListBinding) {
            val rfid: String? = item.rfid
            if (rfid.isNullOrEmpty())
                itemBind.ivRfid.setColorFilter(
                    ContextCompat.getColor(itemBind.ivRfid.context, R.color.colorChipsGrey),
                    PorterDuff.Mode.SRC_IN
                )
            else
                itemBind.ivRfid.setColorFilter(
                    ContextCompat.getColor(itemBind.ivRfid.context, R.color.colorBalk),
                    PorterDuff.Mode.SRC_IN
                )

            val barcode: String? = item.barcode

            if (barcode.isNullOrEmpty())
                itemBind.ivBarCode.setColorFilter(
                    ContextCompat.getColor(itemBind.ivBarCode.context, R.color.colorChipsGrey),
                    PorterDuff.Mode.SRC_IN
                )
            else
                itemBind.ivBarCode.setColorFilter(
                    ContextCompat.getColor(itemBind.ivBarCode.context, R.color.colorBalk),
                    PorterDuff.Mode.SRC_IN
                )

        }
    }

    /**
     * performFiltering runs off the main thread; getFilter hands out this single instance.
     */
    private var myFilter: Filter = object : Filter() {

        override fun performFiltering(charSequence: CharSequence): FilterResults {
            val charString = charSequence.toString()

            // An empty query returns data itself, so after publishing, dataFiltered is the full
            // list again regardless of the chip flags.
            val result = if (charString.isEmpty()) {
                data
            } else {
                // A two-character off code clears its flag before the loop; any other string
                // leaves the flags unchanged at this point.
                if (isChipsFiltering) when (charString) {
                    "00" -> isOrange = false
                    "01" -> isGreen = false
                    "02" -> isRed = false
                    "03" -> isBlue = false
                    "05" -> isGrey = false
                }
                val filteredList = arrayListOf<UnitOsEntity>()
                // Both modes scan data in order, so results keep the original order.
                for (model in data) {
                    if (isChipsFiltering) {
                        // "N" turns a status chip on, "0N" turns it off
                        when {
                            // Only the first matching branch applies to each model. Example with
                            // every flag on and query "2": a status-2 model takes this group's
                            // third branch, and each status-0, 1, 3 or 5 model reaches the last
                            // group and is kept, so all those units return. With isOrange off, the
                            // same query drops only status 0, and status 4 or null never appears.
                            charString == "0" && model.status.toString() == charString -> {
                                isOrange = true
                                filteredList.add(model)
                            }
                            charString == "1" && model.status.toString() == charString -> {
                                isGreen = true
                                filteredList.add(model)
                            }
                            charString == "2" && model.status.toString() == charString -> {
                                isRed = true
                                filteredList.add(model)
                            }
                            charString == "3" && model.status.toString() == charString -> {
                                isBlue = true
                                filteredList.add(model)
                            }
                            charString == "5" && model.status.toString() == charString -> {
                                isGrey = true
                                filteredList.add(model)
                            }
                            // "0N" has already turned chip N off before the loop, so status-N
                            // models match no branch and none appear.
                            isOrange && charString == "00" && model.status == 0L -> {
                                isOrange = false
                                filteredList.removeAll { it.status == 0L }
                            }
                            isGreen && charString == "01" && model.status == 1L -> {
                                isGreen = false
                                filteredList.removeAll { it.status == 1L }
                            }
                            isRed && charString == "02" && model.status == 2L -> {
                                isRed = false
                                filteredList.removeAll { it.status == 2L }
                            }
                            isBlue && charString == "03" && model.status == 3L -> {
                                isBlue = false
                                filteredList.removeAll { it.status == 3L }
                            }
                            isGrey && charString == "05" && model.status == 5L -> {
                                isGrey = false
                                filteredList.removeAll { it.status == 5L }
                            }
                            // Fallback for a model that matched no earlier branch: it is kept if
                            // the flag for its status is on.
                            isOrange && model.status == 0L ->
                                filteredList.add(model)
                            isGreen && model.status == 1L ->
                                filteredList.add(model)
                            isRed && model.status == 2L ->
                                filteredList.add(model)
                            isBlue && model.status == 3L ->
                                filteredList.add(model)
                            isGrey && model.status == 5L ->
                                filteredList.add(model)
                        }
                    } else { // search
                        // A model is added once if its name, rfid, barcode, inventory id or serial
                        // contains the query, with both sides lowercased in Locale.ROOT. The
                        // contains check stops a second matching field from adding it again.
                        if (!model.modelProduct?.name.isNullOrEmpty() && model.modelProduct
                                ?.name?.lowercase(Locale.ROOT)?.contains(charString.lowercase(Locale.ROOT)) == true
                            && !filteredList.contains(model)
                        ) filteredList.add(model)

                        if (!model.rfid.isNullOrEmpty() && model.rfid?.lowercase(Locale.ROOT)
                                ?.contains(charString.lowercase(Locale.ROOT)) == true
                            && !filteredList.contains(model)
                        ) filteredList.add(model)

                        if (!model.barcode.isNullOrEmpty() && model.barcode?.lowercase(Locale.ROOT)
                                ?.contains(charString.lowercase(Locale.ROOT)) == true
                            && !filteredList.contains(model)
                        ) filteredList.add(model)

                        if (!model.inventoryId.isNullOrEmpty() && model.inventoryId?.lowercase(Locale.ROOT)
                                ?.contains(charString.lowercase(Locale.ROOT)) == true
                            && !filteredList.contains(model)
                        ) filteredList.add(model)

                        if (!model.serial.isNullOrEmpty() && model.serial?.lowercase(Locale.ROOT)
                                ?.contains(charString.lowercase(Locale.ROOT)) == true
                            && !filteredList.contains(model)
                        ) filteredList.add(model)
                    }
                }
                filteredList
            }
            // publishResults applies these results on the main thread and triggers the redraw.
            val filterResults = FilterResults()
            filterResults.values = result
            return filterResults
        }

        override fun publishResults(
            constraint: CharSequence?,
            results: FilterResults?
        ) {
            // Kept as typed for spanText's highlighting. The matching lowercases it separately.
            searchString = constraint?.toString() ?: ""
            // A result that is not an ArrayList leaves dataFiltered as it was, but rows still
            // rebind with the new searchString.
            @Suppress("UNCHECKED_CAST")
            val filtered = results?.values as? ArrayList<UnitOsEntity>
            if (filtered != null) dataFiltered = filtered
            notifyDataSetChanged()
        }
    }

    override fun getFilter(): Filter {
        return myFilter
    }
}
