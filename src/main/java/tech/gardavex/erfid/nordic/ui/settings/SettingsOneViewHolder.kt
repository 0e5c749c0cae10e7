/*
 * Row holder for the one-column settings list. It inflates the row layout, and on bind it wires a
 * debounced tap that reports the entry's menuId to the adapter listener. It shows the bundle label
 * when the entry asks for it and lets SettingsMenuUtil fill in the icon and title.
 */
package tech.gardavex.erfid.nordic.ui.settings

import android.content.Context
import android.os.SystemClock
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import tech.gardavex.erfid.core.domain.model.custom.SettingsMenuEntity
import tech.gardavex.erfid.nordic.databinding.LayoutOneSettingsMenuBinding
import tech.gardavex.erfid.nordic.ui.mainMenu.SettingsMenuUtil

class SettingsOneViewHolder(private val itemBind: LayoutOneSettingsMenuBinding) : RecyclerView.ViewHolder(itemBind.root) {

    /**
     * Inflates with attachToRoot false, because the RecyclerView attaches the row itself.
     */
    constructor(parent: ViewGroup) : this(
        itemBind = LayoutOneSettingsMenuBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    )

    fun bind(model: SettingsMenuEntity, listener: SettingsMenuAdapter.Listener, context: Context) {
        with(itemBind) {
            // Ignore repeated clicks within 500 ms
            var clickMillis = 0L
            // Each bind sets a new listener with a fresh clickMillis, so a recycled row starts
            // with no pending block and reports the menuId of the entry it now shows.
            clContainer.setOnClickListener {
                val elapsedRealtime = SystemClock.elapsedRealtime()
                if (elapsedRealtime > clickMillis) {
                    clickMillis = elapsedRealtime + 500L
                    listener.onClickItem(menuId = model.menuId)
                }
            }

            tvBundle.isVisible = model.showBundle
            SettingsMenuUtil.onSetIcon(model = model, image = ivLogo)
            SettingsMenuUtil.onSetTitle(context = context, model = model, textView = tvTitle)
        }
    }
}
