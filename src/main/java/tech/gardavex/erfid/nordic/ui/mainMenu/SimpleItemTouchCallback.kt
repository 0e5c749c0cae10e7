/*
 * Lets ItemTouchHelper drag menu items in the given directions, passing each step's source and
 * target adapter positions to the fragment's adapter.
 */
package tech.gardavex.erfid.nordic.ui.mainMenu

import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView

/** Drag-to-reorder for the main menu; swiping is off. */
class SimpleItemTouchCallback(
    private val fragment: MainMenuFragment,
    dragDirs: Int
) : ItemTouchHelper.SimpleCallback(dragDirs, 0) {

    override fun onMove(
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder,
        target: RecyclerView.ViewHolder
    ): Boolean {
        fragment.adapter.onItemMove(viewHolder.bindingAdapterPosition, target.bindingAdapterPosition)
        // Returning true tells ItemTouchHelper the move was applied, so dragging continues from
        // the new slot.
        return true
    }

    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {}
}
