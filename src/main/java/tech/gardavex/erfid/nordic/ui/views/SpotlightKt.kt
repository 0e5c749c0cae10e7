/*
 * Shows a one-step or two-step spotlight overlay over a fragment's views using the takusemba
 * Spotlight library. Each public entry point inflates the overlay layouts at once, then waits
 * SPOTLIGHT_DELAY on the view lifecycle scope. After the wait, the private init function checks
 * that the targets are still attached, builds targets through the local Spotlight helper, starts
 * the overlay and wires click handlers. The click that ends the overlay finishes it and runs the
 * caller's callback. setupSpotlightObservers ties each started overlay to the fragment's view
 * lifecycle, so it is finished when that view is destroyed.
 */
package tech.gardavex.erfid.nordic.ui.views

import android.os.SystemClock
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBinding
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import tech.gardavex.erfid.core.base.extension.getRootView
import tech.gardavex.erfid.nordic.R

/**
 * Default for the spotlightRadius parameter of startSingleSpotlight.
 */
private const val SPOTLIGHT_RADIUS = 60f
/**
 * Milliseconds that both entry points wait, inside the launched coroutine, before building the
 * overlay.
 */
private const val SPOTLIGHT_DELAY = 300L

/**
 * Returns the launched Job, so a caller that cancels it before the delay ends keeps the overlay
 * from appearing. The scope belongs to the view lifecycle, so destroying the fragment's view
 * cancels it the same way. When spotlightButtonText is not null, it is a string resource that
 * replaces the button's text.
 */
fun Fragment.startSingleSpotlight(
    spotlightLayout: Int,
    binding: ViewBinding,
    spotlightContainerId: Int,
    spotlightButtonId: Int,
    spotlightButtonText: Int? = null,
    spotlightTarget: View,
    spotlightRadius: Float = SPOTLIGHT_RADIUS,
    click: (() -> Unit)? = null
): Job {
    // The two-argument inflate attaches the layout to the new ConstraintLayout and returns that
    // parent, so the container and button ids are looked up beneath it. requireContext runs here,
    // before the delay, so it throws at once if the fragment has no context.
    val spotlightView = layoutInflater.inflate(spotlightLayout, ConstraintLayout(requireContext()))
    return viewLifecycleOwner.lifecycleScope.launch {
        delay(SPOTLIGHT_DELAY)
        initSingleSpotlight(
            this@startSingleSpotlight,
            spotlightView,
            binding,
            spotlightContainerId,
            spotlightButtonId,
            spotlightButtonText,
            spotlightTarget,
            spotlightRadius,
        ) {
            // The init function needs a non-null lambda, so a null click becomes a no-op here.
            click?.invoke()
        }
    }
}

private fun initSingleSpotlight(
    fragment: Fragment,
    spotlightView: View,
    binding: ViewBinding,
    spotlightContainerId: Int,
    spotlightButtonId: Int,
    spotlightButtonText: Int? = null,
    spotlightTarget: View,
    spotlightRadius: Float,
    click: () -> Unit,
) {
    // If the target left the window during the delay, nothing is shown and click is never invoked.
    if (!spotlightTarget.isAttachedToWindow) return
    val spotlightContainer = spotlightView.findViewById<ConstraintLayout>(spotlightContainerId)
    val spotlightButton = spotlightView.findViewById<TextView>(spotlightButtonId)
    spotlightButtonText?.let { spotlightButton.text = fragment.getString(it) }
    val spotlight = Spotlight()
    // invalidate on the binding root requests a redraw before the target is built, and the value
    // of createSpotlightTarget becomes the value of run.
    val target = binding.root.run {
        invalidate()
        spotlight.createSpotlightTarget(spotlightView, spotlightContainer, spotlightTarget)
    }
    // A 10 ms duration makes the library's open and close animation nearly instant. The overlay is
    // added to the ViewGroup returned by the activity's getRootView extension, and the cast throws
    // if that view is not a ViewGroup.
    val spotlightActual = com.takusemba.spotlight.Spotlight.Builder(fragment.requireActivity())
        .setTargets(target)
        .setContainer(fragment.requireActivity().getRootView() as ViewGroup)
        .setBackgroundColorRes(R.color.colorSpotlight)
        .setOnSpotlightListener(spotlight.spotlightListener(spotlightView.rootView, spotlightView.rootView))
        .setDuration(10L)
        .build()
    spotlightActual.start()
    // Clicks within 500 ms of the last accepted one are ignored
    var buttonClickMillis = 0L
    spotlightButton.setOnClickListener {
        val elapsedRealtime = SystemClock.elapsedRealtime()
        if (elapsedRealtime > buttonClickMillis) {
            // Example: an accepted click at 1000 ms sets the window to 1500, so a click at 1400 is
            // dropped and one at 1501 is accepted.
            buttonClickMillis = elapsedRealtime + 500L
            spotlightActual.finish()
            click.invoke()
        }
    }
    // The container keeps its own timestamp, separate from the button's.
    var containerClickMillis = 0L
    spotlightContainer.setOnClickListener {
        val elapsedRealtime = SystemClock.elapsedRealtime()
        if (elapsedRealtime > containerClickMillis) {
            containerClickMillis = elapsedRealtime + 500L
            spotlightActual.finish()
            click.invoke()
        }
    }
    // Registered after start, so the overlay is finished if the fragment's view is destroyed while
    // it is showing.
    setupSpotlightObservers(fragment, spotlightActual)
}

