/*
 * Hosts the navigation controller for R.id.mainFragment and manages the RFID reader connection,
 * either a NUR device over an auto-connect transport or the Urovo serial reader. A connection
 * starts from onConnectScanner, onConnectToSavedDevice or the device-list result in
 * onActivityResult. It then goes through onCallNur or onConnectUrovo and ends in disconnectFromNur
 * or onDestroy. The flags isReaderEnable, connectionType and isAutoConnectEnable record the
 * outcome and steer dialogRouter on each resume. An inactivity countdown starts in onStop; when it
 * expires, onStartCountDown sets isNavigateToAuth and dismisses dialogs, and the next onResume
 * opens the auth screen. Dialog helpers run inside runOnUiThread, so presenter callbacks can raise
 * them from any thread.
 */
package tech.gardavex.erfid.nordic.ui.main

import android.Manifest
import android.bluetooth.BluetoothManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.os.Build
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Handler
import android.view.KeyEvent
import androidx.core.app.ActivityCompat
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.navigation.NavController
import androidx.navigation.Navigation
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.nordicid.nurapi.NurApiAutoConnectTransport
import com.nordicid.nurapi.NurApiException
import com.nordicid.nurapi.NurDeviceListActivity
import com.nordicid.nurapi.NurDeviceSpec
import java.security.InvalidParameterException
import javax.inject.Inject
import tech.gardavex.erfid.core.base.extension.isUrovo
import tech.gardavex.erfid.core.base.extension.toast
import tech.gardavex.erfid.core.domain.model.custom.SettingsEntity
import tech.gardavex.erfid.core.ui.main.MainActivityPresenter
import tech.gardavex.erfid.core.ui.main.MainActivityView
import tech.gardavex.erfid.core.util.Beeper
import tech.gardavex.erfid.nordic.App
import tech.gardavex.erfid.nordic.R
import tech.gardavex.erfid.nordic.base.extensions.onCheckLicenseFile
import tech.gardavex.erfid.nordic.base.extensions.onSetUrovoEnabled
import tech.gardavex.erfid.nordic.base.extensions.sharedPrefs
import tech.gardavex.erfid.nordic.ui.base.BaseActivity
import tech.gardavex.erfid.nordic.ui.base.showCustomDialog
import tech.gardavex.erfid.nordic.ui.dialogs.ConnectionDialog
import tech.gardavex.erfid.nordic.ui.dialogs.license.FileTypes
import tech.gardavex.erfid.nordic.ui.dialogs.license.showFileChooserDialog
import tech.gardavex.erfid.nordic.ui.settings.license.LicenseFragment
import tech.gardavex.erfid.nordic.ui.util.ErfidLocalize
import tech.gardavex.erfid.nordic.ui.util.Localizer

class MainActivity : BaseActivity(), MainActivityView {

    companion object {
        /**
         * Compared with the simple class name of autoConnectTransport to tell whether the
         * transport made for a spec is the Smart Pair auto-connect kind.
         */
        private const val NUR_AUTO_CONNECT = "NurApiWelreNorAutoConnect"
        /**
         * Loaded with Class.forName in onShowSmartPairUI, so a failed lookup is caught there and
         * shows the connection error dialog.
         */
        private const val SMART_PAIR_ACTIVITY = "com.nordicid.welrenor.WelreNorConnActivity"
        private const val CONNECT_DIALOG = "TAG_CONNECTION_DIALOG"
        /**
         * Serial device path that onConnectUrovo opens with connectCom at baudUrovo.
         */
        const val UROVO_CHECK_CONNECT = "/dev/ttyHSL0"
        /**
         * Only these three key codes are forwarded by sendKeyBroadcast; other keys get default
         * handling only.
         */
        private const val KEY_1 = 515
        private const val KEY_2 = 520
        private const val KEY_3 = 521
    }

    //region >>>>>>>>>>>>>>>>>>>>>>>> Properties <<<<<<<<<<<<<<<<<<<<<<<<<<<
    private var isAutoConnectEnable: Boolean = false
    /**
     * Read again right after presenter.setUrovoEnable in onConnectUrovo, so its value at that
     * point decides what is applied and reported.
     */
    override var isUrovoEnable: Boolean = false
    var isCardBsdOpened: Boolean = false
    /**
     * Set when the countdown expires and consumed in onResume, so navigation to auth never happens
     * while the activity is stopped.
     */
    private var isNavigateToAuth = false
    /**
     * showSmartPair and showSmartPairDialog are the state dialogRouter steps through: the dialog
     * flag is set when the device list opens, showSmartPair when the Smart Pair screen starts.
     */
    private var showSmartPair: Boolean = false
    private var showSmartPairDialog: Boolean = false

