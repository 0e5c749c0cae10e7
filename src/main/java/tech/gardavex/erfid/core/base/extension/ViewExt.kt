/*
 * Extension helpers for Android views and contexts. They switch visibility and enabled or dimmed
 * state, open the soft keyboard, and throttle click listeners. They also look up colors and
 * drawables through the compat resource APIs, scroll a NestedScrollView to a nested child, expose
 * EditText input as a Flow and render HTML strings. The conditional helpers return their receiver
 * so calls can be chained. Each throttled listener keeps its own timestamp, captured in the
 * closure of the call that installed it, so separate views never share a throttle window.
 */
package tech.gardavex.erfid.core.base.extension

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.PorterDuff
import android.os.Build
import android.os.SystemClock
import android.text.Editable
import android.text.Html
import android.text.Spanned
import android.text.TextWatcher
import android.view.View
import android.view.ViewGroup.MarginLayoutParams
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.SearchView
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.appcompat.content.res.AppCompatResources
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.core.widget.NestedScrollView
import com.google.android.material.chip.Chip
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.google.android.material.textfield.TextInputEditText
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.onStart

fun View.show() {
    this.visibility = View.VISIBLE
}

fun View.invisible() {
    this.visibility = View.INVISIBLE
}

fun View.hide() {
    this.visibility = View.GONE
}

/**
 * A null receiver does nothing. Focus is requested first because the input method service attaches
 * the keyboard to the focused view. If the system service is missing, the `as?` cast yields null
 * and nothing is shown.
 */
fun TextInputEditText?.showKeyboard() {
    this?.apply {
        requestFocus()
        (context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager)?.showSoftInput(
            this,
            InputMethodManager.SHOW_IMPLICIT
        )
    }
}

/**
 * Same steps as the TextInputEditText overload, for any EditText.
 */
fun EditText?.showKeyboard() {
    this?.apply {
        requestFocus()
        (context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager)?.showSoftInput(
            this,
            InputMethodManager.SHOW_IMPLICIT
        )
    }
}

/**
 * Same focus-then-show sequence, applied to a SearchView.
 */
fun SearchView?.showKeyboard() {
    this?.apply {
        requestFocus()
        (context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager)?.showSoftInput(
            this,
            InputMethodManager.SHOW_IMPLICIT
        )
    }
}

/**
 * Drops clicks that arrive within delayMillis of the last accepted one. Example with the default
 * 500: a click at 1000 ms is accepted and sets clickMillis to 1500. A click at 1400 is ignored,
 * and one at 1501 passes. The comparison is strict, so a click at exactly 1500 is also dropped.
 * elapsedRealtime is used because it does not jump when the wall clock changes.
 */
fun View.onClick(delayMillis: Long = 500L, clickListener: (view: View) -> Unit) {
    var clickMillis = 0L
    setOnClickListener(object : View.OnClickListener {
        override fun onClick(v: View?) {
            val currentTimeStamp = SystemClock.elapsedRealtime()
            if (currentTimeStamp > clickMillis) {
                clickMillis = currentTimeStamp + delayMillis
                clickListener(v!!)
            }
        }
    })
}

/**
 * Throttled like onClick. It returns true even when the call is throttled, so every long press is
 * consumed by this listener.
 */
fun View.onLongClick(delayMillis: Long = 500L, clickListener: (view: View) -> Unit) {
    var clickMillis = 0L
    setOnLongClickListener(object : View.OnLongClickListener {
        override fun onLongClick(v: View?): Boolean {
            val currentTimeStamp = SystemClock.elapsedRealtime()
            if (currentTimeStamp > clickMillis) {
                clickMillis = currentTimeStamp + delayMillis
                clickListener(v!!)
            }
            return true
        }
    })
}


/**
 * Done, Next and Go each move focus to nextET and place its cursor after the last character.
 * Returning true consumes the action; any other action returns false and falls through to default
 * handling.
 */
fun EditText.moveToNextEditText(nextET: EditText) {
    this.setOnEditorActionListener { _, actionId, _ ->
        when (actionId) {
            EditorInfo.IME_ACTION_DONE, EditorInfo.IME_ACTION_NEXT, EditorInfo.IME_ACTION_GO -> {
                clearFocus()
                nextET.requestFocus()
                nextET.setSelection(nextET.length())
                true
            }

            else -> false
        }
    }
}

