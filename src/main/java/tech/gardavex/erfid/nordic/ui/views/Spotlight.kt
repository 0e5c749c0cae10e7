/*
 * Supplies a listener and a target for a Spotlight walkthrough: the listener makes two views
 * clickable when it starts, and the target highlights a container while also shifting rootView's
 * layout to begin below that container.
 */
package tech.gardavex.erfid.nordic.ui.views

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.takusemba.spotlight.OnSpotlightListener
import com.takusemba.spotlight.Target
import com.takusemba.spotlight.shape.RoundedRectangle

internal class Spotlight {

    fun spotlightListener(
        firstView: View,
        secondView: View
    ): OnSpotlightListener {
        return object : OnSpotlightListener {
            override fun onStarted() {
                // Make both views clickable again once the spotlight has started
                firstView.isClickable = true
                secondView.isClickable = true
            }

            /**
             * Nothing is reset here, so both views stay clickable after the spotlight ends.
             */
            override fun onEnded() {
            }
        }
    }

    fun createSpotlightTarget(
        targetView: View,
        rootView: ConstraintLayout,
        container: View
    ): Target {
        val rootLocation = IntArray(2)
        container.getLocationInWindow(rootLocation)
        // rootView fills its parent but starts below the container; for example, a container at
        // window y 100 with height 50 gives a top margin of 150, while the other margins are the
        // new params' own zeros.
        rootView.layoutParams = ConstraintLayout.LayoutParams(
            ConstraintLayout.LayoutParams.MATCH_PARENT,
            ConstraintLayout.LayoutParams.MATCH_PARENT
        ).apply {
            setMargins(
                leftMargin,
                rootLocation[1] + container.height,
                rightMargin,
                bottomMargin
            )
        }
        // The anchor is the container's centre (y 125 in the example above), and the shape is 20
        // px larger than the container each way.
        val spotlightTarget = Target.Builder()
            .setAnchor(
                rootLocation[0] + container.width / 2f,
                rootLocation[1] + container.height / 2f
            )
            .setShape(
                RoundedRectangle(
                    container.height + 20f,
                    container.width + 20f,
                    26f,
                    10L
                )
            )
            .setOverlay(targetView)
            .build()
        return spotlightTarget
    }
}
