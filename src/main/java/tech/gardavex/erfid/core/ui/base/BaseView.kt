/*
 * Error callback every view inherits. Presenters route subscription failures here.
 */
package tech.gardavex.erfid.core.ui.base

interface BaseView {

    fun onError(throwable: Throwable)

}