/**
 * Runs action for Done, Next or Go and consumes the event. Other editor actions return false.
 */
fun EditText.doNextActionOnClick(action: () -> Unit) {
    this.setOnEditorActionListener { _, actionId, _ ->
        when (actionId) {
            EditorInfo.IME_ACTION_DONE, EditorInfo.IME_ACTION_NEXT, EditorInfo.IME_ACTION_GO -> {
                action.invoke()
                true
            }

            else -> false
        }
    }
}

/**
 * The condition receives the view itself. False maps to GONE, so the view gives up its layout
 * space.
 */
fun <T : View> T.showIf(condition: (T) -> Boolean): T {
    if (condition(this)) visibility = View.VISIBLE
    else visibility = View.GONE
    return this
}

/**
 * Unlike showIf, false maps to INVISIBLE, so the view keeps its space in the layout.
 */
fun <T : View> T.invisibleIf(condition: (T) -> Boolean): T {
    if (condition(this)) visibility = View.VISIBLE
    else visibility = View.INVISIBLE
    return this
}

/**
 * Toggles clickable and enabled together and dims the disabled state to half opacity.
 */
fun <T : View> T.enableIf(condition: (T) -> Boolean): T {
    if (condition(this)) {
        isClickable = true
        isEnabled = true
        alpha = 1f
    } else {
        isClickable = false
        isEnabled = false
        alpha = 0.5f
    }
    return this
}

fun Chip.setDisable(disable: Boolean) {
    isEnabled = !disable
    alpha = if (disable) .5f else 1f
}

/**
 * alphaValue only applies when disabling; enabling always restores full opacity.
 */
fun View.setDisabled(disable: Boolean, alphaValue: Float = 0.5f) {
    if (disable) {
        this.isEnabled = false
        this.alpha = alphaValue
    } else {
        this.isEnabled = true
        this.alpha = 1f
    }
}

/**
 * The hidden state uses INVISIBLE, so layout space is kept while the view is also made
 * non-clickable.
 */
fun <T : View> T.enableAndVisibleIf(condition: (T) -> Boolean): T {
    if (condition(this)) {
        isClickable = true
        isEnabled = true
        visibility = View.VISIBLE
    } else {
        isClickable = false
        isEnabled = false
        visibility = View.INVISIBLE
    }
    return this
}

/**
 * Applies alphaValue when the condition holds and resets to 1f otherwise, so repeated calls never
 * compound.
 */
fun <T : View> T.setHalfAlphaIf(alphaValue: Float = .5f, condition: (T) -> Boolean): T {
    this.alpha = if (condition(this)) alphaValue else 1f

    return this
}

fun AppCompatTextView.setBackground(context: Context, @DrawableRes drawableResId: Int) {
    background = AppCompatResources.getDrawable(context, drawableResId)
}

/**
 * The drawable is placed at the end side in relative (RTL-aware) terms, and a 0 for the other
 * sides means no drawable there.
 */
fun AppCompatTextView.setDrawablesWithIntrinsicBounds(@DrawableRes drawableResId: Int) {
    setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, drawableResId, 0)
}

fun AppCompatTextView.setTextColor(context: Context, @ColorRes drawableResId: Int) {
    setTextColor(ContextCompat.getColor(context, drawableResId))
}

fun TextView.setTextColor(context: Context, @ColorRes drawableResId: Int) {
    setTextColor(ContextCompat.getColor(context, drawableResId))
}

fun Context.compatColor(@ColorRes colorResId: Int): Int =
    ContextCompat.getColor(this, colorResId)

/**
 * Builds a single-color state list, so every state resolves to the same color.
 */
fun Context.createColorStateList(@ColorRes colorResId: Int): ColorStateList =
    ColorStateList.valueOf(compatColor(colorResId))

fun EditText.onFocusChangeListener(action: (hasFocus: Boolean) -> Unit) {
    setOnFocusChangeListener { _, hasFocus -> action(hasFocus) }

}

/**
 * Uses a fixed 50 ms throttle window. Each accepted click clears editText, then reports the chip's
 * isChecked value as read when the listener runs.
 */
