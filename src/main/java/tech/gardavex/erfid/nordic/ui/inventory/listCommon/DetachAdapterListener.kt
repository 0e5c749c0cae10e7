package tech.gardavex.erfid.nordic.ui.inventory.listCommon

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Removes the adapter from the recycler view once the view is detached from the window.
 * Call `view.addOnAttachStateChangeListener(listener)` to start
 */
class DetachAdapterListener(private val recyclerView: RecyclerView) : View.OnAttachStateChangeListener {
    /**
     * Does nothing here, so reattaching does not restore the adapter; it must be set again.
     */
    override fun onViewAttachedToWindow(view: View) {
    }

    override fun onViewDetachedFromWindow(view: View) {
        recyclerView.adapter = null
    }
}
