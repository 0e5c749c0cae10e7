/*
 * Guards that run an action only when a flag is set, and checks for the device maker.
 */
package tech.gardavex.erfid.core.base.extension

import android.app.Activity
import android.content.Context
import android.os.Build
import android.widget.Toast
import androidx.fragment.app.Fragment
import java.util.Locale
import tech.gardavex.erfid.core.R

fun Fragment.checkReaderEnable(isReaderEnable: Boolean, action: () -> Unit) {
    // When the flag is false, a short toast is shown and the action is skipped.
    if (!isReaderEnable) {
        Toast.makeText(context, getString(R.string.scanner_do_not_connect), Toast.LENGTH_SHORT).show()
        return
    }
    action.invoke()
}

fun Fragment.checkMarkingEnable(isMarkingEnable: Boolean, action: () -> Unit) {
    if (!isMarkingEnable) {
        Toast.makeText(context, getString(R.string.marking_fun_disable), Toast.LENGTH_SHORT).show()
        return
    }
    action.invoke()
}

private const val NORDIC_DEFINE = "Nordic"

/**
 * The match is a case-insensitive substring test, so "Nordic ID" matches too. Locale.ROOT keeps
 * lowercasing the same in every device locale. The receiver is unused, so all three variants give
 * the same result.
 */
fun Context.isNordic(): Boolean = Build.MANUFACTURER.lowercase(Locale.ROOT).contains(NORDIC_DEFINE.lowercase(Locale.ROOT))

fun Fragment.isNordic(): Boolean = Build.MANUFACTURER.lowercase(Locale.ROOT).contains(NORDIC_DEFINE.lowercase(Locale.ROOT))

fun Activity.isNordic(): Boolean = Build.MANUFACTURER.lowercase(Locale.ROOT).contains(NORDIC_DEFINE.lowercase(Locale.ROOT))
