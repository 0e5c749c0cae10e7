/*
 * Contract PowerBSDPresenter uses: initial power and RSSI setup, change reports with target and
 * session, and two flags it sets.
 */
package tech.gardavex.erfid.core.ui.dialogs.power

import tech.gardavex.erfid.core.ui.base.BaseView

interface PowerBSDView : BaseView {
    fun onInitUi(power: Int)
    fun onChangePower(power: Int, rssiMin: Int, rssiMax: Int, invTarget: Int, invSession: Int)
    fun onSetRssi(rssiMin: Int, rssiMax: Int)
    var isReaderEnable: Boolean
    var isUrovoEnable: Boolean
}
