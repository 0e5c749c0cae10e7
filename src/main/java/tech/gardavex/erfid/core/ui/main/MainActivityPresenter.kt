/*
 * Coordinates the main screen's startup between stored settings, reader connection events and the
 * view. Most methods load the settings entity on the IO scheduler, deliver the result on the main
 * thread and pass it to a view callback. Every subscription is added to the shared disposables.
 * start writes the license and connection fields into the settings, then stores the reader-enabled
 * flag and the serial in that order. Only after all three writes finish does it choose between
 * clearing the imported demo database and going straight to navigateOrRefresh.
 */
package tech.gardavex.erfid.core.ui.main

import com.nordicid.nurapi.NurApiException
import com.nordicid.nurapi.NurApiListener
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import tech.gardavex.erfid.core.base.extension.isUrovo
import tech.gardavex.erfid.core.domain.SettingsUseCase
import tech.gardavex.erfid.core.domain.database.RemoveAllTablesUseCase
import tech.gardavex.erfid.core.domain.model.custom.SettingsEntity
import tech.gardavex.erfid.core.domain.sdkUsecases.ConnectionUseCase
import tech.gardavex.erfid.core.domain.storage.GetDeviceId
import tech.gardavex.erfid.core.domain.storage.SetNurSerial
import tech.gardavex.erfid.core.domain.storage.SetReaderEnable
import tech.gardavex.erfid.core.domain.storage.SetUrovoEnable
import tech.gardavex.erfid.core.ui.base.BasePresenter

