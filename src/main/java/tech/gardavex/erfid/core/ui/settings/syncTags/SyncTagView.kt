/*
 * Screen callbacks for the sync-tags settings, among them separate loaders for the initial load
 * and the connection check, and a connection result with an optional cause.
 */
package tech.gardavex.erfid.core.ui.settings.syncTags

import tech.gardavex.erfid.core.ui.base.BaseView

interface SyncTagView : BaseView {

    fun onInitUi()
    fun onHideSyncTagsServer(isHide: Boolean)
    fun onSetSyncTagsServer(server: String)
    fun onSetSyncTagsServerPort(serverPort: String)
    fun onShowLoad()
    fun onHideLoad()
    fun onShowLoadCheckConnection()
    fun onShowConnectionStatus(isConnected: Boolean, throwable: Throwable? = null)
    fun checkSyncTagAddress()
    fun onBack()

}
