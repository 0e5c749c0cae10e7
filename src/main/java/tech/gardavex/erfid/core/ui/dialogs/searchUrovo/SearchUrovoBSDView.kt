/*
 * Callbacks the Urovo search presenter uses: enable state, initial and changed read power, and
 * RSSI shown as progress.
 */
package tech.gardavex.erfid.core.ui.dialogs.searchUrovo

import tech.gardavex.erfid.core.ui.base.BaseView

interface SearchUrovoBSDView : BaseView {
    fun setUrovoEnable(isEnable: Boolean)
    fun isUrovoEnable(): Boolean
    fun onInitUi(readPower: Int)
    fun onChangePower(readPower: Int)
    fun showProgressBar(rssi: Int)

}
