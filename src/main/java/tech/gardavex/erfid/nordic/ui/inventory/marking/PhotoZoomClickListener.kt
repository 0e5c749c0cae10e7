/*
 * On click, opens the zoom view with the image of the PhotoEntity given at construction; clicks
 * within delayMillis of an accepted click are ignored.
 */
package tech.gardavex.erfid.nordic.ui.inventory.marking

import android.os.SystemClock
import android.view.View
import kotlin.jvm.internal.Ref
import tech.gardavex.erfid.core.domain.model.PhotoEntity

class PhotoZoomClickListener(
    private val fragment: MarkingFragment,
    private val clickMillis: Ref.LongRef,
    private val delayMillis: Long,
    private val model: PhotoEntity
) : View.OnClickListener {
    override fun onClick(v: View?) {
        val currentTime = SystemClock.elapsedRealtime()
        if (currentTime > clickMillis.element) {
            clickMillis.element = currentTime + delayMillis
            fragment.onShowMarkingZoomFragment(model.image)
        }
    }

}
