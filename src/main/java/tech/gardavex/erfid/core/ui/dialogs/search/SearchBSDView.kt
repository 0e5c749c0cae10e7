/*
 * The callbacks through which the presenter gives the screen the loaded read power, the RSSI write
 * settings and the changed search parameters.
 */
package tech.gardavex.erfid.core.ui.dialogs.search

import tech.gardavex.erfid.core.domain.model.custom.WriteSettingsEntity
import tech.gardavex.erfid.core.ui.base.BaseView

interface SearchBSDView : BaseView {

    fun onInitUi(power: Int)

    fun onSetRssi(writeSettingsEntity: WriteSettingsEntity)

    fun onChangePower(power: Int, rssiMin: Int, rssiMax: Int, invTarget: Int, invSession: Int)

}
