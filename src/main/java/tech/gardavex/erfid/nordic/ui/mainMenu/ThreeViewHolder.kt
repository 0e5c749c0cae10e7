/*
 * Fills a title-only menu row from a MenuEntity. bind installs a throttled click that reports the
 * entity's menuId to the adapter listener, lets MenuUtil set the title, dims the title for
 * disabled entries and returns the title view to its caller.
 */
package tech.gardavex.erfid.nordic.ui.mainMenu

import android.content.Context
import android.os.SystemClock
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import tech.gardavex.erfid.core.domain.model.custom.MenuEntity
import tech.gardavex.erfid.nordic.databinding.LayoutThreeMenuBinding

class ThreeViewHolder(
    private val itemBind: LayoutThreeMenuBinding
) : RecyclerView.ViewHolder(itemBind.root) {

    constructor(parent: ViewGroup) : this(
        LayoutThreeMenuBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    )

    fun bind(model: MenuEntity, listener: MainMenuAdapter.Listener, context: Context): TextView {
        itemBind.vMenu.setOnClickListener(object : View.OnClickListener {
            // ignores repeated clicks within the delay
            var nextTime: Long = 0
            override fun onClick(view: View?) {
                val currentTime = SystemClock.elapsedRealtime()
                // Each bind attaches a fresh listener with nextTime 0, so a recycled row accepts
                // its first click at once; after a click at t, the next accepted one must come
                // later than t + 500 ms.
                if (currentTime > nextTime) {
                    nextTime = currentTime + 500L
                    listener.onClickItem(model.menuId)
                }
            }
        })

        MenuUtil.onSetTitle(context, model, itemBind.tvMenuTitle)
        itemBind.tvMenuTitle.alpha = if (model.isDisabled) 0.5f else 1f
        return itemBind.tvMenuTitle
    }

}
