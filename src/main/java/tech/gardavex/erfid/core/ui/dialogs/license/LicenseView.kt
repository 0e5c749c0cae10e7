/*
 * Dialog contract with a setter and a getter for each of the reader and Urovo flags, plus
 * onInitUi, which is called after both setters.
 */
package tech.gardavex.erfid.core.ui.dialogs.license

import tech.gardavex.erfid.core.ui.base.BaseView

interface LicenseView : BaseView {

    fun onInitUi()

    fun setReaderEnable(enable: Boolean)
    val isReaderEnable: Boolean
    fun setUrovoEnable(enable: Boolean)
    val isUrovoEnable: Boolean

}
