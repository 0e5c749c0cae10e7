/*
 * When the observed view leaves its window, sets the RecyclerView's adapter to null so the
 * RecyclerView drops its reference to it; attaching does nothing.
 */
package tech.gardavex.erfid.nordic.ui.inventory.list

import android.view.View
import androidx.recyclerview.widget.RecyclerView

class RecyclerViewDetachListener(private val recyclerView: RecyclerView) :
    View.OnAttachStateChangeListener {
    override fun onViewAttachedToWindow(v: View) {

    }

    override fun onViewDetachedFromWindow(v: View) {
        recyclerView.adapter = null
    }
}
