/*
 * Extension functions that show the app's rounded alert dialogs and size bottom sheets. Each
 * dialog function inflates its own binding, fills the texts and wires its buttons through local
 * timestamps that ignore repeated taps. In the confirm and connection-error dialogs, a local flag
 * shared between the button listeners and the dismiss listener lets the dismiss listener tell a
 * button dismissal from a cancel. onDismiss runs only for a cancel. The bottom-sheet helpers get
 * BottomSheetBehavior from the root view's parent, so they must run after the root view is
 * attached inside the sheet container.
 */
package tech.gardavex.erfid.nordic.ui.base

import android.content.res.Resources
import android.os.SystemClock
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

import tech.gardavex.erfid.core.domain.model.custom.FaqEntity
import tech.gardavex.erfid.nordic.R
import tech.gardavex.erfid.nordic.databinding.BaseCustomDialogBinding
import tech.gardavex.erfid.nordic.databinding.ConnectionErrorDialogBinding
import tech.gardavex.erfid.nordic.databinding.DialogFaqBinding
import tech.gardavex.erfid.nordic.ui.dialogs.faq.FaqAdapter

// Clicks arriving sooner than this after an accepted click are ignored
private const val CLICK_DELAY_MILLIS = 500L

/**
 * Shows a confirm dialog from a fragment. negativeImage chooses between the error animation with
 * the attention label and the success animation with the success label. The default button texts
 * are read from resources when the call is made, not when the dialog opens.
 */
fun Fragment.showCustomDialog(
    title: String,
    positiveBtnText: String = resources.getString(R.string.ok),
    negativeBtnText: String = resources.getString(R.string.cancel),
    negativeImage: Boolean = true,
    dismissible: Boolean = true,
    positiveClicked: (() -> Unit)? = null,
    negativeClicked: (() -> Unit)? = null,
    onDismiss: (() -> Unit)? = null,
    shouldShowOnlyPositiveBtn: Boolean = false
) {
    // requireContext throws on a detached fragment, so a call at that point returns quietly and
    // none of the callbacks will ever run.
    if (!isAdded) return
    val builder = AlertDialog.Builder(requireContext(), R.style.MyRoundedCornersDialog)
    val binding = BaseCustomDialogBinding.inflate(LayoutInflater.from(requireContext()))
    builder.setView(binding.root)
    val dialog = builder.create()
    dialog.setCancelable(dismissible)

    if (negativeImage) {
        binding.lavImage.setAnimation(R.raw.toast_error)
        binding.tvTitleDescription.text = resources.getString(R.string.base_attention)
    } else {
        binding.lavImage.setAnimation(R.raw.toast_success)
        binding.tvTitleDescription.text = resources.getString(R.string.base_success)
    }
    binding.tvTitle.text = title
    binding.tvNegative.text = negativeBtnText
    binding.tvPositive.text = positiveBtnText

    // Both buttons set this flag, not just the negative one. It marks that a button caused the
    // dismissal, so the dismiss listener skips onDismiss.
    var isNegativeClicked = false

    // This holds the earliest time the next tap is accepted. It starts at 0, so the first tap
    // always passes. For example, a tap at 10000 ms sets it to 10500; a tap at 10300 is ignored,
    // and one at 10501 is accepted.
    var positiveClickMillis = 0L
    binding.tvPositive.setOnClickListener {
        val elapsedRealtime = SystemClock.elapsedRealtime()
        if (elapsedRealtime > positiveClickMillis) {
            positiveClickMillis = elapsedRealtime + CLICK_DELAY_MILLIS
            isNegativeClicked = true
            positiveClicked?.invoke()
            // The callback runs before dismiss, and the flag is already true, so the dismiss
            // listener that fires next does not call onDismiss.
            dialog.dismiss()
        }
    }

    var negativeClickMillis = 0L
    binding.tvNegative.setOnClickListener {
        val elapsedRealtime = SystemClock.elapsedRealtime()
        if (elapsedRealtime > negativeClickMillis) {
            negativeClickMillis = elapsedRealtime + CLICK_DELAY_MILLIS
            isNegativeClicked = true
            negativeClicked?.invoke()
            dialog.dismiss()
        }
    }
    // With only the positive button, the negative view is GONE rather than hidden, so it also
    // gives up its layout space.
    if (!shouldShowOnlyPositiveBtn) {
        binding.tvNegative.visibility = View.VISIBLE
    } else {
        binding.tvNegative.visibility = View.GONE
    }
    // This listener fires for every dismissal, including back press or outside touch when
    // dismissible is true. It resets the flag so it does not carry over to a later dismissal.
    dialog.setOnDismissListener {
        if (!isNegativeClicked) {
            onDismiss?.invoke()
        }
        isNegativeClicked = false
    }
    dialog.show()
}


/**
 * Works like the fragment version but uses the activity as context. It has no attachment guard, so
 * it shows even while the activity is finishing.
 */
