/*
 * Kotlin extensions for activities, fragments and contexts that restart the app, hide the soft
 * keyboard, copy text to the clipboard, show toasts, pop the navigation back stack and share text
 * through the system chooser. The restart helpers start the given class in a new task, finish the
 * current activity and then end the process. The focus helpers install a touch listener on a root
 * layout. On a touch-down while a watched field has focus, they may clear that focus and hide the
 * keyboard.
 */
package tech.gardavex.erfid.core.base.extension

import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.graphics.Rect
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController

import tech.gardavex.erfid.core.R

/**
 * MIME type given to the share intent in shareLogText.
 */
internal const val MIME_TYPE_TEXT = "text/plain"

fun Fragment.triggerRestart(restartClass: Class<*>) {
    val intent = Intent(context, restartClass)
    // Starting an activity from a context that is not an Activity requires a new task, and the
    // fragment's context may not be one.
    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    context?.startActivity(intent)
    if (context is Activity) {
        (context as Activity).finish()
    }
    // Ends the whole process so the started class comes up in a fresh process. Nothing after this
    // call runs.
    Runtime.getRuntime().exit(0)
}

fun Activity.triggerRestart(restartClass: Class<*>) {
    val intent = Intent(this, restartClass)
    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    startActivity(intent)
    this.finish()
    Runtime.getRuntime().exit(0)
}

fun Fragment.hideKeyboard() {
    // The fragment's view is null before it is created and after it is destroyed, and then nothing
    // happens.
    view?.let { activity?.hideKeyboard(it) }
}

/**
 * By default this uses the focused view's window token. It returns silently on a null activity or
 * when no view has focus.
 */
fun Activity?.hideKeyboard(view: View? = this?.currentFocus) {
    if (this == null) return
    if (view == null) return
    val inputMethodManager = getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager
    inputMethodManager.hideSoftInputFromWindow(view.windowToken, 0)
}

fun Fragment.pasteToClipboard(text: String) {
    val clipboardManager = requireActivity().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
    // Copies the text into the system clipboard, replacing the current primary clip.
    clipboardManager.setPrimaryClip(ClipData.newPlainText("", text))
}

//toasts
fun Fragment.toast(text: String, length: Int = Toast.LENGTH_SHORT) {
    // requireContext throws if the fragment is not attached.
    Toast.makeText(requireContext(), text, length).show()
}

fun AppCompatActivity.toast(text: String) {
    Toast.makeText(this, text, Toast.LENGTH_SHORT).show()
}

fun Fragment.onPopBackStack() {
    hideKeyboard()
    // The keyboard is hidden first so that it does not stay open over the previous destination.
    findNavController().popBackStack()
}

//clear editText focus
fun Fragment.onClearEditTextFocus(flRoot: FrameLayout, editText: EditText) {
    // This replaces any touch listener already set on flRoot.
    flRoot.setOnTouchListener { v, event ->
        if (event.action == MotionEvent.ACTION_DOWN) {
            if (editText.isFocused) {
                val rect = Rect()
                editText.getGlobalVisibleRect(rect)
                // Example: if the field's visible rect is (0,100)-(720,200) and the touch is at
                // y=300, the touch is outside, so focus is cleared and the keyboard hidden.
                if (!rect.contains(event.rawX.toInt(), event.rawY.toInt())) {
                    editText.clearFocus()
                    val inputManager =
                        v.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    inputManager.hideSoftInputFromWindow(v.windowToken, 0)
                }
            }
        }
        // Returning false leaves the event unconsumed, so normal touch handling continues.
        false
    }
}

fun Fragment.onClearTwoEditTextFocuses(
    flRoot: FrameLayout,
    editText: EditText,
    editTextSecond: EditText
) {
    flRoot.setOnTouchListener { v, event ->
        if (event.action == MotionEvent.ACTION_DOWN) {
            // The listener acts only while at least one of the two fields has focus.
            if (editText.isFocused || editTextSecond.isFocused) {
                val rect = Rect()
                editText.getGlobalVisibleRect(rect)
                editTextSecond.getGlobalVisibleRect(rect)
                if (!rect.contains(event.rawX.toInt(), event.rawY.toInt())) {
                    editText.clearFocus()
                    editTextSecond.clearFocus()
                    val inputManager =
                        v.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    inputManager.hideSoftInputFromWindow(v.windowToken, 0)
                }
            }
        }
        // The event is not consumed.
        false
    }
}

fun Fragment.onClearFiveEditTextFocuses(
    flRoot: FrameLayout,
    editText: EditText,
    editTextSecond: EditText,
    editTextThird: EditText,
    editTextFourth: EditText,
    editTextFive: EditText
) {
    flRoot.setOnTouchListener { v, event ->
        if (event.action == MotionEvent.ACTION_DOWN) {
            // The listener acts only while at least one of the five fields has focus.
            if (editText.isFocused || editTextSecond.isFocused || editTextThird.isFocused ||
                editTextFourth.isFocused || editTextFive.isFocused
            ) {
                val rect = Rect()
                editText.getGlobalVisibleRect(rect)
                editTextSecond.getGlobalVisibleRect(rect)
                editTextThird.getGlobalVisibleRect(rect)
                editTextFourth.getGlobalVisibleRect(rect)
                editTextFive.getGlobalVisibleRect(rect)
                if (!rect.contains(event.rawX.toInt(), event.rawY.toInt())) {
                    editText.clearFocus()
                    editTextSecond.clearFocus()
                    editTextThird.clearFocus()
                    editTextFourth.clearFocus()
                    editTextFive.clearFocus()
                    val inputManager =
                        v.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    inputManager.hideSoftInputFromWindow(v.windowToken, 0)
                }
            }
        }
        // The event is not consumed, so touches still reach their usual handlers.
        false
    }
}

fun Activity.getRootView(): View {
    // android.R.id.content is the framework container that holds the activity's set content view.
    return findViewById(android.R.id.content)
}

fun Context.shareLogText(text: String) {
    val sendIntent: Intent = Intent().apply {
        action = Intent.ACTION_SEND
        type = MIME_TYPE_TEXT
        putExtra(Intent.EXTRA_TEXT, text)
    }

    // Wraps the send intent in a chooser titled from resources, so the user picks the target app
    // each time.
    val shareIntent = Intent.createChooser(sendIntent, resources.getString(R.string.log_detail_share_text))
    startActivity(shareIntent)
}
