/*
 * Screen callbacks for the PIN check: back, success and wrong entry.
 */
package tech.gardavex.erfid.core.ui.settings.admin.pin

import tech.gardavex.erfid.core.ui.base.BaseView

interface PinView: BaseView {
    fun onBack()
    fun onShowAdminScreen()
    fun onErrorEnter()
}