fun AppCompatActivity.showCustomDialog(
    title: String,
    positiveBtnText: String = resources.getString(R.string.ok),
    negativeBtnText: String = resources.getString(R.string.cancel),
    negativeImage: Boolean = true,
    dismissible: Boolean = true,
    positiveClicked: (() -> Unit)? = null,
    negativeClicked: (() -> Unit)? = null,
    onDismiss: (() -> Unit)? = null,
    shouldShowOnlyPositiveBtn: Boolean = false
) {
    val builder = AlertDialog.Builder(this, R.style.MyRoundedCornersDialog)
    val binding = BaseCustomDialogBinding.inflate(LayoutInflater.from(this))
    builder.setView(binding.root)
    val dialog = builder.create()
    dialog.setCancelable(dismissible)

    if (negativeImage) {
        binding.lavImage.setAnimation(R.raw.toast_error)
        binding.tvTitleDescription.text = resources.getString(R.string.base_attention)
    } else {
        binding.lavImage.setAnimation(R.raw.toast_success)
        binding.tvTitleDescription.text = resources.getString(R.string.base_success)
    }
    binding.tvTitle.text = title
    binding.tvNegative.text = negativeBtnText
    binding.tvPositive.text = positiveBtnText

    var isNegativeClicked = false

    var positiveClickMillis = 0L
    binding.tvPositive.setOnClickListener {
        val elapsedRealtime = SystemClock.elapsedRealtime()
        if (elapsedRealtime > positiveClickMillis) {
            positiveClickMillis = elapsedRealtime + CLICK_DELAY_MILLIS
            isNegativeClicked = true
            positiveClicked?.invoke()
            dialog.dismiss()
        }
    }

    var negativeClickMillis = 0L
    binding.tvNegative.setOnClickListener {
        val elapsedRealtime = SystemClock.elapsedRealtime()
        if (elapsedRealtime > negativeClickMillis) {
            negativeClickMillis = elapsedRealtime + CLICK_DELAY_MILLIS
            isNegativeClicked = true
            negativeClicked?.invoke()
            dialog.dismiss()
        }
    }
    if (!shouldShowOnlyPositiveBtn) {
        binding.tvNegative.visibility = View.VISIBLE
    } else {
        binding.tvNegative.visibility = View.GONE
    }
    dialog.setOnDismissListener {
        if (!isNegativeClicked) {
            onDismiss?.invoke()
        }
        isNegativeClicked = false
    }
    dialog.show()
}

/**
 * Sizes the sheet to 90% of the default display height; a 2000 px display gives 1800 px for both
 * the peek height and the root view height. rootView must already have a parent view, or the cast
 * to View throws.
 */
fun BottomSheetDialogFragment.openFullScreenBottomSheet(rootView: View) {
    val metrics = DisplayMetrics()
    requireActivity().windowManager.defaultDisplay.getMetrics(metrics)
    val windowHeight = metrics.heightPixels
    val percent = 0.90f
    val perc = (windowHeight * percent).toInt()
    // The behavior is attached to the sheet container that wraps the content, which is why the
    // parent is used rather than rootView itself.
    val bottomSheetBehavior = BottomSheetBehavior.from((rootView.parent as View))
    bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
    bottomSheetBehavior.peekHeight = perc
    rootView.layoutParams.height = perc
    rootView.requestFocus()
}

/**
 * The same sizing as the full-screen variant but at 60%, so a 2000 px display gives a 1200 px peek
 * and root height.
 */
fun BottomSheetDialogFragment.openLanguageScreenBottomSheet(rootView: View) {
    val metrics = DisplayMetrics()
    requireActivity().windowManager.defaultDisplay.getMetrics(metrics)
    val windowHeight = metrics.heightPixels
    val percent = 0.60f
    val perc = (windowHeight * percent).toInt()
    val bottomSheetBehavior = BottomSheetBehavior.from((rootView.parent as View))
    bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
    bottomSheetBehavior.peekHeight = perc
    rootView.layoutParams.height = perc
    rootView.requestFocus()
}

/**
 * Applies the peek height first and then registers the hide callback. The default peek fraction is
 * 0.9.
 */
fun BottomSheetDialogFragment.setupBottomSheetWithPeek(rootView: View, peek: Float? = 0.9f) {
    setupBottomSheetPeek(rootView, peek)
    dismissBottomSheetFragmentWhenHidden(rootView)
}

fun BottomSheetDialogFragment.setupBottomSheetPeek(rootView: View, peek: Float? = 0.9f) {
    val bottomSheetBehavior = BottomSheetBehavior.from((rootView.parent as View))
    val heightPixels = Resources.getSystem().displayMetrics.heightPixels.toFloat()
    // The height comes from the system display metrics, not the activity window; a 2400 px display
    // with a peek of 0.9 gives 2160 px. A null peek throws at the non-null assertion.
    bottomSheetBehavior.peekHeight = (heightPixels * peek!!).toInt()
}

