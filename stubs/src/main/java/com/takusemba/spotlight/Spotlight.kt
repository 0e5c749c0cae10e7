// Stand-in for Spotlight (com.takusemba.spotlight): a dimming overlay with a hole at each target, shown one target at a time.
package com.takusemba.spotlight

import android.app.Activity
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PointF
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.takusemba.spotlight.shape.RoundedRectangle

interface OnSpotlightListener {
    fun onStarted()
    fun onEnded()
}

class Target(val anchor: PointF, val shape: RoundedRectangle?, val overlay: View?) {
    class Builder {
        private var anchor = PointF()
        private var shape: RoundedRectangle? = null
        private var overlay: View? = null
        fun setAnchor(x: Float, y: Float) = apply { anchor = PointF(x, y) }
        fun setShape(shape: RoundedRectangle) = apply { this.shape = shape }
        fun setOverlay(overlay: View) = apply { this.overlay = overlay }
        fun build() = Target(anchor, shape, overlay)
    }
}

class Spotlight private constructor(
    private val view: Overlay,
    private val container: ViewGroup,
    private val targets: List<Target>,
    private val duration: Long,
    private val listener: OnSpotlightListener?,
) {
    private var index = -1

    fun start() {
        container.addView(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        view.alpha = 0f
        view.animate().alpha(1f).duration = duration
        listener?.onStarted()
        show(0)
    }

    /** Moves on to the next target; after the last one it finishes. */
    fun next() = if (index + 1 < targets.size) show(index + 1) else finish()

    /**
     * This removes the overlay at once and then calls onEnded, whereas the library's finish first
     * fades the overlay out over the duration.
     */
    fun finish() {
        if (view.parent == null) return
        container.removeView(view)
        listener?.onEnded()
    }

    private fun show(i: Int) {
        view.removeAllViews()
        index = i
        view.target = targets.getOrNull(i)
        view.target?.overlay?.let { view.addView(it, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT) }
        view.invalidate()
    }

    private class Overlay(activity: Activity, color: Int) : FrameLayout(activity) {
        var target: Target? = null
        private val paint = Paint().apply { this.color = color }

        init {
            isClickable = true // touches stop here instead of reaching the screen below
        }

        override fun dispatchDraw(canvas: Canvas) {
            val path = Path().apply { fillType = Path.FillType.EVEN_ODD }
            path.addRect(0f, 0f, width.toFloat(), height.toFloat(), Path.Direction.CW)
            val t = target
            val s = t?.shape
            if (s != null) {
                val at = IntArray(2).also { getLocationInWindow(it) }
                val x = t.anchor.x - at[0]
                val y = t.anchor.y - at[1]
                // The hole appears at full size at once and the shape's duration is never read,
                // whereas the library animates each target's shape over that duration.
                path.addRoundRect(x - s.width / 2, y - s.height / 2, x + s.width / 2, y + s.height / 2, s.radius, s.radius, Path.Direction.CW)
            }
            canvas.drawPath(path, paint)
            super.dispatchDraw(canvas)
        }
    }

    class Builder(private val activity: Activity) {
        private var targets = listOf<Target>()
        private var container: ViewGroup? = null
        private var color = 0x99000000.toInt()
        private var duration = 1000L
        private var listener: OnSpotlightListener? = null
        fun setTargets(vararg targets: Target) = apply { this.targets = targets.toList() }
        fun setContainer(container: ViewGroup) = apply { this.container = container }
        fun setBackgroundColorRes(res: Int) = apply { color = activity.getColor(res) }
        fun setOnSpotlightListener(listener: OnSpotlightListener) = apply { this.listener = listener }
        fun setDuration(duration: Long) = apply { this.duration = duration }
        fun build() = Spotlight(
            Overlay(activity, color), container ?: activity.window.decorView as ViewGroup, targets, duration, listener,
        )
    }
}
