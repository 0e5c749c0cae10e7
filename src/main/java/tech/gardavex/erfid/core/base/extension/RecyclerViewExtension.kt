package tech.gardavex.erfid.core.base.extension

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * When the view leaves the window, its adapter is cleared. Each call adds another listener, and
 * because the listener is never removed, the adapter stays null after reattaching.
 */
fun RecyclerView.detach() {
    addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
        override fun onViewAttachedToWindow(v: View) {
            // Not used
        }

        override fun onViewDetachedFromWindow(v: View) {
            this@detach.adapter = null
        }
    })
}
