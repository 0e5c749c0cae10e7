/*
 * Callbacks for the admin screen: device-check results, sync logs, switch setup and navigating
 * back.
 */
package tech.gardavex.erfid.core.ui.settings.admin

import tech.gardavex.erfid.core.ui.base.BaseView

interface AdminView: BaseView {
    fun onBack()
    fun onShowSyncLogsDialog(syncLogs: String)
    fun onSetRootStatus(isRooted: Boolean)
    fun onSetEmulatorStatus(isEmulator: Boolean)
    fun onInitSwitchers()
}
