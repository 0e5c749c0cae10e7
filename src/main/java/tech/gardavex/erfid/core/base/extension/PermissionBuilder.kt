/*
 * Stores two string callbacks that start as no-ops; the functions assign them using lambda syntax.
 */
package tech.gardavex.erfid.core.base.extension

class PermissionBuilder {

    var granted: (String) -> Unit = {}
    var denied: (String) -> Unit = {}

    fun granted(callback: (String) -> Unit) {
        granted = callback
    }

    fun denied(callback: (String) -> Unit) {
        denied = callback
    }

}
