/*
 * Shows a list of TestingModel rows in a RecyclerView, each row laid out either as a barcode
 * result or as an RFID result with RSSI, plus a status label coloured by tailMark. The adapter
 * owns its list, which setItems replaces wholesale and clear empties, and each change triggers a
 * full redraw. TestingViewHolder.bind fills a recycled row and reports taps to the Listener by
 * position, dropping taps that come too close together.
 */
package tech.gardavex.erfid.nordic.ui.testing

import android.os.SystemClock
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import tech.gardavex.erfid.core.base.extension.setTextColor
import tech.gardavex.erfid.core.domain.model.TestingModel
import tech.gardavex.erfid.nordic.R
import tech.gardavex.erfid.nordic.databinding.ItemTestingBinding

class TestingAdapter(
    private var listener: Listener,
) : RecyclerView.Adapter<TestingAdapter.TestingViewHolder>() {
    /**
     * The adapter's own copy of the rows; only setItems and clear change it.
     */
    private val data = arrayListOf<TestingModel>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TestingViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return TestingViewHolder(ItemTestingBinding.inflate(inflater, parent, false))
    }

    override fun onBindViewHolder(viewHolder: TestingViewHolder, position: Int) {
        viewHolder.bind(data[position], listener, position)
    }

    /**
     * Replaces every row and redraws the whole list; the caller's list object is not kept, only
     * its elements.
     */
    fun setItems(items: List<TestingModel>) {
        data.clear()
        data.addAll(items)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = data.size

    fun clear() {
        data.clear()
        notifyDataSetChanged()
    }

    class TestingViewHolder(
        private val itemBind: ItemTestingBinding,
    ) : RecyclerView.ViewHolder(itemBind.root) {
        /**
         * Captured once per holder so the RSSI background can be put back after a barcode row
         * cleared it, since holders are recycled between both layouts.
         */
        private val rssiBackground = itemBind.vTestingRssi.background

        fun bind(model: TestingModel, listener: Listener, position: Int) {
            // Ignores repeated clicks within 500 ms
            itemBind.testingContainer.setOnClickListener(object : View.OnClickListener {
                // Starts at 0, so the first tap passes; each bind makes a new listener, so
                // rebinding also resets it.
                private var clickMillis: Long = 0

                override fun onClick(v: View) {
                    val currentElapsedRealtime = SystemClock.elapsedRealtime()
                    // Example: a tap at 10,000 ms sets the limit to 10,500, a tap at 10,300 is
                    // dropped, and one at 10,501 passes.
                    if (currentElapsedRealtime > clickMillis) {
                        clickMillis = currentElapsedRealtime + 500
                        listener.onClick(
                            position
                        )
                    }
                }
            })
            // model -> bind data
            itemBind.tvTitle.text = model.title
            itemBind.tvRssi.text =
                itemBind.root.context.resources.getString(R.string.base_rssi, model.rssiValue.toString())

            // A non-empty hex barcode selects the barcode layout; every visibility, icon and
            // background is set in both branches because the holder may keep state from a previous
            // row.
            if (model.hexBarcode != "") {
                itemBind.tvHex.visibility = View.VISIBLE
                itemBind.ivSubhex.visibility = View.VISIBLE
                itemBind.tvSubtitle.setImageResource(R.drawable.ic_barcode_orange)
                itemBind.tvRssi.visibility = View.GONE
                itemBind.vTestingRssi.background = null
                itemBind.tvHex.text = itemBind.root.context.resources.getString(
                    R.string.base_hex, model.hexBarcode
                )
            } else {
                itemBind.tvSubtitle.setImageResource(R.drawable.ic_rfid_orange)
                itemBind.tvHex.visibility = View.GONE
                itemBind.ivSubhex.visibility = View.GONE
                itemBind.tvRssi.visibility = View.VISIBLE
                itemBind.vTestingRssi.background = rssiBackground
            }

            // 1 gives the green OK label, 0 the red bad label, and any other value the grey fail
            // label.
            when (model.tailMark) {
                OK_STATUS -> {
                    itemBind.tvTailStatus.text =
                        itemBind.root.context.resources.getString(R.string.testing_status_ok)
                    itemBind.tvTailStatus.setTextColor(
                        itemBind.root.context,
                        R.color.colorChipsGreen
                    )
                }
                BAD_STATUS -> {
                    itemBind.tvTailStatus.text =
                        itemBind.root.context.resources.getString(R.string.testing_status_bad)
                    itemBind.tvTailStatus.setTextColor(
                        itemBind.root.context,
                        R.color.colorChipsRed
                    )
                }
                else -> {
                    itemBind.tvTailStatus.text =
                        itemBind.root.context.resources.getString(R.string.testing_status_fail)
                    itemBind.tvTailStatus.setTextColor(
                        itemBind.root.context,
                        R.color.colorChipsGrey
                    )
                }
            }
        }
    }

    companion object {
        private const val OK_STATUS = 1
        private const val BAD_STATUS = 0
    }

    /**
     * Receives the position that was bound to the tapped row.
     */
    interface Listener {
        fun onClick(position: Int)
    }
}
