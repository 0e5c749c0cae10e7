/*
 * Loads settings, reader flags, stored unit products and the sync-tags server address, connects a
 * TCP socket to that server, and writes scanned RFID or barcode marks to it. start must finish
 * first: it fills data and the settings fields and sets serverAddressAndPort, which connectSocket
 * later splits into addressIp and port. Scan results come in through the SearchUseCase listener
 * installed by initNurApiListener, or through updateByBarcodeCamera. The update methods merge them
 * into addItemsToRv and hand that list to sendMarks, which writes pending entries on an IO thread.
 * The wasSync flags on those entities keep each entry from being written again until clearRv
 * resets them.
 */
package tech.gardavex.erfid.core.ui.syncTags

import com.nordicid.nurapi.AccBarcodeResultListener
import com.nordicid.nurapi.NurApiListener
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.net.InetAddress
import java.net.Socket
import java.util.concurrent.TimeUnit
import tech.gardavex.erfid.core.domain.SettingsUseCase
import tech.gardavex.erfid.core.domain.UseCase
import tech.gardavex.erfid.core.domain.database.EmbeddedUnitOsUseCase
import tech.gardavex.erfid.core.domain.model.SearchEntity
import tech.gardavex.erfid.core.domain.model.custom.SettingsEntity
import tech.gardavex.erfid.core.domain.model.custom.SyncTagsSettingsEntity
import tech.gardavex.erfid.core.domain.model.custom.UnitProductEntity
import tech.gardavex.erfid.core.domain.sdkUsecases.SearchUseCase
import tech.gardavex.erfid.core.domain.storage.GetDeviceId
import tech.gardavex.erfid.core.domain.storage.GetSyncTagsSettings
import tech.gardavex.erfid.core.domain.storage.IsReaderEnable
import tech.gardavex.erfid.core.domain.storage.IsUrovoEnable
import tech.gardavex.erfid.core.ui.base.BasePresenter
import tech.gardavex.erfid.core.util.tagConverter.MessageEncoding

