/*
 * Fills an icon-and-title menu row from a MenuEntity. bind installs a throttled click that reports
 * the entity's menuId to the adapter listener, lets MenuUtil set the icon and title, dims both
 * views for disabled entries and returns the icon view to its caller.
 */
package tech.gardavex.erfid.nordic.ui.mainMenu

import android.content.Context
import android.os.SystemClock
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import tech.gardavex.erfid.core.domain.model.custom.MenuEntity
import tech.gardavex.erfid.nordic.databinding.LayoutOneMenuBinding

class OneViewHolder(
    private val itemBind: LayoutOneMenuBinding
) : RecyclerView.ViewHolder(itemBind.root) {

    /**
     * Inflates without attaching to the parent, so RecyclerView can add the row itself.
     */
    constructor(parent: ViewGroup) : this(
        LayoutOneMenuBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    )

    fun bind(model: MenuEntity, listener: MainMenuAdapter.Listener, context: Context): ImageView {
        itemBind.vMenu.setOnClickListener(object : View.OnClickListener {
            // ignores repeated clicks within the delay
            var nextTime: Long = 0
            override fun onClick(view: View?) {
                val currentTime = SystemClock.elapsedRealtime()
                // nextTime starts at 0, so the first click passes; a click at 10,000 ms moves it
                // to 10,500, and clicks up to and including 10,500 are dropped.
                if (currentTime > nextTime) {
                    nextTime = currentTime + 500L
                    listener.onClickItem(model.menuId)
                }
            }
        })

        MenuUtil.onSetIcon(model, itemBind.ivMenuIcon)
        MenuUtil.onSetTitle(context, model, itemBind.tvMenuTitle)
        // Disabled entries are only drawn at half opacity; their clicks still reach the listener.
        val alpha = if (model.isDisabled) 0.5f else 1f
        itemBind.tvMenuTitle.alpha = alpha
        itemBind.ivMenuIcon.alpha = alpha
        return itemBind.ivMenuIcon
    }

}
