/*
 * Shows a list of UnitDudOsEntity rows in a RecyclerView for the write screen and passes row taps
 * to a Listener. The adapter keeps its own list. setItems replaces that list whole and dropItems
 * empties it, and each is followed by a full redraw. onBindViewHolder hands the item, the marking
 * flag and the listener to ListViewHolder.bind. bind fills the texts, then calls checkMarks to
 * tint the RFID and barcode icons and initStatuses to colour the status chip.
 */
package tech.gardavex.erfid.nordic.ui.write

import android.graphics.PorterDuff
import android.view.LayoutInflater
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView

import tech.gardavex.erfid.core.base.extension.onClick
import tech.gardavex.erfid.core.domain.model.custom.UnitDudOsEntity
import tech.gardavex.erfid.nordic.R
import tech.gardavex.erfid.nordic.databinding.ItemOsBinding

/**
 * isMarkingEnable is fixed for the adapter's whole life and is passed to every bind call; listener
 * receives the row clicks.
 */
class WriteAdapter(private val isMarkingEnable: Boolean, private var listener: Listener) :
    RecyclerView.Adapter<WriteAdapter.ListViewHolder>() {

    /**
     * Private copy of the shown items, changed only through setItems and dropItems, so
     * getItemCount and onBindViewHolder always read the same list.
     */
    private var data: ArrayList<UnitDudOsEntity> = arrayListOf()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ListViewHolder = ListViewHolder(
        ItemOsBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    )

    override fun onBindViewHolder(viewHolder: ListViewHolder, position: Int) {
        val item = data[position]
        viewHolder.bind(item, isMarkingEnable, listener)
    }

    /**
     * Clears before adding, so a second call replaces the rows rather than appending to them;
     * notifyDataSetChanged rebinds every visible row because no per-item change is reported.
     */
    fun setItems(items: List<UnitDudOsEntity>) {
        data.clear()
        data.addAll(items)
        notifyDataSetChanged()
    }

    /**
     * Same effect as setItems with an empty list.
     */
    fun dropItems(){
        data.clear()
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = data.size

    class ListViewHolder(private val itemOs: ItemOsBinding) : RecyclerView.ViewHolder(itemOs.root) {

        fun bind(model: UnitDudOsEntity, isMarkingEnable: Boolean, listener: Listener) {
            itemOs.apply {
                // The row opens its sheet; the card, search and marking groups are hidden below.
                osContainer.onClick { listener.onClick(model) }

                gEdit.visibility = if (isMarkingEnable) {
                    VISIBLE
                } else {
                    GONE
                }

                tvTitle.text = model.productName
                tvRfid.text = model.rfid
                tvBarCode.text = model.barcode
                tvInventoryId.text = model.inventoryId
                tvSerialNumber.text = model.serial
                tvLocation.text = model.locationName
                tvName.text = model.molPersonName

                // Visibility tests only for null, so a serial of "" keeps the view shown with no
                // text.
                tvSerialNumber.isVisible = model.serial != null
                tvInventoryId.isVisible = model.inventoryId != null

                checkMarks(model, this)

                initStatuses(model, this)

                // Location is shown only in the GazProm flavor
                tvLocation.isVisible = "RfidU" == "GazProm" && !model.locationName.isNullOrEmpty()

                gSearch.isVisible = !model.rfid.isNullOrEmpty()

                gEdit.visibility = GONE
                gSearch.visibility = GONE
                gCard.visibility = GONE

            }
        }

        /**
         * Maps the status code to a chip colour: 0L orange, 1L green, 2L red, 3L blue, 5L grey. A
         * null status, or any other code such as 4L, clears the background, so a reused view keeps
         * no colour from the row it showed before.
         */
        private fun initStatuses(model: UnitDudOsEntity, itemOs: ItemOsBinding) {
            itemOs.sivOsStatus.apply {
                if (model.status != null) {
                    when (model.status) {
                        0L -> setBackgroundColor(ContextCompat.getColor(context, R.color.colorChipsOrange))
                        1L -> setBackgroundColor(ContextCompat.getColor(context, R.color.colorChipsGreen))
                        2L -> setBackgroundColor(ContextCompat.getColor(context, R.color.colorChipsRed))
                        3L -> setBackgroundColor(ContextCompat.getColor(context, R.color.colorChipsBlue))
                        5L -> setBackgroundColor(ContextCompat.getColor(context, R.color.colorChipsGrey))
                        else -> background = null
                    }
                } else {
                    background = null
                }
            }
        }

        /**
         * Tints each icon with colorBalk when its field is non-empty and with colorChipsGrey when
         * the field is null or empty; SRC_IN keeps the icon's shape and replaces its colour. Both
         * branches set a filter, so a reused row never keeps the tint of the previous item.
         */
        private fun checkMarks(
            data: UnitDudOsEntity,
            binding: ItemOsBinding
        ) {
            when {
                !data.rfid.isNullOrEmpty() -> binding.ivRfid.setColorFilter(
                    ContextCompat.getColor(
                        binding.ivRfid.context,
                        R.color.colorBalk
                    ),
                    PorterDuff.Mode.SRC_IN
                )
                else -> binding.ivRfid.setColorFilter(
                    ContextCompat.getColor(
                        binding.ivRfid.context,
                        R.color.colorChipsGrey
                    ),
                    PorterDuff.Mode.SRC_IN
                )
            }

            when {
                !data.barcode.isNullOrEmpty() -> binding.ivBarCode.setColorFilter(
                    ContextCompat.getColor(
                        binding.ivBarCode.context,
                        R.color.colorBalk
                    ),
                    PorterDuff.Mode.SRC_IN
                )
                else -> binding.ivBarCode.setColorFilter(
                    ContextCompat.getColor(
                        binding.ivBarCode.context,
                        R.color.colorChipsGrey
                    ),
                    PorterDuff.Mode.SRC_IN
                )
            }

        }
    }

    /**
     * Callbacks for a row's actions; bind wires only onClick, through the row container.
     */
    interface Listener {
        fun onClick(model: UnitDudOsEntity)
        fun onClickCard(model: UnitDudOsEntity)
        fun onClickSearch(model: UnitDudOsEntity)
        fun onClickMarking(model: UnitDudOsEntity)
    }
}