fun BottomSheetDialogFragment.dismissBottomSheetFragmentWhenHidden(rootView: View) {
    val bottomSheetBehavior = BottomSheetBehavior.from((rootView.parent as View))
    // Once the sheet is dragged fully down to STATE_HIDDEN, the fragment is dismissed so no
    // invisible dialog remains. The slide progress is not used.
    bottomSheetBehavior.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
        override fun onStateChanged(view: View, newState: Int) {
            if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                dismiss()
            }
        }

        override fun onSlide(view: View, v: Float) {}
    })
}

private const val PEEK_HEIGHT_PERCENT = 0.90f // 90%

/**
 * Shows a dialog for a failed connection. exception comes after parameters with defaults, so
 * callers pass it by name. The positive button defaults to a close label and the negative one to a
 * settings label.
 */
fun Fragment.showConnectionErrorDialog(
    positiveBtnText: String = resources.getString(R.string.base_close),
    negativeBtnText: String = resources.getString(R.string.settings_config),
    exception: Throwable,
    dismissible: Boolean = true,
    positiveClicked: (() -> Unit)? = null,
    negativeClicked: (() -> Unit)? = null,
    onDismiss: (() -> Unit)? = null,
    shouldShowOnlyPositiveBtn: Boolean = false
) {
    if (!isAdded) return
    val uiExceptionMapper = UIExceptionMapper()
    val builder = AlertDialog.Builder(requireContext(), R.style.MyRoundedCornersDialog)
    val binding = ConnectionErrorDialogBinding.inflate(LayoutInflater.from(requireContext()))
    builder.setView(binding.root)
    val dialog = builder.create()
    dialog.setCancelable(dismissible)

    uiExceptionMapper.getTitle(requireContext(), exception)
    // The title is the readable text that UIExceptionMapper picks for this exception.
    binding.tvTitle.text = uiExceptionMapper.getTitle(requireContext(), exception)
    binding.tvNegative.text = negativeBtnText
    binding.tvPositive.text = positiveBtnText
    // The details line shows exception.toString(), which for a standard Throwable is the class
    // name followed by the message when one is present.
    binding.tvMore.text = exception.toString()

    var isNegativeClicked = false

    var positiveClickMillis = 0L
    binding.tvPositive.setOnClickListener {
        val elapsedRealtime = SystemClock.elapsedRealtime()
        if (elapsedRealtime > positiveClickMillis) {
            positiveClickMillis = elapsedRealtime + CLICK_DELAY_MILLIS
            isNegativeClicked = true
            positiveClicked?.invoke()
            dialog.dismiss()
        }
    }

    var negativeClickMillis = 0L
    binding.tvNegative.setOnClickListener {
        val elapsedRealtime = SystemClock.elapsedRealtime()
        if (elapsedRealtime > negativeClickMillis) {
            negativeClickMillis = elapsedRealtime + CLICK_DELAY_MILLIS
            isNegativeClicked = true
            negativeClicked?.invoke()
            dialog.dismiss()
        }
    }

    if (!shouldShowOnlyPositiveBtn) {
        binding.tvNegative.visibility = View.VISIBLE
    } else {
        binding.tvNegative.visibility = View.GONE
    }

    // This follows the same rule as the confirm dialogs: onDismiss runs only when the dialog
    // closes without a button tap.
    dialog.setOnDismissListener {
        if (!isNegativeClicked) {
            onDismiss?.invoke()
        }
        isNegativeClicked = false
    }

    dialog.show()
}


/**
 * Shows FAQ entries as swipeable pages with a close button and no callbacks. Back press and
 * outside touch also close it.
 */
fun Fragment.showFaqDialog(models: List<FaqEntity>) {
    if (!isAdded) return

    val builder = AlertDialog.Builder(requireContext(), R.style.MyRoundedCornersDialog)
    val binding = DialogFaqBinding.inflate(LayoutInflater.from(requireContext()))
    builder.setView(binding.root)
    val alertDialog = builder.create()
    alertDialog.setCancelable(true)

    val adapter = FaqAdapter(this, models)
    binding.vpFaq.adapter = adapter
    // The pager keeps one page on each side of the current page built, so swiping to a neighbour
    // page does not wait for it to be created.
    binding.vpFaq.offscreenPageLimit = 1

    // Dots appear only when there is more than one page; an empty or single-entry list hides them.
    if (models.size > 1) {
        binding.tlDots.visibility = View.VISIBLE
    } else {
        binding.tlDots.visibility = View.GONE
    }

    // The dot indicator is linked to the pager even when hidden, so its state follows the current
    // page.
    binding.tlDots.setViewPager2(binding.vpFaq)

    var closeClickMillis = 0L
    // The close button uses the same 500 ms tap filter as the dialog buttons above.
    binding.btnClose.setOnClickListener {
        val elapsedRealtime = SystemClock.elapsedRealtime()
        if (elapsedRealtime > closeClickMillis) {
            closeClickMillis = elapsedRealtime + CLICK_DELAY_MILLIS
            alertDialog.dismiss()
        }
    }

    alertDialog.show()
}
