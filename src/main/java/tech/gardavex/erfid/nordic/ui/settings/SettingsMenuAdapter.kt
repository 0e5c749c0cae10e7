/*
 * Shows a list of SettingsMenuEntity rows in a RecyclerView, one SettingsOneViewHolder per row.
 * Each holder is handed the listener, so row actions reach the caller through Listener.
 */
package tech.gardavex.erfid.nordic.ui.settings

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import tech.gardavex.erfid.core.domain.model.custom.SettingsMenuEntity

class SettingsMenuAdapter(private val listener: Listener) : RecyclerView.Adapter<SettingsOneViewHolder>() {

    interface Listener {
        fun onClickItem(menuId: Int)
        fun onUpdateItem(menu: SettingsMenuEntity)
    }

    private val items = mutableListOf<SettingsMenuEntity>()

    /**
     * Replaces the whole list and redraws every row. The adapter keeps its own list, so later
     * changes to data do not show until setItems runs again, and an empty list shows no rows.
     */
    fun setItems(data: List<SettingsMenuEntity>) {
        items.clear()
        items.addAll(data)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = SettingsOneViewHolder(parent)

    override fun onBindViewHolder(holder: SettingsOneViewHolder, position: Int) =
        holder.bind(items[position], listener, holder.itemView.context)

    override fun getItemCount(): Int = items.size
}
