/*
 * Base64 round trip over UTF-8 bytes. DEFAULT adds line breaks, which decode accepts.
 */
package tech.gardavex.erfid.core.base.extension

import android.util.Base64

fun String.encodeString(): String{
    return Base64.encodeToString(this.toByteArray(Charsets.UTF_8), Base64.DEFAULT)
}

fun String.decodeString() : String{
    return Base64.decode(this, Base64.DEFAULT).toString(Charsets.UTF_8)
}
