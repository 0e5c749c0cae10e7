/*
 * Drives the splash screen: it loads saved settings, reacts to reader connection events, saves the
 * licence and reader outcome, then picks the next screen. getSettings must succeed first, because
 * it fills the lateinit settingsEntity that every later step reads and changes in place.
 * Connection callbacks set up by initNurApiListener lead to checkLicensePath, whose result goes to
 * the view. The view then calls start, which saves settings and then asks for a database import or
 * drop, or navigates. After an import, the view calls setDatabaseImportIdleState or
 * setWereImportState, which clear the import fields, save and navigate.
 */
package tech.gardavex.erfid.core.ui.splash

import com.nordicid.nurapi.NurApiListener

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import tech.gardavex.erfid.core.base.extension.isUrovo
import tech.gardavex.erfid.core.domain.SettingsUseCase
import tech.gardavex.erfid.core.domain.model.custom.SettingsEntity
import tech.gardavex.erfid.core.domain.sdkUsecases.ConnectionUseCase
import tech.gardavex.erfid.core.domain.storage.GetDeviceId
import tech.gardavex.erfid.core.domain.storage.SetEmulatorStatus
import tech.gardavex.erfid.core.domain.storage.SetNurSerial
import tech.gardavex.erfid.core.domain.storage.SetReaderEnable
import tech.gardavex.erfid.core.domain.storage.SetRootStatus
import tech.gardavex.erfid.core.domain.storage.SetUrovoEnable
import tech.gardavex.erfid.core.ui.base.BasePresenter

import timber.log.Timber

