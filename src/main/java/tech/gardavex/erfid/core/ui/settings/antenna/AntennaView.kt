/*
 * This is the screen contract for antenna settings: the presenter calls it to show read and write
 * power and the reader state.
 */
package tech.gardavex.erfid.core.ui.settings.antenna

import tech.gardavex.erfid.core.ui.base.BaseView

interface AntennaView : BaseView {
    fun isReaderEnable(): Boolean
    fun onBack()
    fun onSetReadPower(power: Int)
    fun onSetWritePower(power: Int)
    fun setReaderEnable(enable: Boolean)
}
