/*
 * Converts between dp and pixels using the system display metrics, for example at density 2,
 * 10.dp() is 20 and 20f.dp is 10f.
 */
package tech.gardavex.erfid.core.base.extension

import android.content.res.Resources
import android.util.TypedValue

fun Int.dp() = this.toFloat().dp()

fun Float.dp() = TypedValue.applyDimension(
    TypedValue.COMPLEX_UNIT_DIP,
    this,
    Resources.getSystem().displayMetrics
).toInt()

val Float.dp: Float
    get() = this / Resources.getSystem().displayMetrics.density
