/*
 * Drives the sync-tags settings screen. start loads the menu list and then the stored sync-tags
 * settings before telling the view to build its UI. The two setters change one field of that
 * loaded entity and persist the whole entity. checkSyncTagsConnect validates the typed host and
 * port, opens a socket on an io thread, reports success or failure, and closes the socket right
 * away. The connection state lives in mutable fields shared between the check and
 * closeSyncTagsConnection.
 */
package tech.gardavex.erfid.core.ui.settings.syncTags

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.io.DataInputStream
import java.io.DataOutputStream
import java.net.InetAddress
import java.net.Socket
import java.util.concurrent.TimeUnit
import tech.gardavex.erfid.core.analytics.Analytics
import tech.gardavex.erfid.core.domain.MenuUseCase
import tech.gardavex.erfid.core.domain.UseCase
import tech.gardavex.erfid.core.domain.model.custom.MenuEntity
import tech.gardavex.erfid.core.domain.model.custom.SyncTagsSettingsEntity
import tech.gardavex.erfid.core.domain.storage.GetSyncTagsSettings
import tech.gardavex.erfid.core.domain.storage.SetSyncTagsSettings
import tech.gardavex.erfid.core.ui.base.BasePresenter

class SyncTagPresenter(
    private val view: SyncTagView,
    private val getSyncTagsSettings: GetSyncTagsSettings,
    private val setSyncTagsSettings: SetSyncTagsSettings,
    private val analytics: Analytics,
    private val menuUseCase: MenuUseCase
) : BasePresenter() {

    companion object {
        /**
         * Delay in milliseconds before a successful connection check is reported, so the loading
         * state stays visible briefly.
         */
        private const val DELAY: Long = 1500
    }

    /**
     * Filled by isAddressCorrect just before each check and read by the background callable.
     */
    private var addressIp: String = ""
    private var port: Int? = null
    private var socket: Socket? = null
    private var dataInputStream: DataInputStream? = null
    private var dataOutputStream: DataOutputStream? = null

    lateinit var syncTagsSettingsEntity: SyncTagsSettingsEntity
    lateinit var menuList: List<MenuEntity>

    fun start() {
        // Menu first, then settings, so both lateinit fields are set before onInitUi; the loader
        // shows on subscribe and hides after success or error.
        disposables += menuUseCase.getMenu()
            .map { menuList = it }
            .flatMap { getSyncTagsSettings.execute(UseCase.None) }
            .map { syncTagsSettingsEntity = it }
            .delay(300, TimeUnit.MILLISECONDS)
            .subscribeOn(AndroidSchedulers.mainThread())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { view.onShowLoad() }
            .doAfterTerminate { view.onHideLoad() }
            .subscribe({ view.onInitUi() }, { view.onError(it) })
    }

    fun setSyncTagsServer(server: String) {
        // Requires start to have loaded the entity; the other fields in the persisted entity keep
        // their loaded values.
        syncTagsSettingsEntity.syncTagsServer = server
        val param = SetSyncTagsSettings.Param(syncTagsSettingsEntity)
        disposables += setSyncTagsSettings.execute(param)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({}, { view.onError(it) })
    }

    fun setSyncTagsServerPort(serverPort: String) {
        syncTagsSettingsEntity.syncTagsServerPort = serverPort
        val param = SetSyncTagsSettings.Param(syncTagsSettingsEntity)
        disposables += setSyncTagsSettings.execute(param)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({}, { view.onError(it) })
    }

    fun checkSyncTagsConnect(address: String, addressPort: String) {
        if (isAddressCorrect(address, addressPort)) {
            // The callable blocks on DNS lookup and socket connect, and any exception it throws
            // becomes the error path below.
            disposables += Observable.fromCallable {

                val serverAddress = InetAddress.getByName(addressIp)
                // port is non-null here because isAddressCorrect returned true just before.
                port?.let { socket = Socket(serverAddress, it) }
                dataInputStream = DataInputStream(socket?.getInputStream())
                dataOutputStream = DataOutputStream(socket?.getOutputStream())

            }.timeout(10, TimeUnit.SECONDS)
                .delay(DELAY, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { view.onShowLoadCheckConnection() }
                .doAfterTerminate { view.onHideLoad() }
                .subscribe({
                    // The check only proves reachability, so the socket opened in the callable is
                    // closed as soon as the result is shown.
                    view.onShowConnectionStatus(true)
                    closeSyncTagsConnection()
                }, {
                    view.onShowConnectionStatus(false, it)
                    closeSyncTagsConnection()
                    view.onError(it)
                })
        } else {
            view.checkSyncTagAddress()
        }
    }

    private fun isAddressCorrect(ip: String, port: String): Boolean {
        // Every space is removed, so " my host " becomes "myhost"; a port of "80a" parses to null
        // and the check is refused.
        addressIp = ip.replace(" ", "", true)
        this.port = port.toIntOrNull()
        return addressIp.isNotEmpty() && this.port != null
    }

    fun closeSyncTagsConnection() {
        // Safe calls make this a no-op before any connection has been opened.
        dataInputStream?.close()
        dataOutputStream?.close()
        socket?.close()
    }

    fun analyticsSyncTagsClick(result: String) {
        analytics.settingsSyncTagsCheckConnectionClick(result)
    }

    fun destroy() = dispose()

}
