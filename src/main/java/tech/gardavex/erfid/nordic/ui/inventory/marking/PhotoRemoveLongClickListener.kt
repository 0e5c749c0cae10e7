/*
 * On a long press of a photo, asks the fragment to show the remove dialog for the PhotoEntity
 * bound at construction, after the same elapsed-time debounce check.
 */
package tech.gardavex.erfid.nordic.ui.inventory.marking

import android.os.SystemClock
import android.view.View
import kotlin.jvm.internal.Ref
import tech.gardavex.erfid.core.domain.model.PhotoEntity

class PhotoRemoveLongClickListener(
    private val fragment: MarkingFragment,
    private val clickMillis: Ref.LongRef,
    private val delayMillis: Long,
    private val model: PhotoEntity
) : View.OnLongClickListener {
    override fun onLongClick(v: View?): Boolean {
        val currentTime = SystemClock.elapsedRealtime()
        if (currentTime > clickMillis.element) {
            clickMillis.element = currentTime + delayMillis
            fragment.onShowRemoveDialog(model)
        }
        // Consumes the long press even when it is debounced, so the view's click handler does not
        // also fire.
        return true
    }
}
