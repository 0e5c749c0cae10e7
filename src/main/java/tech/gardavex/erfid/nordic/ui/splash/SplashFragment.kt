/*
 * Runs the startup screen of an RFID reader app. It reports root and emulator checks to the
 * presenter, asks for permissions, connects the Nordic ID reader and checks a license file before
 * navigating onward. The presenter drives the flow and calls back through the SplashView
 * overrides. The fragment owns the auto-connect transport and sets the listener on the shared
 * App.nurApi. Settings are reloaded on every resume, and the view teardown disconnects the reader
 * unless isReaderEnable is true.
 */
package tech.gardavex.erfid.nordic.ui.splash

import android.os.Bundle
import android.view.View
import android.widget.TextView

import androidx.activity.addCallback
import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController

import by.kirich1409.viewbindingdelegate.viewBinding

import com.nordicid.nurapi.NurApiAutoConnectTransport
import com.nordicid.nurapi.NurDeviceSpec

import javax.inject.Inject

import tech.gardavex.erfid.core.base.extension.currentPermissions
import tech.gardavex.erfid.core.base.extension.isUrovo
import tech.gardavex.erfid.core.base.extension.permissions
import tech.gardavex.erfid.core.base.extension.toast
import tech.gardavex.erfid.core.domain.exceptions.AutoConnectException
import tech.gardavex.erfid.core.domain.model.custom.SettingsEntity
import tech.gardavex.erfid.core.ui.splash.SplashPresenter
import tech.gardavex.erfid.core.ui.splash.SplashView
import tech.gardavex.erfid.nordic.App
import tech.gardavex.erfid.nordic.R
import tech.gardavex.erfid.nordic.base.extensions.importDatabase
import tech.gardavex.erfid.nordic.base.extensions.onCheckLicenseFile
import tech.gardavex.erfid.nordic.base.root.Detekt
import tech.gardavex.erfid.nordic.base.root.RootBeer
import tech.gardavex.erfid.nordic.databinding.FragmentSplashBinding
import tech.gardavex.erfid.nordic.ui.base.BaseFragment
import tech.gardavex.erfid.nordic.ui.base.showCustomDialog
import tech.gardavex.erfid.nordic.ui.dialogs.license.showFileChooserDialog

class SplashFragment : BaseFragment(R.layout.fragment_splash), SplashView {
    @Inject
    lateinit var presenter: SplashPresenter
    /**
     * Filled by the serial callback that onReadLicenseFile passes to onCheckLicenseFile.
     */
    override var nurSerial: String = ""
    /**
     * Holds the device spec string while a transport exists, and is empty when none was created or
     * after disconnectFromNur.
     */
    override var nurConnectionType: String = ""
    /**
     * Set false on both branches of onCallNur and in disconnectFromNur, and read by onDestroyView
     * to decide whether the reader connection outlives this view.
     */
    override var isReaderEnable: Boolean = false
    private val binding: FragmentSplashBinding by viewBinding(FragmentSplashBinding::bind)
    /**
     * Lazy, so it is read only after createComponent has injected the presenter, and it is fetched
     * once per fragment instance.
     */
    private val deviceId: String by lazy { presenter.getDeviceId() }
    /**
     * Replaced in onCallNur and released with dispose there or with onDestroy on disconnect and
     * teardown, then nulled so it is never released twice.
     */
    private var autoConnectTransport: NurApiAutoConnectTransport? = null
    /**
     * Makes sure that later permission results do not start a second reader connection.
     */
    private var singleNurCall: Boolean = true

    override fun createComponent() {
        App.instance.createSplashComponent(this).inject(this)
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the presenter re-evaluates settings each time the screen
        // returns to the foreground.
        presenter.getSettings()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        onInitUi()
        checkRootEmulatorStatuses()
    }