class MainActivityPresenter(
    private val view: MainActivityView,
    private val setNurSerial: SetNurSerial,
    private val setReaderEnable: SetReaderEnable,
    private val connectionUseCase: ConnectionUseCase,
    private val removeAllTablesUseCase: RemoveAllTablesUseCase,
    private val setUrovoEnable: SetUrovoEnable,
    private val getDeviceId: GetDeviceId,
    private val settingsUseCase: SettingsUseCase,
) : BasePresenter() {

    companion object {
        const val UROVO = "Urovo"
        const val NORDIC = "Nordic"
    }

    /**
     * Read only by start: when it is true, the license is enabled and a demo database was
     * imported, start clears that import before navigating.
     */
    var wasAddNewLicense: Boolean = false

    fun getSaveSettings() {
        disposables.plusAssign(
            settingsUseCase.getSettings()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { routeConnection(it) },
                    { view.onError(it) }
                ))
    }

    @Throws(NurApiException::class)
    private fun routeConnection(settingsEntity: SettingsEntity) {

        // An empty saved connection type means no reader was stored, so the device check chooses
        // between the Urovo path and smart pairing; any other value is handed to the view as the
        // device spec.
        when (settingsEntity.nurConnectionType.isEmpty()) {
            true -> if (isUrovo()) view.onConnectUrovo() else view.onConnectSmartPair()
            else -> view.onConnectToSavedDevice(settingsEntity.nurConnectionType)
        }
    }

    fun initNurApiListener(): NurApiListener {

        // The listener is registered before initNurApiListener is called, so events raised through
        // the returned NurApiListener reach these callbacks.
        connectionUseCase.onSetListener(object : ConnectionUseCase.Listener {
            override fun connectedEvent() {
                // Marks the reader as enabled before the check below reads the same flag to decide
                // whether the connect dialog opens.
                view.isReaderEnable = true
                when (view.isReaderEnable) {
                    true -> view.onShowConnectDialog()
                    else -> {
                    }
                }
            }

            override fun disconnectedEvent() {
                view.onShowErrorDialog()
            }

            // Log events from the connection are received and ignored.
            override fun logEvent(level: Int, txt: String) {
            }
        })

        return connectionUseCase.initNurApiListener()
    }

    fun checkLicensePath() {
        disposables.plusAssign(
            settingsUseCase.getSettings()
                .map { it.licenseFilePath }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    {
                        when {
                            // A null or empty license path leads to the license error dialog; any
                            // non-empty path is passed on to be read.
                            it.isNullOrEmpty() -> view.onShowLicenseErrorDialog()
                            else -> view.onReadLicenseFile(it)
                        }
                    },
                    { view.onError(it) }
                ))
    }

    fun start(
        isLicenseEnable: Boolean,
        licDate: String = "",
        pinCode: String = "",
        licensePath: String = "",
    ) {
        // Assigned inside map so the success callback, which runs after every write has completed,
        // can read isDemoDatabaseWereImport from the same entity that was saved.
        lateinit var settingsEntity: SettingsEntity

        disposables.plusAssign(
            settingsUseCase.getSettings()
                .map {
                    settingsEntity = it

                    settingsEntity.apply {
                        administrationPinCode = pinCode
                        licenseFilePath = licensePath
                        licenseDate = licDate
                        // The view's connection type is read at the moment map runs, which is on
                        // the IO scheduler.
                        nurConnectionType = view.connectionType
                        licenseStatus = isLicenseEnable
                    }
                }
                .flatMapCompletable { settingsUseCase.setSettings(settingsEntity) }
                .andThen(setReaderEnable.execute(SetReaderEnable.Param(view.isReaderEnable)))
                .andThen(setNurSerial.execute(SetNurSerial.Param(view.nurSerial)))
                .toSingle { Unit }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    {
                        // For example, license enabled, new license added and demo imported leads
                        // to dropDemoDatabase; if any one of these is false, navigation happens
                        // directly.
                        when {
                            isLicenseEnable && wasAddNewLicense && settingsEntity.isDemoDatabaseWereImport -> dropDemoDatabase(
                                isLicenseEnable
                            )
                            else -> navigateOrRefresh(isLicenseEnable)
                        }
                    },
                    { view.onError(it) }
                )
        )
    }

    /**
     * Clears the demo import flag, name and path in the saved settings, and navigates only once
     * that write completes; an error reports through onError and skips navigation.
     */
    private fun dropDemoDatabase(isLicenseEnable: Boolean) {
        lateinit var settingsEntity: SettingsEntity

        disposables.plusAssign(
            settingsUseCase.getSettings()
                .map {
                    settingsEntity = it
                    settingsEntity.apply {
                        isDemoDatabaseWereImport = false
                        importDatabaseName = ""
                        importDatabasePath = ""
                    }
                }
                .flatMapCompletable { settingsUseCase.setSettings(settingsEntity) }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { navigateOrRefresh(isLicenseEnable) },
                    { view.onError(it) }
                )
        )
    }

    private fun navigateOrRefresh(isLicenseEnable: Boolean) {
        // Coming from settings always refreshes, whatever the license state; otherwise the main
        // menu opens only with an enabled license, and nothing happens without one.
        when {
            isLicenseEnable && !view.isFromSettings -> view.onOpenMainMenu()
            view.isFromSettings -> view.onRefreshSettings()
            else -> {
            }
        }
    }

    /**
     * Stores the current reader-enabled flag; success needs no view action, and only a failure
     * reaches the view.
     */
    fun storeReaderConnectionStatus() {
        disposables.plusAssign(
            setReaderEnable.execute(SetReaderEnable.Param(view.isReaderEnable))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    {},
                    { view.onError(it) })
        )
    }

    /**
     * No schedulers are set here, so the read and the assignment to the view run on whichever
     * thread getSettings emits on.
     */
    fun getNurConnectionType() {
        disposables.plusAssign(
            settingsUseCase.getSettings()
                .map {
                    view.connectionType = it.nurConnectionType
                }
                .subscribe(
                    {},
                    { view.onError(it) }
                ))
    }

    /**
     * The view flag changes only after the store succeeds, so a failed write leaves it as it was.
     */
    fun setUrovoEnable(isEnable: Boolean) {
        disposables.plusAssign(
            setUrovoEnable.execute(SetUrovoEnable.Param(isEnable))
                .subscribe({ view.isUrovoEnable = isEnable }, { this.view.onError(it) })
        )
    }

    /**
     * The countdown starts only when the auth function is on, using the stored countdown time.
     */
    fun startCountDown() {
        disposables.plusAssign(
            settingsUseCase.getSettings()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { if (it.isAuthFuncOn) view.onStartCountDown(it.authCountDownTime) },
                    { view.onError(it) })
        )
    }

    /**
     * Returns synchronously on the calling thread, unlike the other settings reads.
     */
    fun getDeviceId(): String = this.getDeviceId.execute()

    fun destroy() = this.dispose()
}