fun Chip.onExtensionClick(editText: EditText, status: (checked: Boolean) -> Unit) {
    var clickMillis = 0L
    setOnClickListener(object : View.OnClickListener {
        override fun onClick(v: View?) {
            val currentTimeStamp = SystemClock.elapsedRealtime()
            if (currentTimeStamp > clickMillis) {
                clickMillis = currentTimeStamp + 50L
                editText.setText("")
                if (isChecked) {
                    status(true)
                } else {
                    status(false)
                }
            }
        }
    })
}

/**
 * Adds the view's top to the tops of its ancestors until the walk reaches this scroll view, giving
 * the child's offset in scroll coordinates. Example: a child at top 20 inside a layout at top 300
 * gives 320. The walk stops after 10 ancestors and scrolls with whatever sum it has by then.
 */
fun NestedScrollView.smoothScrollTo(view: View) {
    var yToScroll = view.top

    var parent = view.parent
    // While parent is not nested scroll, recursively sum the views tops
    var loopCount = 0

    while (loopCount < 10 && parent !== this) {
        val parentView = parent as View
        yToScroll += parentView.top
        parent = parentView.parent
        loopCount++
    }

    this.smoothScrollTo(0, yToScroll)
}

/**
 * Does nothing unless the layout params support margins. Every side not passed is set to 0,
 * replacing any earlier margin.
 */
fun View.setMargins(start: Int = 0, top: Int = 0, end: Int = 0, bottom: Int = 0) {
    if (layoutParams is MarginLayoutParams) {
        val p = layoutParams as MarginLayoutParams
        p.marginStart = start
        p.topMargin = top
        p.marginEnd = end
        p.bottomMargin = bottom
    }
}

/**
 * The alpha is set before isEnabled, so the dimmed look and the disabled state change in the same
 * call.
 */
fun Button.applyEnabled(enabled: Boolean = true) {
    alpha = if (enabled) 1f else 0.5f
    isEnabled = enabled
}

/**
 * SRC_IN replaces the image's colors with the tint while keeping its transparency.
 */
fun ImageView.setColorFilterExt(@ColorRes color: Int) =
    setColorFilter(ContextCompat.getColor(context, color), PorterDuff.Mode.SRC_IN)


fun ImageView.setImageDrawableExt(@DrawableRes drawable: Int) =
    setImageDrawable(AppCompatResources.getDrawable(context, drawable))

fun View.setBackgroundExt(context: Context, @DrawableRes drawableResId: Int) {
    background = AppCompatResources.getDrawable(context, drawableResId)
}

fun View.setBackgroundColorExt(@ColorRes color: Int) =
    setBackgroundColor(ContextCompat.getColor(context, color))

/**
 * Resolves through ContextCompat instead of AppCompatResources, which setBackgroundExt uses.
 */
fun View.setBackground(context: Context, @DrawableRes drawableResId: Int) {
    background = ContextCompat.getDrawable(context, drawableResId)
}

/**
 * Picks which of the two supplied icons to show based on isBarcode.
 */
fun FloatingActionButton.rfidOrBarcode(isBarcode: Boolean, @DrawableRes barcode: Int, @DrawableRes rfid: Int) {
    if (isBarcode) {
        setImageDrawable(AppCompatResources.getDrawable(context, barcode))
    } else {
        setImageDrawable(AppCompatResources.getDrawable(context, rfid))
    }
}

/**
 * The listener is added when collection starts and removed by awaitClose when the collector
 * cancels. onStart emits the current text first, so a collector sees the initial value before any
 * edit. trySend does not suspend inside the UI callback.
 */
fun EditText.textChanges(): Flow<CharSequence> = callbackFlow {
    val listener = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) = Unit
        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            trySend(s)
        }
        override fun afterTextChanged(s: Editable) = Unit
    }
    addTextChangedListener(listener)
    awaitClose { removeTextChangedListener(listener) }
}.onStart { emit(text) }

fun TextView.setHtmlText(string: String) = setText(getHtmlText(string))

/**
 * API 24 and later use the flags overload with legacy mode; older versions fall back to the
 * single-argument call.
 */
fun getHtmlText(string: String): Spanned {
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
        Html.fromHtml(string, Html.FROM_HTML_MODE_LEGACY)
    } else {
        @Suppress("DEPRECATION")
        Html.fromHtml(string)
    }
}