    /**
     * onCallNur disposes any existing transport before creating the next one, so at most one is
     * held.
     */
    private var autoConnectTransport: NurApiAutoConnectTransport? = null
    private lateinit var navController: NavController
    /**
     * Armed in onStartCountDown and cancelled in onResume, so returning before it finishes keeps
     * the current screen.
     */
    private var timer: CountDownTimer? = null

    @Inject
    lateinit var localizer: ErfidLocalize

    @Inject
    lateinit var presenter: MainActivityPresenter

    private var connectionDialog: ConnectionDialog? = null
    override var isFromSettings: Boolean = false
    override var isReaderEnable: Boolean = false
    /**
     * Marks that the license chooser was opened from the no-license path; onRefreshSettings and
     * the chooser's third callback depend on it.
     */
    private var noLicenseStatusFlow: Boolean = false
    override var nurSerial: String = ""
    /**
     * Holds the NUR spec string, "Urovo" for the serial reader, or empty after disconnect; "Urovo"
     * is the value onConnectToSavedDevice routes to onConnectUrovo.
     */
    override var connectionType: String = ""
    /**
     * Replaced in attachBaseContext, which runs before onCreate, so onCreate applies the stored
     * locale.
     */
    private var locale: String = "default"
    /**
     * Runs the reconnect poll; removeCallbacksAndMessages(null) on it is what cancels that poll.
     */
    private val timerHandler = Handler()
    private val baudUrovo = 115200
    // endregion

    //region >>>>>>>>>>>>>>>>>>>>>>>>>>>> BaseActivity <<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<
    override fun createComponent() {
        // Injects localizer and presenter; those lateinit fields cannot be used before this runs.
        App.instance.createMainActivityComponent(this)
            .inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)

        navController = Navigation.findNavController(this, R.id.mainFragment)

