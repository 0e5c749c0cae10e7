/*
 * Callbacks SettingsPresenter uses to pass license status, the finished menu and back navigation
 * to the screen.
 */
package tech.gardavex.erfid.core.ui.settings

import tech.gardavex.erfid.core.domain.model.custom.SettingsMenuEntity
import tech.gardavex.erfid.core.ui.base.BaseView

interface SettingsView : BaseView {
    fun onCheckLicense(isLicenseEnable: Boolean)
    fun onInitUi(menu: List<SettingsMenuEntity>)
    fun onBack()
}
