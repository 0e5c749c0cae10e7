package tech.gardavex.erfid.core.base.extension

import android.content.SharedPreferences

/**
 * Writes synchronously on the calling thread and ignores the success flag that commit returns.
 */
fun SharedPreferences.commit(block: SharedPreferences.Editor.() -> Unit) {
    val editor = this.edit()
    editor.block()
    editor.commit()
}

fun SharedPreferences.saveAsync(block: SharedPreferences.Editor.() -> Unit) {
    val editor = this.edit()
    editor.block()
    // apply updates memory at once and writes to disk in the background.
    editor.apply()
}
