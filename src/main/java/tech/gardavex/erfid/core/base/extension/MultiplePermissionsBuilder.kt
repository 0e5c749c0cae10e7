/*
 * Holds two replaceable callbacks that default to no-ops, and setter functions that let callers
 * assign them with trailing-lambda syntax.
 */
package tech.gardavex.erfid.core.base.extension

class MultiplePermissionsBuilder {

    var allGranted: () -> Unit = {}
    var denied: (List<String>) -> Unit = {}

    fun allGranted(callback: () -> Unit) {
        allGranted = callback
    }

    fun denied(callback: (List<String>) -> Unit) {
        denied = callback
    }

}
