/*
 * Declares what a tag-sync screen must offer its presenter: unit data, sync connection status and
 * server address, loading indicators, error dialogs, and reader flags held as mutable properties.
 */
package tech.gardavex.erfid.core.ui.syncTags

import tech.gardavex.erfid.core.domain.model.custom.UnitProductEntity
import tech.gardavex.erfid.core.ui.base.BaseView

interface SyncTagsView : BaseView {

    fun onSetData(items: UnitProductEntity)

    /**
     * The throwable defaults to null, so a call may pass only the connection flag.
     */
    fun onSetSyncTagsStatus(isConnected: Boolean, throwable: Throwable? = null)

    fun onSetSyncTagsServer(serverFullAddress: String)

    fun onInitNur()

    fun onShowDisconnectedDialog()

    fun onHideLoad()

    fun onShowLoad()

    fun onEnableFab()

    fun onShowLoadConnection()

    fun onHideLoadConnection()

    fun onShowUniqueError()

    fun onShowServerConnectionError()

    fun onCheckSyncTagAddress()

    var isReaderEnable: Boolean

    var isUrovoEnable: Boolean

}