class SyncTagsPresenter(
    internal val view: SyncTagsView,
    private val getSyncTagsSettings: GetSyncTagsSettings,
    private val searchUseCase: SearchUseCase,
    private val isReaderEnable: IsReaderEnable,
    private val embeddedUnitOsUseCase: EmbeddedUnitOsUseCase,
    private val isUrovoEnable: IsUrovoEnable,
    private val getDeviceId: GetDeviceId,
    private val settingsUseCase: SettingsUseCase
) : BasePresenter() {

    lateinit var syncTagsSettingsEntity: SyncTagsSettingsEntity
    lateinit var settingsEntity: SettingsEntity
    private lateinit var data: List<UnitProductEntity>
    private var serverAddress = ""
    var serverAddressAndPort = ""
    /**
     * Marks collected since the last clearRv, holding both matched stored products and new
     * entities for unknown marks; each scan appends to it and never removes from it.
     */
    private var addItemsToRv: ArrayList<UnitProductEntity> = arrayListOf()
    /**
     * Set by start, then overwritten by isAddressCorrect, which leaves it null when the text after
     * the last colon is not a number.
     */
    private var port: Int? = null
    private var addressIp = ""
    /**
     * Null until connectSocket succeeds; disconnectSocket and serverErrorConnection close it but
     * keep the reference, so the checks below test isClosed as well as null.
     */
    private var socket: Socket? = null
    /**
     * Goes into every encoded message; it stays empty until a caller assigns it.
     */
    var deviceSerial = ""


    fun start() {
        // Each map stores the value it gets and emits Unit, and the next flatMap ignores that Unit
        // and starts the next load, so the loads run one after another; subscribe reads
        // syncTagsSettingsEntity, so it must stay ahead of that callback.
        disposables += settingsUseCase.getSettings()
            .map {
                settingsEntity = it
            }
            .flatMap {
                isReaderEnable.execute(UseCase.None)
            }.map {
                view.isReaderEnable = it
            }
            .flatMap {
                getSyncTagsSettings.execute(UseCase.None)
            }
            .map {
                syncTagsSettingsEntity = it
            }
            .flatMap {
                embeddedUnitOsUseCase.getUnitProductItems()
            }
            .map {
                data = it
            }.flatMap {
                isUrovoEnable.execute(UseCase.None)
            }.map {
                view.isUrovoEnable = it
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe {
                view.onShowLoadConnection()
            }
            .subscribe({
                serverAddress = syncTagsSettingsEntity.syncTagsServer
                // toInt throws when the stored port is not numeric.
                port = syncTagsSettingsEntity.syncTagsServerPort.toInt()
                serverAddressAndPort = "$serverAddress:$port"
                serverAddressAndPort.apply {
                    view.onSetSyncTagsServer(this)

                }
                view.onInitNur()
            }, {
                view.onError(it)
            })
    }


    fun connectSocket() {
        if (isAddressCorrect(serverAddressAndPort)) {
            // The Socket constructor blocks while it connects, so the wait and the connect run on
            // the IO scheduler; isAddressCorrect has just set port, so the let normally runs.
            disposables += Observable.timer(2000, TimeUnit.MILLISECONDS)
                .map {
                    val inetAddress = InetAddress.getByName(addressIp)
                    port?.let {
                        socket = Socket(inetAddress, it)
                    }
                }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe {
                    view.onShowLoadConnection()
                }
                .doAfterTerminate {
                    view.onHideLoadConnection()
                }
                .subscribe({
                    view.onSetSyncTagsStatus(isConnected = true)
                }, {
                    // After a failure, any old socket is closed so that isSocketConnected and the
                    // update methods treat the link as down.
                    disconnectSocket()
                    view.onSetSyncTagsStatus(isConnected = false, it)
                    view.onError(it)
                })
        } else {
            view.onHideLoadConnection()
            view.onCheckSyncTagAddress()
        }
    }


    /**
     * True only when a socket exists, is connected and has not been closed.
     */
    fun isSocketConnected() = socket?.let {
        it.isConnected && !it.isClosed
    } ?: false


    private fun isAddressCorrect(addressFull: String): Boolean {
        (addressFull.substringBeforeLast(":")).apply {
            addressIp = this
        }
        (addressFull.substringAfterLast(":").toIntOrNull()).apply {
            port = this
        }
        return (addressFull.isNotEmpty() && port != null)
    }

    fun disconnectSocket() {
        socket?.close()
    }

    fun initNurApiListener(isRfidBtnChecked: Boolean, whenConnectedServer: Boolean): NurApiListener {
        // isRfidBtnChecked is captured when the listener is built, so each batch goes to the RFID
        // or the barcode path by the mode at install time; call this again after the mode changes.
        searchUseCase.onSetListener(object : SearchUseCase.Listener {
            override fun getData(data: ArrayList<SearchEntity>) {
                if (isRfidBtnChecked) {
                    updateRfidData(data, isRfidBtnChecked)
                } else {
                    updateBarcodeData(data, isRfidBtnChecked)
                }
            }

            override fun onStartInventory() = Unit

            override fun getError(ex: Exception) {
                view.onError(ex)
            }

            override fun disconnectedEvent() {
                view.onShowDisconnectedDialog()
            }
        })

        return searchUseCase.initNurApiListener(isRfidBtnChecked, true, whenConnectedServer)
    }

    fun startRead(isRfidBtnChecked: Boolean) {
        searchUseCase.startRfidRead(isRfidBtnChecked)
    }

    fun stopRfidRead(isRfidBtnChecked: Boolean, sendData: Boolean) {

        // Picks the stop call: the Urovo RFID stop, the manual RFID stop, or the barcode stop when
        // RFID is off.
        if (isRfidBtnChecked) {
            if (view.isUrovoEnable) {
                searchUseCase.stopUrovoRfidRead(sendData)
            } else {
                searchUseCase.onStopManualRfid(sendData)
            }
        } else {
            searchUseCase.stopNordicBarcode()
        }

    }


    /**
     * When the socket is missing, closed or output-shut, only the error path runs and nothing is
     * added. Otherwise each stored product whose rfid matches a mark is added once with the scan's
     * RSSI, and marks with no stored match become new entities. For example, stored rfid "A" with
     * a scan of "A" and "B" adds the product A and a new B; a later scan of "A" adds nothing.
     */
    internal fun updateRfidData(foundData: ArrayList<SearchEntity>, isRfidBtnChecked: Boolean) {
        view.onEnableFab()
        if (socket == null || socket?.isClosed == true || socket?.isOutputShutdown == true) {
            serverErrorConnection()
        } else {
            foundData.forEach {
                data.forEach { product ->
                    if (product.rfid == it.mark) {
                        if (!addItemsToRv.any { newItem ->
                                newItem.rfid == it.mark
                            }) {
                            product.rssi = it.rssiValue.toString()
                            product.isRfid = isRfidBtnChecked
                            addItemsToRv.add(product)
                        }
                    }
                }

                if (!addItemsToRv.any { it1 ->
                        it1.rfid == it.mark
                    }) {
                    addItemsToRv.add(
                        UnitProductEntity(
                            rfid = it.mark,
                            isRfid = isRfidBtnChecked,
                            rssi = it.rssiValue.toString()
                        )
                    )
                }
            }
            sendMarks(addItemsToRv, isRfidBtnChecked)
        }
    }

    /**
     * A null or empty barcode is ignored; any other one is wrapped as a single search result and
     * handled as barcode data.
     */
    fun updateByBarcodeCamera(barcode: String?) {
        if (!barcode.isNullOrEmpty()) {
            val list = arrayListOf<SearchEntity>()
            list.add(SearchEntity(barcode.toString()))
            updateBarcodeData(list, false)
        }
    }


    /**
     * Same merge as updateRfidData, but it matches on barcode and sets no RSSI.
     */
    internal fun updateBarcodeData(foundData: ArrayList<SearchEntity>, isRfidBtnChecked: Boolean) {
        view.onEnableFab()
        if (socket == null || socket?.isClosed == true || socket?.isOutputShutdown == true) {
            serverErrorConnection()
        } else {

            foundData.forEach {
                data.forEach { product ->
                    if (product.barcode == it.mark) {
                        if (!addItemsToRv.any { newItem ->
                                newItem.barcode == it.mark
                            }) {
                            product.isRfid = isRfidBtnChecked
                            addItemsToRv.add(product)
                        }
                    }
                }
                if (!addItemsToRv.any { it1 ->
                        it1.barcode == it.mark
                    }) {
                    addItemsToRv.add(UnitProductEntity(barcode = it.mark, isRfid = isRfidBtnChecked))
                }
            }
            sendMarks(addItemsToRv, isRfidBtnChecked)
        }
    }

    // Marks every not yet synced mark as synced on the main thread, then writes it to the socket
    private fun sendMarks(data: ArrayList<UnitProductEntity>, isRfidBtnChecked: Boolean) {

        val pending = data.filter { !it.wasSync }
        pending.forEach { it.wasSync = true }
        // Entries reported back are collected here by identity, so the error handler can tell the
        // written ones from the rest.
        val sent = arrayListOf<UnitProductEntity>()
        disposables += Observable.fromIterable(pending)
            .map {
                run {
                    // If socket is null at this point nothing is written, but the entry is still
                    // passed on to onSetData.
                    socket?.getOutputStream()?.write(
                        if (isRfidBtnChecked) {
                            MessageEncoding().encode(
                                it.rfid.toString().length,
                                deviceSerial,
                                isRfidBtnChecked,
                                it.rfid.toString()
                            )
                        } else {
                            MessageEncoding().encode(
                                it.barcode.toString().length,
                                deviceSerial,
                                isRfidBtnChecked,
                                it.barcode.toString()
                            )
                        }.toByteArray()
                    )
                }
                it
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // wasSync is set on the main thread before the write, so an entry is written
                // once per clearRv cycle.
                sent.add(it)
                view.onSetData(it)
            }, {
                // Entries not yet reported back have wasSync set to false again, so the next
                // update tries them again.
                pending.filter { p -> sent.none { s -> s === p } }.forEach { p -> p.wasSync = false }
                view.onError(it)
                serverErrorConnection()
            })

    }

    /**
     * Closes the socket but keeps the reference, so later scans keep hitting this path until
     * connectSocket opens a new socket.
     */
    private fun serverErrorConnection() {
        view.onShowServerConnectionError()
        socket?.close()
    }

    /**
     * Empties the collected list and resets wasSync on the stored products so the same marks are
     * sent again; data is lateinit, so this needs a finished start.
     */
    fun clearRv() {
        addItemsToRv.clear()
        data.forEach {
            it.wasSync = false
        }
    }

    fun getDeviceId() = getDeviceId.execute()
    fun initBarcodeListener(): AccBarcodeResultListener {
        return searchUseCase.initBarcodeListener()
    }

    /**
     * Releases the search use case first, then this presenter's subscriptions; the socket is not
     * touched here.
     */
    fun destroy() {
        searchUseCase.dispose()
        dispose()

    }
}
