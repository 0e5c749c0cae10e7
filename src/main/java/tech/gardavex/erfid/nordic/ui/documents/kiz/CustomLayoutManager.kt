/*
 * setScrollEnabled flips a flag that canScrollVertically checks first. The flag starts true, so
 * the list scrolls until it is locked.
 */
package tech.gardavex.erfid.nordic.ui.documents.kiz

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager

/**
 * A vertical list whose scrolling can be locked.
 */
class CustomLayoutManager(context: Context) : LinearLayoutManager(context) {

    private var isScrollEnabled = true

    fun setScrollEnabled(isEnabled: Boolean) {
        isScrollEnabled = isEnabled
    }

    /**
     * When locked, this reports no vertical scrolling; when unlocked, it defers to
     * LinearLayoutManager.
     */
    override fun canScrollVertically(): Boolean = isScrollEnabled && super.canScrollVertically()
}
