/*
 * Callbacks MainMenuPresenter drives after loading settings, plus the Urovo flag it writes.
 */
package tech.gardavex.erfid.core.ui.dialogs.menu

import tech.gardavex.erfid.core.ui.base.BaseView

interface MainMenuView : BaseView {
    fun onSetLicenseDate(licDate: String)
    fun onCheckBluetoothSettings(typeOfConnection: String)
    var isUrovoEnable: Boolean
}
