/*
 * Callbacks SetupPresenter uses to fill the setup form, report connection and license status, and
 * toggle loading indicators.
 */
package tech.gardavex.erfid.core.ui.auth.setup

import tech.gardavex.erfid.core.ui.base.BaseView

interface SetupView: BaseView {

    fun onSetServer(server: String)

    fun onSetPort(port: String)

    fun onSetName(name: String)

    fun onSetUser(user: String)

    fun onSetPassword(password: String)

    /**
     * Called with false on every failed check or sync.
     */
    fun onShowConnectionStatus(isConnected: Boolean)

    fun onStartSync()

    fun onShowLoadCheckConnection()

    fun onShowLoadSync()

    fun onShowLoad()

    fun onHideLoad()

    fun onCheckLicense(isEnable: Boolean)
}