    private fun onInitUi(): TextView = with(binding) {
        // The back button finishes the whole activity instead of popping the navigation stack.
        requireActivity().onBackPressedDispatcher.addCallback(this@SplashFragment) { onBack() }
        tvVersion.text = "1.4.6(ua)"
        tvOkta.apply {
            // Only visible in the partner build
            visibility = if ("RfidU" == "PartnerBuild") {
                View.VISIBLE
            } else {
                View.INVISIBLE
            }
        }
    }

    private fun checkRootEmulatorStatuses() {
        presenter.setRootEmulatorStatus(
            RootBeer(requireContext()).isRooted,
            Detekt.checkIsEmulator()
        )
    }

    override fun onCheckPermissions(noScannerStatus: Boolean) {
        permissions(*currentPermissions) {
            allGranted {
                // With no scanner, reader connection is skipped and the flow goes straight to the
                // license path check.
                if (noScannerStatus) {
                    presenter.checkLicensePath()
                } else if (singleNurCall) {
                    onConnectNur()
                    // Cleared only after onConnectNur returns, so a thrown AutoConnectException
                    // leaves it true and a later grant can try again.
                    singleNurCall = false
                }
            }
            denied { presenter.showErrorPermissionDialog() }
        }
    }

    private fun onConnectNur() {
        try {
            onCallNur(getString(R.string.nur_integrated_device))
        } catch (e: Exception) {
            // The error is logged first, then rethrown with only its message; a null message
            // becomes the text "null".
            this.onError(e)
            throw AutoConnectException(e.message.toString())
        }
    }

    private fun onCallNur(nurSpec: String) {
        val spec = NurDeviceSpec(nurSpec)
        // If already connected, any old transport is disposed and no new listener is installed;
        // otherwise a fresh auto-connect transport is built from the spec.
        if (App.nurApi.isConnected) {
            autoConnectTransport?.let { magicalTrans ->
                magicalTrans.dispose()
                autoConnectTransport = null
            }
            isReaderEnable = false
        } else {
            autoConnectTransport = NurDeviceSpec.createAutoConnectTransport(
                requireContext(), App.nurApi, spec
            )

            autoConnectTransport?.address = spec.address
            // The factory may return null, in which case the connection type stays empty.
            nurConnectionType = if (autoConnectTransport != null) nurSpec else ""
            App.nurApi.setListener(presenter.initNurApiListener())
        }
    }

    override fun onShowLicenseErrorDialog() {
        onShowErrorCheckLicenseDialog(getString(R.string.splash_no_license_file_choose))
    }

    /**
     * On success the presenter starts in license mode with the parsed date and pin; failures open
     * the license error dialog or are logged.
     */
    override fun onReadLicenseFile(licenseFilePath: String) = requireContext().onCheckLicenseFile(
        licenseFilePath,
        isReaderEnable,
        deviceId,
        { this.onShowErrorCheckLicenseDialog(it) },
        { this.onError(it) },
        { licDate, p ->
            presenter.start(
                isLicenseEnable = true, licenseDate = licDate, pinCode = p, licensePath = licenseFilePath
            )
        },
        { this.nurSerial = it })

    /**
     * Success shows a toast and returns the presenter to idle. Failure shows the message, logs the
     * exception when it is not null, and still navigates on.
     */
    override fun onImportDatabase(settingsEntity: SettingsEntity) {
        importDatabase(requireContext(), settingsEntity.importDatabaseName,
            settingsEntity.importDatabasePath,
            {
                this@SplashFragment.toast(resources.getString(R.string.splash_demo_add))
                presenter.setDatabaseImportIdleState()
            },
            { exception ->
                this@SplashFragment.toast(exception?.message.toString())
                exception?.let { this@SplashFragment.onError(it) }
                presenter.navigateToScreens()
            })
    }

    override fun onDropDemoDatabase() {
        presenter.setWereImportState()
    }

