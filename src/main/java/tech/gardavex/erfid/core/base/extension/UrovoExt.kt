/*
 * Device checks compare Build.BRAND with the constant exactly and case-sensitively. The receivers
 * are not used, so each variant only gives access from a different scope. The lambda forms run the
 * block only when the brand matches, or does not match, and do nothing otherwise.
 */
package tech.gardavex.erfid.core.base.extension

import android.app.Activity
import android.content.Context
import android.os.Build
import androidx.fragment.app.Fragment
import tech.gardavex.erfid.core.ui.base.BasePresenter

private const val URAOVO_DEFINE = "Urovo"

fun Context.isUrovo(): Boolean = Build.BRAND == URAOVO_DEFINE

fun Fragment.isUrovo(): Boolean = Build.BRAND == URAOVO_DEFINE

fun Activity.isUrovo(): Boolean = Build.BRAND == URAOVO_DEFINE

fun BasePresenter.isUrovo() = Build.BRAND == URAOVO_DEFINE

fun Fragment.isUrovo(doSomething: () -> Unit) {
    if (Build.BRAND == URAOVO_DEFINE) {
        doSomething.invoke()
    }
}

fun Fragment.isNotUrovo(doSomething: () -> Unit) {
    if (Build.BRAND != URAOVO_DEFINE) {
        doSomething.invoke()
    }
}

fun Activity.isUrovo(doSomething: () -> Unit) {
    if (Build.BRAND == URAOVO_DEFINE) {
        doSomething.invoke()
    }
}

fun Activity.isNotUrovo(doSomething: () -> Unit) {
    if (Build.BRAND != URAOVO_DEFINE) {
        doSomething.invoke()
    }
}
