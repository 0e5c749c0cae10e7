/*
 * Shows invoice detail entries in a RecyclerView, filters them by product name or barcode, and
 * lets the user pick one entry by long press. The full list lives in data and the shown rows in
 * dataFiltered; the filter builds the subset off the main thread and publishResults swaps it in.
 * Selection is kept as each entry's isSelectedItem flag, so every lookup scans data instead of
 * holding an index. The host advances write and check progress with updateStatuses and clears it
 * with makeDefaultSelectedItem. The Listener is told to lock or unlock scrolling as the selection
 * changes.
 */
package tech.gardavex.erfid.nordic.ui.documents.kiz

import android.os.SystemClock
import android.text.Spannable
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import android.widget.TextView

import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import java.util.Locale

import tech.gardavex.erfid.core.domain.model.custom.DocInvoiceDetailEditEntity
import tech.gardavex.erfid.nordic.R
import tech.gardavex.erfid.nordic.databinding.ItemKizBinding

class KizAdapter(
    private val listener: Listener
) : RecyclerView.Adapter<KizAdapter.KizViewHolder>(), Filterable {

    /**
     * Full list as last passed to setItems or updateStatuses. The same ArrayList object is
     * refilled in place and never reassigned, which lets it serve as the lock for the synchronized
     * blocks.
     */
    private var data: ArrayList<DocInvoiceDetailEditEntity> = arrayListOf()
    /**
     * Rows actually shown. This is the same object as data when no search is active, or a separate
     * list built by the filter.
     */
    private var dataFiltered: ArrayList<DocInvoiceDetailEditEntity> = arrayListOf()
    /**
     * Last search text. performFiltering writes it and every bind receives it, so matches can be
     * coloured.
     */
    var searchString: String = ""

    private val myFilter = object : Filter() {

        override fun performFiltering(charSequence: CharSequence): FilterResults {

            val charString: String = charSequence.toString()
            searchString = charSequence.toString()
            // An empty query returns data itself, so after publishResults dataFiltered and data
            // are one object.
            val filtered = if (charString.isEmpty()) {
                data
            } else {
                val resultList = ArrayList<DocInvoiceDetailEditEntity>()
                // Copies data under its lock so a concurrent clear in setItems cannot disturb the
                // loop. The match is a case-insensitive substring test; for the query "ab", a name
                // "CAB" matches.
                synchronized(data) { ArrayList(data) }.forEach { user ->
                    if (user.productModel?.name?.lowercase()?.contains(charString.lowercase()) == true) {
                        // An entry whose name and barcode both match is added once, because the
                        // contains check blocks the second add.
                        if (!resultList.contains(user))
                            resultList.add(user)
                    }
                    if (user.productModel?.barcode?.lowercase()?.contains(charString.lowercase()) == true) {
                        if (!resultList.contains(user))
                            resultList.add(user)
                    }
                }
                resultList
            }

            val filterResults = FilterResults()
            // publishResults puts the result in place on the main thread and redraws.
            filterResults.values = filtered
            return filterResults
        }

        override fun publishResults(
            charSequence: CharSequence?,
            filterResults: FilterResults?
        ) {
            // If values is not an ArrayList, the adapter falls back to data and shows every entry.
            dataFiltered = filterResults?.values as? ArrayList<DocInvoiceDetailEditEntity> ?: data
            notifyDataSetChanged()
        }
    }

    override fun getFilter(): Filter = myFilter

    /**
     * Binds one entry to ItemKizBinding and handles its long press. It is a nested class, not an
     * inner one, so bind passes in the adapter's full list and listener.
     */
    class KizViewHolder(
        val itemBind: ItemKizBinding
    ) : RecyclerView.ViewHolder(itemBind.root) {

        /**
         * position is the entry's index in data, not its shown index, and data is the full list
         * used for the selection lookups.
         */
        fun bind(
            model: DocInvoiceDetailEditEntity,
            searchString: String,
            position: Int,
            listener: Listener,
            data: ArrayList<DocInvoiceDetailEditEntity>
        ) {
            //Слушатель нажатий
            var mLastClickTime: Long = 0
            // The debounce time is local to this bind call, so each bind installs a listener with
            // its own counter. A press handled at elapsed time 10000 moves the threshold to 10500;
            // earlier presses do nothing but still return true.
            itemBind.cvContainer.setOnLongClickListener {
                val currentTime = SystemClock.elapsedRealtime()
                if (currentTime > mLastClickTime) {
                    mLastClickTime = currentTime + 500
                    // Clears any other selected entry and resets this row to its unselected look
                    // before the toggle below decides its state.
                    disableSelectedItem(itemBind, position, data, listener)
                    // Toggles the entry. An unselected entry becomes selected and scrolling is
                    // locked; a selected one loses its write and check flags too, and scrolling is
                    // unlocked.
                    if (!model.isSelectedItem) {
                        itemBind.vBgrd.background =
                            AppCompatResources.getDrawable(
                                itemBind.root.context,
                                R.color.colorAccent04
                            )
                        itemBind.tvBarcode.setTextColor(
                            itemBind.root.context.resources.getColor(
                                R.color.colorWhite
                            )
                        )
                        model.isSelectedItem = true
                        itemBind.gCheckWrite.visibility = View.VISIBLE

                        //Отключение скролла в RV
                        listener.onEnableScroll(false)
                    } else {
                        itemBind.vBgrd.background =
                            AppCompatResources.getDrawable(
                                itemBind.root.context,
                                R.color.colorWhite
                            )
                        itemBind.tvBarcode.setTextColor(
                            itemBind.root.context.resources.getColor(
                                R.color.colorBalk
                            )
                        )
                        model.isSelectedItem = false
                        model.isWriteProcess = false
                        model.isCheckProcess = false
                        itemBind.gCheckWrite.visibility = View.GONE

                        //Активация скролла в RV
                        listener.onEnableScroll(true)
                    }
                }

                // Returning true marks the long click as consumed.
                true
            }

            itemBind.tvBarcode.text = model.productModel?.barcode

            itemBind.tvProductName.text = model.productModel?.name

            // Shows how many unit detail entries the item has. A null list is shown as the text
            // "null".
            itemBind.tvEditFact.text = getFact(model).toString()

            // Recycled views still carry the previous entry's look, so the background and the
            // visibility of gCheckWrite are set again from the flag.
            setBackground(itemBind, model)

            // Reads the two flags that updateStatuses advances.
            initStatusButtons(model.isWriteProcess, model.isCheckProcess, itemBind)

            // Must run after the texts are set, because spanText wraps the view's current text.
            initSpanColor(itemBind, model, searchString)
        }

        /**
         * Получить фактическое кол-во из item
         * @param model
         * @return Integer
         */
        private fun getFact(
            model: DocInvoiceDetailEditEntity
        ): Int? {
            // Null when docUnitDetailList is null.
            return model.docUnitDetailList?.size

        }

        /**
         * Установить фон по выбранному item
         * @param itemBind
         * @param model
         */
        private fun setBackground(
            itemBind: ItemKizBinding,
            model: DocInvoiceDetailEditEntity
        ) {
            if (!model.isSelectedItem) {
                itemBind.vBgrd.background =
                    AppCompatResources.getDrawable(
                        itemBind.root.context,
                        R.color.colorWhite
                    )
                itemBind.tvBarcode.setTextColor(
                    itemBind.root.context.resources.getColor(
                        R.color.colorBalk
                    )
                )
                itemBind.gCheckWrite.visibility = View.GONE
            } else {
                itemBind.vBgrd.background =
                    AppCompatResources.getDrawable(
                        itemBind.root.context,
                        R.color.colorAccent04
                    )
                itemBind.tvBarcode.setTextColor(
                    itemBind.root.context.resources.getColor(
                        R.color.colorWhite
                    )
                )
                itemBind.gCheckWrite.visibility = View.VISIBLE
            }
        }

        /**
         * Установить фон по статусу item в кнопке "Запись" и "Проверка"
         * @param isWrite
         * @param isCheck
         * @param itemBind
         */
        private fun initStatusButtons(
            isWrite: Boolean,
            isCheck: Boolean,
            itemBind: ItemKizBinding
        ) {
            // Write alone darkens only tvWrite, and both flags darken both views. Any other case,
            // check without write included, shows both as regular. After one updateStatuses call
            // on a fresh selection only write is dark; after a second call both are.
            if (isWrite && !isCheck) {
                itemBind.tvWrite.background =
                    AppCompatResources.getDrawable(
                        itemBind.root.context,
                        R.drawable.radio_flat_balk
                    )
                itemBind.tvCheck.background =
                    AppCompatResources.getDrawable(
                        itemBind.root.context,
                        R.drawable.radio_flat_regular
                    )
            } else if (isWrite && isCheck) {
                itemBind.tvWrite.background =
                    AppCompatResources.getDrawable(
                        itemBind.root.context,
                        R.drawable.radio_flat_balk
                    )
                itemBind.tvCheck.background =
                    AppCompatResources.getDrawable(
                        itemBind.root.context,
                        R.drawable.radio_flat_balk
                    )
            } else {
                itemBind.tvWrite.background =
                    AppCompatResources.getDrawable(
                        itemBind.root.context,
                        R.drawable.radio_flat_regular
                    )

                itemBind.tvCheck.background =
                    AppCompatResources.getDrawable(
                        itemBind.root.context,
                        R.drawable.radio_flat_regular
                    )
            }
        }

        /**
         * Окрасить текст по условию поиска
         * @param itemBind
         * @param model
         * @param searchString
         */
        private fun initSpanColor(
            itemBind: ItemKizBinding,
            model: DocInvoiceDetailEditEntity,
            searchString: String
        ) {
            // Name and barcode are coloured on their own. A null value is skipped.
            model.productModel?.name?.let {
                spanText(
                    itemBind,
                    it,
                    itemBind.tvProductName,
                    searchString
                )
            }
            model.productModel?.barcode?.let {
                spanText(
                    itemBind,
                    it,
                    itemBind.tvBarcode,
                    searchString
                )
            }
        }


        /**
         * Окрасить текст по условию поиска
         * @param itemBind: ItemKizBinding
         * @param item: String
         * @param textView: TextView
         * @param searchString: String
         */
        private fun spanText(
            itemBind: ItemKizBinding,
            item: String,
            textView: TextView,
            searchString: String
        ) {
            val productCode = item.lowercase(Locale.getDefault())
            val searchString = searchString.lowercase(Locale.getDefault())

            // Both the item text and searchString are lowered. Only the first
            // occurrence is coloured. An empty searchString gives start and finish of 0, a span
            // covering no characters.
            if (productCode.contains(searchString)) {
                // Example: the item "Milk 1L" with the search "lk" gives start 2 and finish 4.
                val startIndex = productCode.indexOf(searchString)
                val finishIndex = startIndex + searchString.length

                // Builds the span over the text already in the view, so the plain text must be set
                // first.
                val spannable = Spannable.Factory.getInstance().newSpannable(textView.text)
                spannable.setSpan(
                    ForegroundColorSpan(
                        ContextCompat.getColor(
                            itemBind.root.context,
                            R.color.colorAccent
                        )
                    ), startIndex, finishIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                textView.text = spannable
            }
        }

        /**
         * Resets the previous selection before a long press picks a row. It does nothing when no
         * entry is flagged.
         */
        fun disableSelectedItem(
            itemBind: ItemKizBinding,
            position: Int,
            data: ArrayList<DocInvoiceDetailEditEntity>,
            listener: Listener
        ) {
            val NO_SELECTED_ITEMS = -1
            /**
             * [currentSelectedItem] Ищем выбранный элемент
             * из списка с помощью метода [find]
             */
            val currentSelectedItem = data.indexOf(data.find {
                // find gives null when nothing is selected, and indexOf(null) on this list yields
                // -1, which equals NO_SELECTED_ITEMS.
                it.isSelectedItem
            })

            if (currentSelectedItem != NO_SELECTED_ITEMS) {

                // Only an entry other than the pressed row is cleared. Pressing the selected row
                // again leaves its flag set, and the caller's toggle then clears it.
                data.find {
                    // data here is the full list, so position and the found index refer to
                    // the same list.
                    it.isSelectedItem && currentSelectedItem != position
                }?.apply {
                    // Its progress flags are cleared as well. The full refresh through the parent
                    // RecyclerView redraws the row that lost its highlight.
                    this.isCheckProcess = false
                    this.isWriteProcess = false
                    this.isSelectedItem = false
                    (this@KizViewHolder.itemView.parent as? RecyclerView)?.adapter?.notifyDataSetChanged()
                }

                // The pressed row is reset to its unselected look in every case. The caller
                // repaints it if it becomes selected.
                itemBind.vBgrd.background =
                    AppCompatResources.getDrawable(
                        itemBind.root.context,
                        R.color.colorWhite
                    )
                itemBind.tvBarcode.setTextColor(
                    itemBind.root.context.resources.getColor(
                        R.color.colorBalk
                    )
                )

                itemBind.gCheckWrite.visibility = View.GONE

                //Активация скролла в RV
                listener.onEnableScroll(true)
            }
        }
    }

    companion object {
        /**
         * The value indexOf returns for an element that is not in the list.
         */
        private const val NO_SELECTED_ITEMS = -1
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): KizViewHolder {
        val binding = ItemKizBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return KizViewHolder(binding)
    }


    override fun onBindViewHolder(viewHolder: KizViewHolder, position: Int) {
        // Rows come from dataFiltered, so position here is the shown index.
        val model = dataFiltered[position]
        // The view holder gets the full list and the item's index in it, for its selection lookups.
        viewHolder.bind(model, searchString, data.indexOf(model), listener, data)

    }

    override fun getItemCount(): Int {
        return dataFiltered.size
    }

    /**
     * Refills data in place under its lock instead of assigning a new list.
     */
    fun setItems(items: List<DocInvoiceDetailEditEntity>) {
        synchronized(data) {
            data.clear()
            data.addAll(items)
        }
        // With search text active the new items are filtered again; otherwise the list points
        // at data.
        if (searchString.isEmpty()) {
            dataFiltered = data
        } else {
            // The filter runs asynchronously. dataFiltered keeps its current contents until
            // publishResults replaces it.
            myFilter.filter(searchString)
        }
        notifyDataSetChanged()
    }

    /**
     * Получить выделенный item из списка
     * @return [DocInvoiceDetailEditEntity]
     */
    fun getSelectedItem(): DocInvoiceDetailEditEntity? {
        // Only shown entries are searched, so a selected entry hidden by the filter gives null.
        return dataFiltered.find { it.isSelectedItem }
    }

    /**
     * Получить позицию выделенного item из списка
     * @return Int
     */
    fun getSelectedItemPosition() = dataFiltered.indexOf(data.find { it.isSelectedItem })


    /**
     * Обновить статусы выделенного item из списка
     * @param items
     */
    fun updateStatuses(
        items: List<DocInvoiceDetailEditEntity>
    ) {

        // The selected index is taken from data and then used to read items, so items is read as
        // having the same order as data.
        val currentSelectedItem =
            data.indexOf(data.find {
                it.isSelectedItem
            })

        // Each call advances one step: the first call sets write, and the next also sets check.
        // The flags are set on items before items is copied into data.
        if (items[currentSelectedItem].isWriteProcess) {
            items[currentSelectedItem].isCheckProcess = true
        } else {
            items[currentSelectedItem].isWriteProcess = true

        }

        synchronized(data) {
            data.clear()
            data.addAll(items)
        }
        // An empty shown list is pointed back at data so the update becomes visible.
        if (dataFiltered.isEmpty()) {
            dataFiltered = data
        }
        // The displayed position of the selected item is looked up in dataFiltered.
        val shownPosition = dataFiltered.indexOf(items[currentSelectedItem])
        // Redraws only that row. No row is redrawn when the filter hides the entry.
        if (shownPosition >= 0) notifyItemChanged(shownPosition)
    }

    /**
     * Сбросить изменения выделенного item из списка
     */
    fun makeDefaultSelectedItem() {

        /**
         * [currentSelectedItem] Ищем выбранный элемент
         * из списка с помощью метода [find]
         */
        val currentSelectedItem =
            data.indexOf(data.find {
                it.isSelectedItem
            })

        // Clears all three flags on the entry in data. The filtered lists hold the same objects,
        // so the shown row sees the change.
        if (currentSelectedItem != NO_SELECTED_ITEMS) {
            data[currentSelectedItem].apply {
                this.isCheckProcess = false
                this.isWriteProcess = false
                this.isSelectedItem = false
            }
            val shownPosition = dataFiltered.indexOf(data[currentSelectedItem])
            if (shownPosition >= 0) notifyItemChanged(shownPosition)
        }
    }


    /**
     * The host implements this to lock scrolling while a row is selected and unlock it when the
     * selection is cleared.
     */
    interface Listener {
        //Активация/Дизактивация скролла в RecyclerView
        fun onEnableScroll(isEnable: Boolean)
    }
}