        localizer.updateLocale(this, locale)
    }

    override fun attachBaseContext(newBase: Context) {
        // Settings are parsed here so the wrapped context carries the locale before resources
        // load; with no stored settings or no appLocale, the locale falls back to "default".
        val sharedPrefs = newBase.sharedPrefs()
        val json = sharedPrefs.getString("tech.gardavex.erfid.core.SETTINGS_ITEM", "")
        val type = object: TypeToken<SettingsEntity>() {}.type
        val settingsEntity = Gson().fromJson<SettingsEntity>(json, type)
        val locale = settingsEntity?.appLocale ?: "default"
        this.locale = locale
        val context = Localizer().updateLocale(newBase, this.locale)
        super.attachBaseContext(context)
    }

    override fun applyOverrideConfiguration(overrideConfiguration: Configuration?) {
        val configuration = Localizer().applyOverrideConfiguration(baseContext, overrideConfiguration)
        super.applyOverrideConfiguration(configuration)
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // Key-down and key-up are both forwarded, and the event still goes on to default handling.
        sendKeyBroadcast(keyCode, false)
        return super.onKeyDown(keyCode, event)
    }

    override fun onKeyUp(keyCode: Int, event: KeyEvent?): Boolean {
        sendKeyBroadcast(keyCode, true)
        return super.onKeyUp(keyCode, event)
    }

    /**
     * Acts only inside the isUrovo block. KEY_UP is added only on release, so a receiver tells
     * press from release by its presence: a press of 520 sends KEY_CODE 520 alone; its release
     * also sends KEY_UP true.
     */
    private fun sendKeyBroadcast(keyCode: Int, isKeyUp: Boolean) {
        isUrovo {
            when(keyCode) {
                KEY_1, KEY_2, KEY_3 -> {
                    val intent = Intent("android.intent.ACTION_DECODE_DATA")
                    intent.putExtra("KEY_CODE", keyCode)
                    isKeyUp.takeIf { it }?.let { intent.putExtra("KEY_UP", it) }
                    sendBroadcast(intent)
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // While an auto-connect to a saved device runs, the Smart Pair routing is skipped so the
        // device list is not opened over it.
        if (!isAutoConnectEnable) {
            dialogRouter()
        }
        // Stops a countdown started in onStop when the user returns in time; an expired one has
        // already set isNavigateToAuth, handled next.
        timer?.cancel()
        if (isNavigateToAuth) {
            isNavigateToAuth = false
            navController.navigate(R.id.authFragment)
        }
    }

    override fun onStop() {
        super.onStop()
        presenter.startCountDown()
    }

    override fun onDestroy() {
        super.onDestroy()

        // Teardown order: stop the transport, disconnect the reader and clear listeners, release
        // the presenter, then end the process, so nothing placed after System.exit would run.
        App.beeper.beep(Beeper().BEEP_100MS)

        autoConnectTransport?.onDestroy()
        autoConnectTransport = null

        App.nurApi.disconnect()
        App.nurApi.setListener(null)

        App.accessoryExtension.registerBarcodeResultListener(null)

        presenter.destroy()

        System.exit(0)
    }
    //endregion

    //region >>>>>>>>>>>>>>>>>>>>> MainActivityView <<<<<<<<<<<<<<<<<<<<<<
    override fun onStartCountDown(time: Long) {
        // -1 expires at once with no timer. Otherwise the timer runs for time milliseconds with
        // empty one-second ticks, e.g. 60000 gives sixty ticks, then flags and dismisses on
        // finish.
        if (time == -1L) {
            isNavigateToAuth = true
            dismissAllDialogs(supportFragmentManager)
        } else {
            timer =
                object : CountDownTimer(time, 1000) {
                    override fun onTick(millisUntilFinished: Long) {
                    }

                    override fun onFinish() {
                        isNavigateToAuth = true
                        dismissAllDialogs(supportFragmentManager)
                    }
                }
            timer?.start()
        }
    }

    /**
     * Recurses through each child fragment manager. dismissAllowingStateLoss is needed because
     * this can run after onStop, once state is saved, where a plain dismiss would throw.
     */
    private fun dismissAllDialogs(manager: FragmentManager) {
        try {
            for (fragment in manager.fragments) {
                if (fragment is DialogFragment) {
                    fragment.dismissAllowingStateLoss()
                }
                dismissAllDialogs(fragment.childFragmentManager)
            }
        } catch (e: Exception) {
            onLogError(e)
        }

    }

    /**
     * Runs only while disconnected with a Smart Pair transport. With no flag set, it sets
     * showSmartPair and opens the device list, which sets showSmartPairDialog. With only
     * showSmartPair set, it clears it instead of reopening. With the dialog flag set, it clears
     * that flag so a later resume can route again.
     */
    private fun dialogRouter() {
        val connectedStatus = App.nurApi.isConnected
        val nameTransport = autoConnectTransport?.javaClass?.simpleName

        if (!showSmartPair && !showSmartPairDialog
            && nameTransport == NUR_AUTO_CONNECT
            && !connectedStatus
        ) {
            showSmartPair = true
            onConnectSmartPair()
        } else if (showSmartPair && !showSmartPairDialog
            && nameTransport == NUR_AUTO_CONNECT
            && !connectedStatus
        ) {
            showSmartPair = false
        } else if (showSmartPairDialog && !connectedStatus) {
            showSmartPairDialog = false
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Device spec returned by the NurDeviceListActivity device request
        if (requestCode == 32778) {
            // Any other result or missing data leaves the current transport unchanged.
            if (data == null || resultCode != 1) return

            // A rejected spec or transport failure lands in the catch and offers a retry through
            // the error dialog.
            try {
                onCallNur(data.getStringExtra("SPECSTR"))
                onShowSmartPairUI()
            } catch (e: Exception) {
                onLogError(e)
                onShowErrorConnectionDialog()
            }
        }

        super.onActivityResult(requestCode, resultCode, data)
    }
    // endregion

    //region >>>>>>>>>>>>>>>>>>>>>>>>>>> MainActivity internal <<<<<<<<<<<<<<<<<<<<<<<<<<<<<<
    // Drops the current auto-connect transport, or creates one for the given device spec
    @Throws(NurApiException::class)
    private fun onCallNur(nurSpec: String?, autoConnect: Boolean = false) {
        // Parsing comes before any disposal, so a spec that throws here leaves the existing
        // transport in place.
        val accspec = NurDeviceSpec(nurSpec)

        // An existing transport is disposed first, and a new one is then created for the spec.
        if (autoConnectTransport != null) {
            autoConnectTransport?.dispose()
            autoConnectTransport = null
            isReaderEnable = false
            // Recursion goes one level only: the transport is now null, so the second call takes
            // the else branch.
            onCallNur(nurSpec, autoConnect)
        } else {
            autoConnectTransport =
                NurDeviceSpec.createAutoConnectTransport(this, App.nurApi, accspec)
            autoConnectTransport?.setAddress(accspec.address)
            // The spec is recorded only when a transport was created; otherwise connectionType is
            // emptied.
            connectionType = if (autoConnectTransport != null) nurSpec.toString() else ""
            App.nurApi.setListener(presenter.initNurApiListener())
            if (autoConnect) {
                createConnectionDialog()

                // The one-slot list lets the Runnable reach its own reference from slot 0 to
                // repost or remove itself.
                val runnable = mutableListOf<Runnable?>()
                runnable.add(null)
                runnable[0] = Runnable {
                    // Polls every 500 ms until connected, then reports success, clears
                    // isAutoConnectEnable and stops. Only removeCallbacksAndMessages in
                    // disconnectFromNur or onConnectSmartPair ends it earlier.
                    if (App.nurApi.isConnected) {
                        toast(
                            getString(
                                R.string.main_connect_to,
                                App.accessoryExtension.config.name
                            )
                        )
                        connectionDialog?.dismiss()
                        isReaderEnable = true
                        onShowConnectDialog()
                        isAutoConnectEnable = false
                        timerHandler.removeCallbacks(runnable[0]!!)
                    } else {
                        timerHandler.postDelayed(runnable[0]!!, 500)
                    }
                }

                timerHandler.postDelayed(runnable[0]!!, 500)
            }
        }
    }

    @Throws(NurApiException::class)
    override fun onConnectToSavedDevice(deviceSpec: String) {
        // Bluetooth is switched on before either path, even for the serial reader.
        setBluetoothEnable()

        if (deviceSpec != "Urovo") {
            onCallNur(deviceSpec, true)
        } else {
            onConnectUrovo()
        }

        // Reached only if the attempt did not throw; when onCallNur throws, the flag keeps its
        // previous value.
        isAutoConnectEnable = true
    }

    // Opens the Smart Pair screen when the transport is a Smart Pair auto-connect
    private fun onShowSmartPairUI() {
        if (App.nurApi.isConnected) {
            return
        }

        try {
            val autoConnectType = autoConnectTransport?.javaClass?.simpleName

            if (autoConnectType == NUR_AUTO_CONNECT) {
                setBluetoothEnable()
                // The Smart Pair screen starts in a new task; the flags then tell dialogRouter
                // that Smart Pair, not the device list, is showing.
                val i = Intent(this, Class.forName(SMART_PAIR_ACTIVITY))
                i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                startActivity(i)
                showSmartPair = true
                showSmartPairDialog = false
            }
        } catch (e: Exception) {
            onError(e)
            onShowErrorConnectionDialog()
        }
    }

    fun getNurConnectionType() {
        presenter.getNurConnectionType()
    }

    fun onConnectFromMainMenu() {
        presenter.getSaveSettings()
    }

    fun onConnectFromSettings() {
        isFromSettings = true
        onConnectScanner()
    }

    fun onChooseLicenseFromSettings(noLicenseStatus: Boolean = false) {
        noLicenseStatusFlow = noLicenseStatus

        // In the no-license flow the reader flags stay as they are; otherwise the check treats the
        // reader as enabled.
        if (!noLicenseStatus) {
            isFromSettings = true
            isReaderEnable = true
        }

        onShowFileChooserDialog()
    }

    override fun onReadLicenseFile(licenseFilePath: String) {
        // Validation uses the current isReaderEnable and the presenter's device id; on success a
        // toast shows the date and the presenter starts with date, code and path.
        onCheckLicenseFile(
            licenseFilePath = licenseFilePath,
            isReaderEnable = isReaderEnable,
            deviceId = presenter.getDeviceId(),
            showErrorCheckLicenseDialog = { onShowErrorCheckLicenseDialog(it) },
            onError = { onError(it) },
            onLicenseEnable = { date: String, code: String ->
                toast(getString(R.string.main_menu_lic_on_title, date))

                presenter.start(true, date, code, licenseFilePath)
            },
            onSetNurSerial = { nurSerial = it }
        )
    }

    fun onConnectScanner() {
        // The presenter, not isUrovoEnable, picks the route, so toggling the serial reader does
        // not change this branch.
        if (presenter.isUrovo()) {
            onConnectUrovo()
        } else
            onConnectSmartPair()
    }

    override fun onConnectSmartPair() {
        try {
            if (App.nurApi.isConnected) {
                isReaderEnable = false
                autoConnectTransport?.dispose()
                autoConnectTransport = null

                presenter.storeReaderConnectionStatus()
            } else {
                // Cancels any pending reconnect poll so it cannot raise a success dialog while the
                // device list is open.
                timerHandler.removeCallbacksAndMessages(null)

                setBluetoothEnable()

                // Start NurDeviceListActivity in order to connect NurApiDevice
                NurDeviceListActivity.startDeviceRequest(this, App.nurApi)
                showSmartPairDialog = true

            }
        } catch (e: Exception) {
            onError(e)
            onShowErrorConnectionDialog()
        }
    }

    override fun onConnectUrovo() {
        try {
            // The presenter gets the opposite of the current flag, then the flag is read again, so
            // whatever value isUrovoEnable then holds is applied and reported.
            presenter.setUrovoEnable(!isUrovoEnable)
            setUrovoEnabled(isUrovoEnable)

            // A false result from connectCom records nothing; only a true result updates
            // isReaderEnable, connectionType and the stored status.
            if ((App.getUrovoConnector().connectCom(UROVO_CHECK_CONNECT, baudUrovo, this))) {
                if (isUrovoEnable) {
                    toast(getString(R.string.main_connect_to, Build.BRAND))

                    App.getUrovoHelper().getOutputPower(App.getUrovoReaderSettings().btReadId)

                    presenter.checkLicensePath()
                } else {
                    toast(getString(R.string.sync_tags_disconnected_message, Build.BRAND))
                }

                isReaderEnable = isUrovoEnable
                connectionType = "Urovo"
                presenter.storeReaderConnectionStatus()
            }
        } catch (sec: SecurityException) {
            toast(getString(R.string.base_sec_exception))
        } catch (inv: InvalidParameterException) {
            toast(getString(R.string.base_sec_invalid_exception))
        } catch (e: Exception) {
            toast(getString(R.string.base_error))
        }
    }

    private fun setBluetoothEnable() {
        val bluetoothAdapter = (getSystemService(BLUETOOTH_SERVICE) as BluetoothManager).adapter
        // On Android 12 and later, without the BLUETOOTH_CONNECT grant this returns quietly and
        // leaves the adapter as it is.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S && ActivityCompat.checkSelfPermission(this, Manifest.permission.BLUETOOTH_CONNECT) != PackageManager.PERMISSION_GRANTED) {
            return
        }
        if (!bluetoothAdapter.isEnabled) {
            bluetoothAdapter.enable()
        }
    }

    override fun onOpenMainMenu() {
        navController.navigate(R.id.mainMenuFragment)
    }

    override fun onRefreshSettings() {
        // License fragments sit in the nav host's child manager; isFromSettings takes priority
        // over noLicenseStatusFlow, and with neither set nothing is re-checked.
        val fragment : Fragment? = supportFragmentManager.findFragmentById(R.id.mainFragment)

        val fragments = fragment?.childFragmentManager?.fragments
        if (fragments != null) {
            for (f in fragments) {
                if (f is LicenseFragment) {
                    if (isFromSettings) {
                        (f as? LicenseFragment)?.presenter?.checkLicense()
                    } else if (noLicenseStatusFlow) {
                        (f as? LicenseFragment)?.presenter?.checkLicenceWithoutScannerStatus(false)
                    }
                }
            }
        }
    }

    fun onPowerOffClick() {
        try {
            if (App.nurApi.isConnected) {
                App.accessoryExtension.powerDown()
                toast(getString(R.string.main_device_if_off))
            } else toast(getString(R.string.main_device_not_connected))
        } catch (e: Exception) {
            toast(e.message.toString())
        }
    }

    private fun setUrovoEnabled(enabled: Boolean) {
        onSetUrovoEnabled(enabled) { onError(it) }
    }

    private fun onShowErrorCheckLicenseDialog(title: String) {
        // The positive button continues through presenter.start(false); the negative button
        // reopens the chooser, so the user can retry until a valid file is read.
        showCustomDialog(
            title = title,
            positiveBtnText = getString(R.string.splash_continue_in_demo),
            negativeBtnText = getString(R.string.splash_choose_file),
            positiveClicked = { presenter.start(false) },
            negativeClicked = { onShowFileChooserDialog() })
    }

    private fun createConnectionDialog() {
        // Not cancelable, so it closes only through its listener, which disconnects, or the poll's
        // dismiss on success.
        connectionDialog = ConnectionDialog()
            .apply { setCancelable(false) }
            .also {
                it.onSetListener(
                    listener = object : ConnectionDialog.Listener {
                        override fun onClick() {
                            disconnectFromNur()
                        }
                    }
                )
            }

        connectionDialog?.show(supportFragmentManager, CONNECT_DIALOG)
    }

    private fun onShowFileChooserDialog() {
        // The first callback reads the chosen file and marks a new license as added. The second
        // shows the wrong-content dialog. The third clears that mark and, in the no-license flow,
        // refreshes the license screen.
        showFileChooserDialog(
            FileTypes.LICENSE,
            null,
            this,
            { fullPath ->
                onReadLicenseFile(fullPath)
                presenter.wasAddNewLicense = true
            },
            {
                showCustomDialog(
                    title = getString(R.string.license_wrong_content),
                    shouldShowOnlyPositiveBtn = true
                )
            },
            {
                presenter.wasAddNewLicense = false
                if (noLicenseStatusFlow) {
                    onRefreshSettings()
                }
            }
        )
    }

    override fun onShowErrorDialog() {
        // Retry reruns onConnectScanner; the negative button starts without a reader and
        // disconnects.
        runOnUiThread {
            showCustomDialog(
                title = getString(R.string.main_connection_not_success),
                positiveBtnText = getString(R.string.splsh_error_dialog_positive),
                negativeBtnText = getString(R.string.splsh_error_dialog_negative),
                positiveClicked = { onConnectScanner() },
                negativeClicked = {
                    presenter.start(false)
                    disconnectFromNur()
                }
            )
        }
    }

    private fun onShowErrorConnectionDialog() {
        runOnUiThread {
            showCustomDialog(
                title = getString(R.string.splsh_error_dialog_connection),
                positiveBtnText = getString(R.string.splsh_error_dialog_repeat),
                negativeBtnText = getString(R.string.splsh_error_dialog_negative),
                positiveClicked = { onConnectScanner() },
                negativeClicked = {
                    presenter.start(false)
                    disconnectFromNur()
                }
            )
        }
    }

    override fun onShowLicenseErrorDialog() {
        runOnUiThread {
            val title = getString(R.string.splash_no_license_file_choose)
            onShowErrorCheckLicenseDialog(title)
        }
    }

    override fun onShowConnectDialog() {
        runOnUiThread {
            showCustomDialog(
                title = getString(R.string.main_connection_success),
                positiveClicked = { presenter.checkLicensePath() },
                shouldShowOnlyPositiveBtn = true
            )
        }
    }

    override fun onError(throwable: Throwable) {
        onLogError(throwable)
    }

    private fun disconnectFromNur() {
        // State is reset and the poll cancelled before branching, so a pending poll cannot report
        // success after a disconnect.
        connectionType = ""
        isReaderEnable = false
        timerHandler.removeCallbacksAndMessages(null)
        isAutoConnectEnable = false
        // The presenter's isUrovo chooses which reader is torn down; on the Urovo path only the
        // serial reader is disabled.
        if (!presenter.isUrovo()) {
            //RFID
            App.nurApi.disconnect()
            App.nurApi.setListener(null)

            App.accessoryExtension.registerBarcodeResultListener(null)

            autoConnectTransport?.onDestroy()
            autoConnectTransport = null
        } else {
            //Urovo
            setUrovoEnabled(false)
        }
    }

    private fun onShowErrorPermissionDialog() {
        toast(getString(R.string.main_not_all_permissions))

        finish()
    }
    //endregion
}
