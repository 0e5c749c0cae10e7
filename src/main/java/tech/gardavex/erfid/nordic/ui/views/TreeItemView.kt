/*
 * Renders one row of a location tree: setItemData maps a LocationTreeUi onto the bound layout,
 * setting title, RFID and barcode text, checked mark, indentation by level, expand arrow,
 * highlight card and status icon. Click and long-click handlers are installed on both the expand
 * icon and the root each time the view attaches, and they forward to the optional listener lambdas
 * with a short debounce. The lambdas are read at click time, but itemForSpotlight is only invoked
 * during attach, so it must be assigned before the view is attached.
 */
package tech.gardavex.erfid.nordic.ui.views

import android.content.Context
import android.os.SystemClock
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.view.isVisible
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import tech.gardavex.erfid.core.base.extension.setMargins
import tech.gardavex.erfid.core.domain.model.locationTree.LocationStatus
import tech.gardavex.erfid.core.domain.model.locationTree.LocationTreeUi
import tech.gardavex.erfid.nordic.R
import tech.gardavex.erfid.nordic.databinding.ViewTreeItemBinding

class TreeItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : MaterialConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * The layout is inflated with this view as its parent, so its children become this layout's
     * content.
     */
    private val binding = ViewTreeItemBinding.inflate(LayoutInflater.from(context), this)

    private var viewScope: CoroutineScope? = null

    var itemClickedListener: (() -> Unit)? = null
    var itemLongClickedListener: (() -> Unit)? = null
    var itemForSpotlight: ((view: View) -> Unit)? = null // for spotlight

    init {
        this.setBackgroundColorRes(R.color.colorBackgroundGrey)
    }

    override fun onAttachedToWindow() {
        with (binding) {
            super.onAttachedToWindow()
            // New listeners are made on every attach, so each reattach starts with fresh debounce
            // state.
            expandIv.click {
                itemClickedListener?.invoke()
            }
            root.click {
                itemClickedListener?.invoke()
            }
            expandIv.longClick {
                itemLongClickedListener?.invoke()
                true
            }
            root.longClick {
                itemLongClickedListener?.invoke()
                true
            }
            // for spotlight
            itemForSpotlight?.let {  it.invoke(backgroundView) }
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        viewScope?.cancel()
    }

    // Click listener that ignores clicks repeated within CLICK_DELAY ms
    private fun View.click(action: () -> Unit) {
        // Each listener keeps its own deadline; a click at 1000 ms sets it to 1200, so a click at
        // 1150 is dropped and one at 1201 runs.
        var clickMillis = 0L
        setOnClickListener {
            val elapsedRealtime = SystemClock.elapsedRealtime()
            if (elapsedRealtime > clickMillis) {
                clickMillis = elapsedRealtime + CLICK_DELAY
                action()
            }
        }
    }

    // Long click listener that ignores long clicks repeated within CLICK_DELAY ms; always consumes the event
    private fun View.longClick(action: () -> Boolean) {
        var clickMillis = 0L
        setOnLongClickListener {
            val elapsedRealtime = SystemClock.elapsedRealtime()
            if (elapsedRealtime > clickMillis) {
                clickMillis = elapsedRealtime + CLICK_DELAY
                action()
            }
            // Returning true even for a dropped long press stops a normal click from firing after
            // it; the action's Boolean result is not used.
            true
        }
    }

    fun setItemData(locationTreeUi: LocationTreeUi) {
        with (binding) {
            titleTv.text = locationTreeUi.name
            // A null or empty value falls back to the label string, so the field never shows
            // blank.
            tvRfid.text = locationTreeUi.rfid?.takeIf { it.isNotEmpty() } ?: context.getString(R.string.rfid)
            tvBarcode.text = locationTreeUi.barcode?.takeIf { it.isNotEmpty() } ?: context.getString(R.string.barcode)
            // The RFID and barcode group appears only for leaf items whose flag requests it.
            gRfidBarcode.isVisible = locationTreeUi.showRfidBarcodeFields && !locationTreeUi.hasChildren
            ivChecked.isVisible = locationTreeUi.isChecked
            // Indentation grows by MARGIN per level, so level 2 gives setMargins 88.
            setMargins(locationTreeUi.level * MARGIN)
            // Resource 0 clears the image for leaves, so a reused view does not keep an arrow from
            // an earlier item.
            expandIv.setImageResource(
                if(locationTreeUi.hasChildren) {
                    if (locationTreeUi.isExpanded) R.drawable.ic_loc_down else R.drawable.ic_loc_up
                } else
                    0
            )
            // Found items get the orange card; both branches set a background, so none carries
            // over between items.
            if (locationTreeUi.wasFound)
                backgroundView.background = AppCompatResources.getDrawable(context, R.drawable.bg_card_comment_orange)
            else
                backgroundView.background =  AppCompatResources.getDrawable(context, R.drawable.bg_card_comment)

            with(imageView) {
                // Any status other than red, green or rainbow gets the white icon.
                when(locationTreeUi.status) {
                    LocationStatus.STATUS_RED -> {
                        setImageDrawable(AppCompatResources.getDrawable(context, R.drawable.ic_location_red))
                    }
                    LocationStatus.STATUS_GREEN -> {
                        setImageDrawable(AppCompatResources.getDrawable(context, R.drawable.ic_location_green))
                    }
                    LocationStatus.STATUS_RAINBOW -> {
                        setImageDrawable(AppCompatResources.getDrawable(context, R.drawable.ic_location_rainbow))
                    }
                    else -> {
                        setImageDrawable(AppCompatResources.getDrawable(context, R.drawable.ic_location_white))
                    }
                }
            }

        }
    }

    companion object {
        private const val MARGIN = 44
        private const val CLICK_DELAY = 200L
    }
}
