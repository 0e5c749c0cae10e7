/*
 * Renders one UnitDudOsEntity row of the paged list into ItemOsBinding and routes its four
 * clickable areas to OsPagingAdapter.Listener. The adapter calls create to inflate item_os and
 * then bind for each position. bind rewires the click handlers, fills the texts, tints the RFID
 * and barcode icons by whether those values exist, and colours the status chip from the numeric
 * status. Holders are recycled, so bind sets texts and visibilities again each time so the
 * previous row's values do not linger.
 */
package tech.gardavex.erfid.nordic.ui.osLarge

import android.graphics.PorterDuff
import android.os.SystemClock
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import tech.gardavex.erfid.core.domain.model.custom.UnitDudOsEntity
import tech.gardavex.erfid.nordic.R
import tech.gardavex.erfid.nordic.databinding.ItemOsBinding

class OsPagingViewHolder(
    private val binding: ItemOsBinding
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Listeners are replaced on every bind, because a recycled holder would otherwise report
     * clicks for the model it showed before. The edit group shows only when the adapter was built
     * with marking enabled.
     */
    fun bind(model: UnitDudOsEntity, listener: OsPagingAdapter.Listener, isMarkingEnable: Boolean) = with(binding) {
        initListeners(model, listener)

        gEdit.isVisible = isMarkingEnable

        tvTitle.text = model.productName
        tvRfid.text = model.rfid
        tvBarCode.text = model.barcode
        tvInventoryId.text = model.inventoryId
        tvSerialNumber.text = model.serial
        tvLocation.text = model.locationName
        tvName.text = model.molPersonName

        // These two rows hide only on null. An empty string leaves an empty but visible row.
        tvSerialNumber.isVisible = model.serial != null
        tvInventoryId.isVisible = model.inventoryId != null

        checkMarks(model)

        // Unit-status rows hide the chip and skip initStatuses. Its old background is then left as
        // it was, but it cannot be seen while the chip is gone.
        if (model.isUnitStatus) {
            sivOsStatus.isGone = true
        } else {
            sivOsStatus.isGone = false
            initStatuses(model)
        }

        // Location is shown only for the GazProm instance type
        tvLocation.isVisible = "RfidU" == "GazProm" && !model.locationName.isNullOrEmpty()

        // Search is offered only when the RFID is non-empty. checkMarks uses the same test to grey
        // out the RFID icon.
        gSearch.apply { isVisible = model.rfid.isNullOrEmpty().not() }
    }

    /**
     * Each of the four listeners keeps its own lastClickTime and ignores clicks until that moment
     * has passed. Example: a click at elapsed time 1000 ms fires and sets the limit to 1500.
     * Clicks at 1200 or 1500 are dropped, and one at 1501 fires. The limits start at 0 and are
     * recreated on each bind, so the first click after a rebind always fires.
     */
    private fun ItemOsBinding.initListeners(model: UnitDudOsEntity, listener: OsPagingAdapter.Listener) {
        val delay: Long = 500

        osContainer.setOnClickListener(object : View.OnClickListener {
            private var lastClickTime: Long = 0
            override fun onClick(v: View) {
                val now = SystemClock.elapsedRealtime()
                if (now > lastClickTime) {
                    lastClickTime = now + delay
                    listener.onClick(model)
                }
            }
        })

        vSearch.setOnClickListener(object : View.OnClickListener {
            private var lastClickTime: Long = 0
            override fun onClick(v: View) {
                val now = SystemClock.elapsedRealtime()
                if (now > lastClickTime) {
                    lastClickTime = now + delay
                    listener.onClickSearch(model)
                }
            }
        })

        vCard.setOnClickListener(object : View.OnClickListener {
            private var lastClickTime: Long = 0
            override fun onClick(v: View) {
                val now = SystemClock.elapsedRealtime()
                if (now > lastClickTime) {
                    lastClickTime = now + delay
                    listener.onClickCard(model)
                }
            }
        })

        vEdit.setOnClickListener(object : View.OnClickListener {
            private var lastClickTime: Long = 0
            override fun onClick(v: View) {
                val now = SystemClock.elapsedRealtime()
                if (now > lastClickTime) {
                    lastClickTime = now + delay
                    listener.onClickMarking(model)
                }
            }
        })
    }

    /**
     * Null and empty are treated alike and give a grey icon. SRC_IN paints the chosen colour over
     * the icon's own shape.
     */
    private fun ItemOsBinding.checkMarks(model: UnitDudOsEntity) {
        if (model.rfid.isNullOrEmpty()) {
            ivRfid.setColorFilter(ContextCompat.getColor(ivRfid.context, R.color.colorChipsGrey), PorterDuff.Mode.SRC_IN)
        } else {
            ivRfid.setColorFilter(ContextCompat.getColor(ivRfid.context, R.color.colorBalk), PorterDuff.Mode.SRC_IN)
        }

        if (model.barcode.isNullOrEmpty()) {
            ivBarCode.setColorFilter(ContextCompat.getColor(ivBarCode.context, R.color.colorChipsGrey), PorterDuff.Mode.SRC_IN)
        } else {
            ivBarCode.setColorFilter(ContextCompat.getColor(ivBarCode.context, R.color.colorBalk), PorterDuff.Mode.SRC_IN)
        }
    }

    /**
     * Called only for rows that are not unit-status. For example, status 4 or a negative status
     * reaches the else branch.
     */
    private fun ItemOsBinding.initStatuses(model: UnitDudOsEntity) {
        // Any status not listed here clears the background.
        when (model.status) {
            0L -> {
                sivOsStatus.setBackgroundColor(ContextCompat.getColor(sivOsStatus.context, R.color.colorChipsOrange))
            }
            1L -> {
                sivOsStatus.setBackgroundColor(ContextCompat.getColor(sivOsStatus.context, R.color.colorChipsGreen))
            }
            2L -> {
                sivOsStatus.setBackgroundColor(ContextCompat.getColor(sivOsStatus.context, R.color.colorChipsRed))
            }
            3L -> {
                sivOsStatus.setBackgroundColor(ContextCompat.getColor(sivOsStatus.context, R.color.colorChipsBlue))
            }
            5L -> {
                sivOsStatus.setBackgroundColor(ContextCompat.getColor(sivOsStatus.context, R.color.colorChipsGrey))
            }
            else -> sivOsStatus.background = null
        }
    }

    companion object {
        /**
         * The layout is inflated with attachToRoot false because RecyclerView adds the item view
         * itself. The binding is then made from that inflated root.
         */
        fun create(parent: ViewGroup): OsPagingViewHolder {
            return OsPagingViewHolder(
                ItemOsBinding.bind(
                    LayoutInflater.from(parent.context).inflate(R.layout.item_os, parent, false)
                )
            )
        }
    }
}