/**
 * Same flow as startSingleSpotlight, but with two inflated layouts shown in order: the first
 * around spotlightTargetFirst, then the second around spotlightTargetSecond.
 */
fun Fragment.startDoubleSpotlight(
    spotlightViewFirst: Int,
    spotlightViewSecond: Int,
    binding: ViewBinding,
    spotlightContainerFirstId: Int,
    spotlightContainerSecondId: Int,
    spotlightButtonIdFirst: Int,
    spotlightButtonIdSecond: Int,
    spotlightTargetFirst: View,
    spotlightTargetSecond: View,
    editText: EditText? = null,
    click: (() -> Unit)? = null,
): Job {
    val spotlightViewFirstView = layoutInflater.inflate(spotlightViewFirst, ConstraintLayout(requireContext()))
    val spotlightViewSecondView = layoutInflater.inflate(spotlightViewSecond, ConstraintLayout(requireContext()))
    return viewLifecycleOwner.lifecycleScope.launch {
        delay(SPOTLIGHT_DELAY)
        initDoubleSpotlight(
            this@startDoubleSpotlight,
            spotlightViewFirstView,
            spotlightViewSecondView,
            binding,
            spotlightContainerFirstId,
            spotlightContainerSecondId,
            spotlightButtonIdFirst,
            spotlightButtonIdSecond,
            spotlightTargetFirst,
            spotlightTargetSecond,
            editText,
        ) {
            click?.invoke()
        }
    }
}

private fun initDoubleSpotlight(
    fragment: Fragment,
    spotlightViewFirst: View,
    spotlightViewSecond: View,
    binding: ViewBinding,
    spotlightContainerIdFirst: Int,
    spotlightContainerIdSecond: Int,
    spotlightButtonIdFirst: Int,
    spotlightButtonIdSecond: Int,
    spotlightTargetFirst: View,
    spotlightTargetSecond: View,
    editText: EditText? = null,
    click: () -> Unit,
) {
    // Both targets must still be attached after the delay; if either is gone, neither step is
    // shown and click never runs.
    if (!spotlightTargetFirst.isAttachedToWindow || !spotlightTargetSecond.isAttachedToWindow) return
    val spotlightContainerFirst =
        spotlightViewFirst.findViewById<ConstraintLayout>(spotlightContainerIdFirst)
    val spotlightContainerSecond =
        spotlightViewSecond.findViewById<ConstraintLayout>(spotlightContainerIdSecond)
    val spotlightButtonFirst = spotlightViewFirst.findViewById<TextView>(spotlightButtonIdFirst)
    val spotlightButtonSecond = spotlightViewSecond.findViewById<TextView>(spotlightButtonIdSecond)
    val spotlight = Spotlight()
    val targetFirst = binding.root.run {
        invalidate()
        spotlight.createSpotlightTarget(
            spotlightViewFirst,
            spotlightContainerFirst,
            spotlightTargetFirst
        )
    }
    // Only the first target is built inside the run block after invalidate; the second is built
    // directly afterwards.
    val targetSecond = spotlight.createSpotlightTarget(
        spotlightViewSecond,
        spotlightContainerSecond,
        spotlightTargetSecond
    )
    // The order passed to setTargets defines the steps, so next() on the first button moves from
    // targetFirst to targetSecond.
    val spotlightActual = com.takusemba.spotlight.Spotlight.Builder(fragment.requireActivity())
        .setTargets(targetFirst, targetSecond)
        .setContainer(fragment.requireActivity().getRootView() as ViewGroup)
        .setBackgroundColorRes(R.color.colorSpotlight)
        .setOnSpotlightListener(spotlight.spotlightListener(spotlightViewFirst.rootView, spotlightViewSecond.rootView))
        .setDuration(10L)
        .build()
    spotlightActual.start()
    // Clicks within 500 ms of the last accepted one are ignored
    var firstClickMillis = 0L
    spotlightButtonFirst.setOnClickListener {
        val elapsedRealtime = SystemClock.elapsedRealtime()
        if (elapsedRealtime > firstClickMillis) {
            firstClickMillis = elapsedRealtime + 500L
            // Advances to the second target instead of finishing, so click runs only from the
            // second button.
            spotlightActual.next()
        }
    }
    var secondClickMillis = 0L
    spotlightButtonSecond.setOnClickListener {
        val elapsedRealtime = SystemClock.elapsedRealtime()
        if (elapsedRealtime > secondClickMillis) {
            secondClickMillis = elapsedRealtime + 500L
            spotlightActual.finish()
            click.invoke()
        }
    }
    setupSpotlightObservers(fragment, spotlightActual)
}

private fun setupSpotlightObservers(
    fragment: Fragment,
    spotlightActual: com.takusemba.spotlight.Spotlight,
) {
    fragment.viewLifecycleOwner.lifecycle.addObserver(
        object : DefaultLifecycleObserver {
            // Called when the fragment's view lifecycle reaches DESTROYED, which happens when its
            // view is torn down.
            override fun onDestroy(owner: LifecycleOwner) {
                super.onDestroy(owner)
                // finish is called even if the overlay was already dismissed by a click. The
                // observer then removes itself, so this runs once per registration.
                spotlightActual.finish()
                fragment.viewLifecycleOwner.lifecycle.removeObserver(this)
            }
        }
    )
}
