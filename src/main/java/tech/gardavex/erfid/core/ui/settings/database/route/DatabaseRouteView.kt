/*
 * Screen callbacks: onInitSwitchers receives the loaded settings, and onShowDropSuccessDialog
 * follows a completed table drop.
 */
package tech.gardavex.erfid.core.ui.settings.database.route

import tech.gardavex.erfid.core.domain.model.custom.SettingsEntity
import tech.gardavex.erfid.core.ui.base.BaseView

interface DatabaseRouteView: BaseView {

    fun onBack()
    fun onShowDropSuccessDialog()
    fun onInitSwitchers(settings: SettingsEntity)
    fun onRestartApp()
}
