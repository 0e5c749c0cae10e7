/*
 * Shows scanned unit products in a RecyclerView and reports taps on a row to a Listener. The list
 * changes only through clearItems and setItem, and each call redraws the whole list. A row shows
 * the product name, or a dash when there is no product. It then shows either the RFID code with
 * its RSSI for RFID items, or the barcode otherwise.
 */
package tech.gardavex.erfid.nordic.ui.syncTags

import android.os.SystemClock
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import tech.gardavex.erfid.core.domain.model.custom.UnitProductEntity
import tech.gardavex.erfid.nordic.R
import tech.gardavex.erfid.nordic.databinding.ItemSyncTagsBinding

class SyncTagsAdapter(
    private var listener: Listener,
) : RecyclerView.Adapter<SyncTagsAdapter.UnitProductEntityViewHolder>() {

    private var data: ArrayList<UnitProductEntity> = arrayListOf()

    interface Listener {
        fun onClick(id: Long?, mark: String?, isRfidCheck: Boolean)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): UnitProductEntityViewHolder {
        return UnitProductEntityViewHolder(
            ItemSyncTagsBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
    }

    override fun onBindViewHolder(viewHolder: UnitProductEntityViewHolder, position: Int) {
        viewHolder.bind(data[position], listener)
    }

    fun clearItems() {
        data.clear()
        notifyDataSetChanged()
    }

    /**
     * Appends without checking for duplicates, so adding the same entity twice shows it twice.
     */
    fun setItem(item: UnitProductEntity) {
        data.add(item)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return data.size
    }

    class UnitProductEntityViewHolder(private val itemBind: ItemSyncTagsBinding) :
        RecyclerView.ViewHolder(itemBind.root) {

        fun bind(model: UnitProductEntity, listener: Listener) {
            with(itemBind) {
                tvRssi.visibility = if (model.isRfid) View.VISIBLE else View.GONE
                tvTitle.text = if (model.modelProduct != null) model.modelProduct?.name else EMPTY_NAME
                // The same isRfid choice picks the text shown here and the mark passed on click,
                // so the listener receives exactly the code displayed.
                tvHex.text = if (model.isRfid) model.rfid else model.barcode
                tvRssi.text = root.context.resources.getString(R.string.base_rssi, model.rssi)
                // The deadline is local to each bind call and captured by the click lambda.
                // Rebinding a recycled holder therefore resets it to 0, and the first tap after
                // that always passes. Example: a tap at 10,000 ms sets the deadline to 10,500; a
                // tap at 10,300 is dropped and one at 10,501 goes through.
                var clickMillis = 0L
                container.setOnClickListener {
                    // ignore repeated clicks within 500 ms
                    val elapsedRealtime = SystemClock.elapsedRealtime()
                    if (elapsedRealtime > clickMillis) {
                        clickMillis = elapsedRealtime + 500L
                        listener.onClick(
                            model.id,
                            if (model.isRfid) model.rfid else model.barcode,
                            model.isRfid
                        )
                    }
                }
            }
        }
    }

    companion object {
        private const val EMPTY_NAME = "-"
    }
}
