/*
 * Callbacks for the connection settings screen: filling the form fields, toggling loaders, showing
 * the connection status and confirming that the tables were dropped.
 */
package tech.gardavex.erfid.core.ui.settings.database.connection

import tech.gardavex.erfid.core.ui.base.BaseView

interface DatabaseConnectionView: BaseView {
    fun onBack()
    fun onShowLoad()
    fun onHideLoad()
    fun onSetServer(server: String)
    fun onSetPort(port: String)
    fun onSetUser(user: String)
    fun onSetName(name: String)
    fun onSetPassword(password: String)
    fun onShowLoadCheckConnection()
    fun onShowConnectionStatus(isConnected: Boolean)
    fun onShowSuccessDropMessage()
}
