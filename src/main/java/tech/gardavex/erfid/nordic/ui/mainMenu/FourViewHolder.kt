/*
 * Shows one main-menu tile in a RecyclerView. bind sets a click handler that drops fast repeat
 * clicks, then has MenuUtil fill the icon and title from the MenuEntity and dims the tile when the
 * entry is disabled.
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
import tech.gardavex.erfid.nordic.databinding.LayoutFourMenuBinding

class FourViewHolder(private val itemBind: LayoutFourMenuBinding) : RecyclerView.ViewHolder(itemBind.root) {

    /**
     * Inflates against the parent with attachToRoot false: the parent provides the layout params,
     * and RecyclerView attaches the item itself.
     */
    constructor(parent: ViewGroup) : this(LayoutFourMenuBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    /**
     * Returns the icon view to the caller. Rebinding replaces the listener, which also resets its
     * click timer.
     */
    fun bind(model: MenuEntity, listener: MainMenuAdapter.Listener, context: Context): ImageView = with(itemBind) {
        // Ignores repeated clicks within the delay window
        vMenu.setOnClickListener(object : View.OnClickListener {
            // Earliest time at which the next click is accepted. It starts at 0, so the first
            // click always passes.
            private var mClickMillis: Long = 0
            private val delayMillis: Long = 500
            override fun onClick(v: View?) {
                // elapsedRealtime is monotonic, so changing the wall clock cannot block or unblock
                // clicks.
                val currentClickMillis = SystemClock.elapsedRealtime()
                // Example: a click at 10000 ms sets the limit to 10500; a click at 10300 is
                // ignored, and a click at 10501 reaches the listener.
                if (currentClickMillis > mClickMillis) {
                    mClickMillis = currentClickMillis + delayMillis
                    listener.onClickItem(model.menuId)
                }
            }
        })
        MenuUtil.onSetIcon(model, ivMenuIcon)
        MenuUtil.onSetTitle(context, model, tvMenuTitle)
        // Disabled entries are drawn at half opacity, but the click handler above is still
        // attached to them.
        tvMenuTitle.alpha = if (model.isDisabled) 0.5F else 1F
        ivMenuIcon.alpha = if (model.isDisabled) 0.5F else 1F
        ivMenuIcon
    }

}
