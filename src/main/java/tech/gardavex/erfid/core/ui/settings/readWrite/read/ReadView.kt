/*
 * Callbacks for the read settings screen: show the loaded write settings, set the inventory
 * session and target, and show the default reset toast.
 */
package tech.gardavex.erfid.core.ui.settings.readWrite.read

import tech.gardavex.erfid.core.domain.model.custom.WriteSettingsEntity
import tech.gardavex.erfid.core.ui.base.BaseView

interface ReadView : BaseView {
    fun onSetNurInventorySessionSetting(inventorySession: Int)
    fun onSetNurInventoryTargetSetting(inventoryTarget: Int)
    fun onShowSetDefaultValueToast()
    fun onSetData(writeSettingsEntity: WriteSettingsEntity)
}