class SplashPresenter(
    private val view: SplashView,
    private val setNurSerial: SetNurSerial,
    private val setReaderEnable: SetReaderEnable,
    private val connectionUseCase: ConnectionUseCase,
    private val setUrovoEnable: SetUrovoEnable,
    private val getDeviceId: GetDeviceId,
    private val setRootStatus: SetRootStatus,
    private val setEmulatorStatus: SetEmulatorStatus,
    private val settingsUseCase: SettingsUseCase
) : BasePresenter() {

    /**
     * This is a shared, mutable copy of the settings; reading it before getSettings succeeds
     * throws UninitializedPropertyAccessException.
     */
    lateinit var settingsEntity: SettingsEntity
    /**
     * This latches after the first failing log line, so the fallback or the connection error runs
     * only once per presenter.
     */
    private var singleTimeCallDialog = true
    /**
     * It is set from outside; when true, start skips both import branches and allows the demo-drop
     * branch.
     */
    var wasAddNewLicense = false
    var smartPairEnable = false

    fun getSettings() {
        // map stores the emitted settings as a side effect, so the success callback reads the
        // field rather than its argument.
        disposables += (settingsUseCase.getSettings()
            .map { settingsEntity = it }
            .subscribe({
                view.onCheckPermissions(settingsEntity.checkLicenceWithoutScanner)
            }, {
                view.onError(it)
            })
        )
    }

    fun initNurApiListener(): NurApiListener {
        connectionUseCase.onSetListener(object : ConnectionUseCase.Listener {
            override fun logEvent(level: Int, txt: String) {
                // The match is a case-sensitive substring check: "connect fail" triggers it,
                // "Failed" does not.
                if (txt.contains(FAIL) && singleTimeCallDialog) {
                    singleTimeCallDialog = false
                    setUrovoDisable()
                    // With a licence on a Urovo device the reader failure is tolerated: the
                    // licence path is still checked, and the connection type is blanked so start
                    // keeps the saved one.
                    if (settingsEntity.licenseStatus && this@SplashPresenter.isUrovo()) {
                        checkLicensePath()
                        smartPairEnable = true
                        view.nurConnectionType = ""
                    } else {
                        handleErrorConnect()
                    }
                }
            }

            override fun connectedEvent() {
                view.isReaderEnable = true
                checkLicensePath()
            }

            override fun disconnectedEvent() {}
        })

        return connectionUseCase.initNurApiListener()
    }

    private fun handleErrorConnect() {
        // The empty callable only serves to move onto the Android main thread, so the view call
        // runs there whatever thread the log event arrived on.
        disposables += (Observable.fromCallable { }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                view.handleErrorConnect()
            }, {
                view.onError(it)
            })
        )
    }

    fun checkLicensePath() {
        // This reads the stored settings afresh rather than settingsEntity; a null or empty path
        // shows the licence error dialog, otherwise the view reads that file.
        disposables += (settingsUseCase.getSettings()
            .map { it.licenseFilePath }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                if (it.isNullOrEmpty()) {
                    handleLicenseErrorDialog()
                } else {
                    view.onReadLicenseFile(it)
                }
            }, {
                view.onError(it)
            })
        )
    }

    private fun handleLicenseErrorDialog() {
        disposables += (Observable.fromCallable { }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                view.onShowLicenseErrorDialog()
            }, {
                view.onError(it)
            })
        )
    }

    fun start(
        isLicenseEnable: Boolean,
        licenseDate: String = "",
        pinCode: String = "",
        licensePath: String = ""
    ) {
        // This changes the shared entity before saving, so later saves in
        // setDatabaseImportIdleState and setWereImportState write these values again.
        settingsEntity.administrationPinCode = pinCode
        settingsEntity.licenseFilePath = licensePath
        settingsEntity.licenseDate = licenseDate
        // No reader connected here: the saved one stays, for the main menu to connect.
        settingsEntity.nurConnectionType = view.nurConnectionType.ifEmpty { settingsEntity.nurConnectionType }
        settingsEntity.licenseStatus = isLicenseEnable
        // andThen runs the three writes one after another; a failure in any of them skips the rest
        // and goes to the error callback.
        disposables += (
            settingsUseCase.setSettings(settingsEntity)
                .andThen(setReaderEnable.execute(SetReaderEnable.Param(view.isReaderEnable)))
                .andThen(setNurSerial.execute(SetNurSerial.Param(view.nurSerial)))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // For example, no licence, an import name set and no new licence gives the
                    // first flag; licence, new licence and a demo import give only the third, so
                    // the demo database is dropped.
                    val dropDatabaseForDemoVersion =
                        !isLicenseEnable && settingsEntity.importDatabaseName.isNotEmpty() && !wasAddNewLicense
                    val backToBackDemoDump =
                        isLicenseEnable && settingsEntity.importDatabaseName.isNotEmpty() && !wasAddNewLicense
                    val loadDataBeforeLiteVersion =
                        isLicenseEnable && wasAddNewLicense && settingsEntity.isDemoDatabaseWereImport
                    Timber.d("kuku: ${dropDatabaseForDemoVersion} + ${backToBackDemoDump} + $loadDataBeforeLiteVersion")
                    // The first two branches act the same: together they cover any pending import
                    // name when no new licence was added.
                    when {
                        dropDatabaseForDemoVersion -> {
                            view.onImportDatabase(settingsEntity)
                        }
                        backToBackDemoDump -> {
                            view.onImportDatabase(settingsEntity)
                        }
                        loadDataBeforeLiteVersion -> {
                            view.onDropDemoDatabase()
                        }
                        else -> {
                            navigateToScreens()
                        }
                    }

                }, {
                    // message may be null, and then toString yields the text "null".
                    view.onToast(it.message.toString())
                    view.onError(it)
                })
        )
    }

    fun setDatabaseImportIdleState() {
        // Clearing the import name keeps start from choosing an import branch next time.
        settingsEntity.importDatabaseName = ""
        settingsEntity.importDatabasePath = ""
        disposables += (
            settingsUseCase.setSettings(settingsEntity)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    navigateToScreens()
                }, {
                    view.onError(it)
                })
        )
    }

    fun setWereImportState() {
        settingsEntity.importDatabaseName = ""
        settingsEntity.importDatabasePath = ""
        // This also clears the demo flag, so start no longer picks the demo-drop branch.
        settingsEntity.isDemoDatabaseWereImport = false
        disposables += (
            settingsUseCase.setSettings(settingsEntity)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    navigateToScreens()
                }, {
                    view.onError(it)
                })
        )
    }

    fun navigateToScreens() {
        val navigateToExtraSettingOnFirst = settingsEntity.isLocaleNavigateTrigger
        if (navigateToExtraSettingOnFirst) {
            view.navigateToExtraFragment()
        } else {
            navigateToMenuOrAuth()
        }
    }

    private fun navigateToMenuOrAuth() {
        // Three of the four flag combinations go to the onboarding check; only auto-auth off with
        // the auth function on reaches the auth screen.
        val auth = settingsEntity.isAutoAuth && settingsEntity.isAuthFuncOn
        val autoAuthButNoFuncAuth = settingsEntity.isAutoAuth && !settingsEntity.isAuthFuncOn
        val authOff = !settingsEntity.isAutoAuth && !settingsEntity.isAuthFuncOn
        when {
            auth -> {
                checkOnboardingStatus()
            }
            autoAuthButNoFuncAuth -> {
                checkOnboardingStatus()
            }
            authOff -> {
                checkOnboardingStatus()
            }
            else -> {
                view.onShowAuthFragment()
            }
        }
    }

    private fun checkOnboardingStatus() {
        if (!settingsEntity.onboardingShowStatus) {
            view.onShowOnboardingFragment()
        } else {
            view.onShowMainMenuFragment()
        }
    }

    fun setUrovoDisable() {
        // This runs without explicit schedulers and ignores success; only errors reach the view.
        disposables += (
            setUrovoEnable.execute(SetUrovoEnable.Param(false))
                .subscribe({
                }, {
                    view.onError(it)
                })
        )
    }

    fun setRootEmulatorStatus(isRooted: Boolean, isEmulator: Boolean) {
        disposables += (
            setRootStatus.execute(SetRootStatus.Param(isRooted))
                .andThen(setEmulatorStatus.execute(SetEmulatorStatus.Param(isEmulator)))
                .subscribe({
                }, {
                    view.onError(it)
                })
        )
    }

    fun showErrorPermissionDialog() {
        view.onShowErrorPermissionDialog()
    }

    fun getDeviceId() = getDeviceId.execute()

    fun destroy() {
        dispose()
    }

    companion object {
        private const val FAIL = "fail"
    }
}