    /**
     * Choosing a file marks wasAddNewLicense; cancelling clears it and reopens the license error
     * dialog, so the user loops until they pick demo or a file.
     */
    private fun onShowFileChooserDialog() =
        requireContext().showFileChooserDialog(
            fragment = this,
            chooseLicenseFileClick = { onReadLicenseFile(it).also { presenter.wasAddNewLicense = true } },
            wrongFile = { toast(getString(R.string.license_wrong_content)) },
            onCancel = {
                presenter.wasAddNewLicense = false
                onShowErrorCheckLicenseDialog(getString(R.string.splash_no_license_file_choose))
            })

    override fun handleErrorConnect() {
        // The dialog and context calls below need an attached fragment.
        if (!isAdded) return
        disconnectFromNur()
        // Urovo devices skip the dialog and continue without a license, with smart pairing turned
        // on.
        if (isUrovo()) {
            presenter.start(false)
            presenter.smartPairEnable = true
        } else {
            showChooseBluetoothDialog()
        }
    }

    /**
     * Not dismissible, so the user must either continue in demo mode through start(false) or open
     * the file chooser.
     */
    private fun onShowErrorCheckLicenseDialog(title: String): Unit =
        showCustomDialog(
            title,
            getString(R.string.splash_continue_in_demo),
            getString(R.string.splash_choose_file),
            dismissible = false,
            positiveClicked = { presenter.start(false) },
            negativeClicked = { onShowFileChooserDialog() }
        )

    /**
     * Both buttons continue without a license. Only the positive one enables smart pairing, which
     * is later passed to the next screen in the navigation bundle.
     */
    private fun showChooseBluetoothDialog() = showCustomDialog(getString(R.string.splash_connect_error),
        getString(R.string.splsh_error_dialog_positive),
        getString(R.string.splsh_error_dialog_negative),
        dismissible = false,
        positiveClicked = { presenter.start(false); presenter.smartPairEnable = true },
        negativeClicked = { presenter.start(false) })

    /**
     * Missing permissions end the activity rather than continuing in a reduced mode.
     */
    override fun onShowErrorPermissionDialog() {
        toast(getString(R.string.main_not_all_permissions))
        requireActivity().finish()
    }

    override fun onToast(message: String) = toast(message)

    override fun onShowAuthFragment() {
        findNavController().navigate(R.id.authFragment)
    }

    override fun onShowMainMenuFragment() {
        // smartPairEnable is read at navigation time, so changes made by the dialogs above are
        // carried over.
        findNavController().navigate(
            R.id.mainMenuFragment,
            bundleOf(SMART_PAIR_STATUS to presenter.smartPairEnable)
        )
    }

    override fun navigateToExtraFragment() {
        findNavController().navigate(R.id.extraFragment)
    }

    override fun onShowOnboardingFragment() {
        findNavController().navigate(
            R.id.onboardingFragment,
            bundleOf(SMART_PAIR_STATUS to presenter.smartPairEnable)
        )
    }

    override fun onError(throwable: Throwable) = this.onLogError(throwable)

    override fun onBack() {
        requireActivity().finish()
    }

    private fun disconnectFromNur() {
        // Detaches the reader, its event listener and the barcode listener, and resets the
        // connection fields so a new onCallNur starts from a clean state.
        App.nurApi.disconnect()
        App.nurApi.setListener(null)
        App.accessoryExtension.registerBarcodeResultListener(null)
        nurConnectionType = ""
        isReaderEnable = false
        autoConnectTransport?.let { mt ->
            mt.onDestroy()
            autoConnectTransport = null
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // The presenter is released with the fragment itself, not with its view.
        presenter.destroy()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // When the reader was marked enabled, the connection and listeners are kept for the next
        // screen.
        if (!isReaderEnable) {
            App.nurApi.disconnect()
            App.nurApi.setListener(null)
            App.accessoryExtension.registerBarcodeResultListener(null)
            autoConnectTransport?.let { mt ->
                mt.onDestroy()
                autoConnectTransport = null
            }
        }
    }

    companion object {
        /**
         * Bundle key used by both the main menu and onboarding navigation; the receiving screens
         * must read the same key.
         */
        private const val SMART_PAIR_STATUS = "welreNorStatus"
    }
}
