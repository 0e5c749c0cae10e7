/*
 * Shows the menu entries, choosing one of four holder types per entry from its grid type, and
 * reports taps and reorders through Listener. onItemMove keeps list order and each entry's
 * position value in step, then passes both changed entries to onUpdateItem.
 */
package tech.gardavex.erfid.nordic.ui.mainMenu

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import java.util.Collections
import tech.gardavex.erfid.core.domain.MenuType
import tech.gardavex.erfid.core.domain.model.custom.MenuEntity

/**
 * The main menu grid. Each item is drawn in the holder of its own grid type.
 */
class MainMenuAdapter(private val listener: Listener) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    interface Listener {
        fun onClickItem(id: Int)
        fun onUpdateItem(menuEntity: MenuEntity)
    }

    private val items = mutableListOf<MenuEntity>()

    fun setItems(data: List<MenuEntity>) {
        items.clear()
        items.addAll(data)
        notifyDataSetChanged()
    }

    /** Swaps two dragged items and saves their new positions. */
    fun onItemMove(from: Int, to: Int) {
        Collections.swap(items, from, to)
        // The two entries then trade position values. With 5 at index 0 and 7 at index 1, moving 0
        // to 1 leaves index 0 at 5 and index 1 at 7, so positions still follow list order.
        val position = items[from].position
        items[from].position = items[to].position
        items[to].position = position
        notifyItemMoved(from, to)
        listener.onUpdateItem(items[from])
        listener.onUpdateItem(items[to])
    }

    override fun getItemViewType(position: Int): Int = items[position].typeOfGrids.ordinal

    /**
     * viewType is the ordinal from getItemViewType. This when has no else branch, so it covers
     * every MenuType entry.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        when (MenuType.values()[viewType]) {
            MenuType.ONE_TYPE -> OneViewHolder(parent)
            MenuType.TWO_TYPE -> TwoViewHolder(parent)
            MenuType.THREE_TYPE -> ThreeViewHolder(parent)
            MenuType.FOUR_TYPE -> FourViewHolder(parent)
        }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val context = holder.itemView.context
        when (holder) {
            is OneViewHolder -> holder.bind(items[position], listener, context)
            is TwoViewHolder -> holder.bind(items[position], listener, context)
            is ThreeViewHolder -> holder.bind(items[position], listener, context)
            is FourViewHolder -> holder.bind(items[position], listener, context)
        }
    }

    override fun getItemCount(): Int = items.size
}
