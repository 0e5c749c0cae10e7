/*
 * Shows the license settings screen: the device serial, the license state, and actions to save the
 * serial to a file, load a license, send email, call the shown number and toggle a no-scanner
 * license mode. createComponent injects the presenter, and onViewCreated starts with
 * presenter.checkLicense(). onInitUi, a LicenseView callback that receives the license date, wires
 * every listener and reads isReaderEnable and isUrovoEnable to pick the serial source. Actions
 * behind permissions go to MainActivity or the presenter, and the presenter answers through the
 * LicenseView overrides below. The file-private helpers at the end drop repeated taps.
 */
package tech.gardavex.erfid.nordic.ui.settings.license

import android.Manifest
import android.os.Bundle
import android.os.SystemClock
import android.view.View
import androidx.activity.addCallback
import by.kirich1409.viewbindingdelegate.viewBinding
import javax.inject.Inject
import tech.gardavex.erfid.core.base.extension.currentPermissions
import tech.gardavex.erfid.core.base.extension.isUrovo
import tech.gardavex.erfid.core.base.extension.onPopBackStack
import tech.gardavex.erfid.core.base.extension.permissions
import tech.gardavex.erfid.core.base.extension.toast
import tech.gardavex.erfid.core.ui.settings.license.LicensePresenter
import tech.gardavex.erfid.core.ui.settings.license.LicenseView
import tech.gardavex.erfid.nordic.App
import tech.gardavex.erfid.nordic.R
import tech.gardavex.erfid.nordic.base.extensions.callNumber
import tech.gardavex.erfid.nordic.base.extensions.getNordicSerial
import tech.gardavex.erfid.nordic.base.extensions.getUrovoId
import tech.gardavex.erfid.nordic.base.extensions.sendEmail
import tech.gardavex.erfid.nordic.base.extensions.writeDeviceIdToFile
import tech.gardavex.erfid.nordic.databinding.FragmentLicenseBinding
import tech.gardavex.erfid.nordic.ui.base.BaseFragment
import tech.gardavex.erfid.nordic.ui.base.showCustomDialog
import tech.gardavex.erfid.nordic.ui.base.showFaqDialog
import tech.gardavex.erfid.nordic.ui.main.MainActivity
import tech.gardavex.erfid.nordic.ui.util.getFaqInLicense
import tech.gardavex.erfid.nordic.ui.views.startSingleSpotlight

class LicenseFragment: BaseFragment(R.layout.fragment_license), LicenseView {

    @Inject
    lateinit var presenter: LicensePresenter

    private val binding by viewBinding(FragmentLicenseBinding::bind)

    override var isReaderEnable = false
    override var isUrovoEnable = false
    /**
     * Assigned in onInitUi before the save button gets its listener, so the save click always
     * finds it set.
     */
    private lateinit var nurSerial: String

    override fun createComponent() {
        App.instance
            .createLicenseComponent(this)
            .inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        presenter.checkLicense()
    }

    override fun onInitUi(date: String) = with(binding) {
        // The callback is tied to this fragment's lifecycle, so system back goes through onBack
        // only while the fragment is alive.
        requireActivity().onBackPressedDispatcher.addCallback(this@LicenseFragment) {
            this@LicenseFragment.onBack()
        }
        vClose.setOnPreventDoubleClickListener { onBack() }
        // With the reader enabled, the serial is the Urovo id on Urovo devices and the Nordic
        // reader serial otherwise. Without the reader, the presenter supplies a device id instead.
        nurSerial = when {
            isReaderEnable -> if (isUrovo()) requireContext().getUrovoId() else App.nurApi.getNordicSerial()
            else -> presenter.getDeviceId()
        }
        tvSubtitleSerial.text = nurSerial
        ivSaveSerial.setOnPreventDoubleClickListener { checkSaveSerialPermissions() }
        (requireActivity() as MainActivity).getNurConnectionType()
        // A true licenseStatus shows the date in the main_lic_date text; false shows the
        // empty-license text.
        tvSubtitleLicense.text = if (presenter.settingsEntity.licenseStatus)
            getString(R.string.main_lic_date, date)
        else
            getString(R.string.license_empty)
        ivSaveLicense.setOnPreventDoubleClickListener { checkLicensePermissions() }
        ivSendEmail.setOnPreventDoubleClickListener { sendEmail() }
        tvSubtitlePhone.setOnPreventDoubleClickListener {
            callNumber(tvSubtitlePhone.text.toString())
        }
        // isPressed is true only for a user touch, so the programmatic isChecked changes in
        // noLicenseStatus and setNoLicenseSwitcherStatus do not loop back into the presenter.
        swNoLicenseStatus.setOnCheckedChangeListener { button, isChecked ->
            if (button.isPressed)
                presenter.checkLicenceWithoutScannerStatus(isChecked)
        }
        tvTitle.setOnPreventDoubleLongClickListener { showFaqDialog(getFaqInLicense()) }
        // The spotlight callback clears showSpotlightInLicenseFragment and saves it, so the
        // spotlight appears only until the user closes it once.
        if (presenter.settingsEntity.isEnableHelpTooltips && presenter.settingsEntity.showSpotlightInLicenseFragment)
            initSpotlight()
    }

    private fun checkLicensePermissions() =
        permissions(*currentPermissions) {
            allGranted { callLicenseDialog() }
            denied { showPermissionDeniedDialog() }
        }

    private fun showPermissionDeniedDialog() {
        toast(getString(R.string.main_not_all_permissions))
        // Refusal closes the whole activity, not just this screen.
        requireActivity().finish()
    }

    private fun callLicenseDialog() {
        // The license chooser opens only when the reader is enabled and either the reader is
        // connected or Urovo is enabled. Any other case opens the connection flow instead.
        if (isReaderEnable && (App.nurApi.isConnected() || isUrovoEnable))
            (requireActivity() as MainActivity).onChooseLicenseFromSettings()
        else
            (requireActivity() as MainActivity).onConnectFromSettings()
    }

    override fun noLicenseStatus(status: Boolean) {
        binding.swNoLicenseStatus.isChecked = status
    }

    /**
     * Calls the same MainActivity entry as callLicenseDialog, but with true.
     */
    override fun onShowLicenceDialog() {
        (requireActivity() as MainActivity).onChooseLicenseFromSettings(true)
    }

    private fun initSpotlight() = with(binding) {
        startSingleSpotlight(
            R.layout.spotlight_toolbar_title, this, R.id.clContainer,
            R.id.btnOk, R.string.base_close, tvTitle
        ) {
            presenter.settingsEntity.showSpotlightInLicenseFragment = false
            presenter.saveSettings()
        }
    }

    private fun checkSaveSerialPermissions() {
        permissions(Manifest.permission.WRITE_EXTERNAL_STORAGE) {
            allGranted {
                // The first lambda runs on success. The second shows the error dialog through the
                // presenter and logs the throwable.
                writeDeviceIdToFile(nurSerial, {
                    presenter.showSuccessDialog()
                }, {
                    presenter.showErrorDialog()
                    onError(it)
                })
            }
            denied {
                toast(getString(R.string.main_not_all_permissions))
            }
        }
    }

    override fun onShowSuccessDialog() {
        showCustomDialog(
            title = getString(R.string.device_success_dialog) + getString(R.string.base_txt_name),
            dismissible = false,
            shouldShowOnlyPositiveBtn = true
        )
    }

    override fun onShowErrorDialog() {
        showCustomDialog(
            title = getString(R.string.device_error_message),
            shouldShowOnlyPositiveBtn = true
        )
    }

    override fun setNoLicenseSwitcherStatus(status: Boolean) {
        binding.swNoLicenseStatus.isChecked = status
    }

    override fun onError(throwable: Throwable) {
        onLogError(throwable)
    }

    override fun onBack() {
        onPopBackStack()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases the presenter after the fragment itself is destroyed.
        presenter.destroy()
    }
}

// Ignores repeated clicks that come within delayMillis of the last handled one.
private inline fun View.setOnPreventDoubleClickListener(
    delayMillis: Long = 500L,
    crossinline action: (View) -> Unit
) {
    // Each call keeps its own clickMillis, so every view has its own window. Example with the 500
    // ms default: a click at 1000 sets 1500; a click at 1400 is dropped; a click at 1501 runs.
    // Because the test is strict, a click at exactly 1500 is also dropped.
    var clickMillis = 0L
    setOnClickListener {
        val elapsedRealtime = SystemClock.elapsedRealtime()
        if (elapsedRealtime > clickMillis) {
            clickMillis = elapsedRealtime + delayMillis
            action(it)
        }
    }
}

// Long-click variant; always consumes the event.
private inline fun View.setOnPreventDoubleLongClickListener(
    delayMillis: Long = 500L,
    crossinline action: (View) -> Unit
) {
    var clickMillis = 0L
    setOnLongClickListener {
        val elapsedRealtime = SystemClock.elapsedRealtime()
        if (elapsedRealtime > clickMillis) {
            clickMillis = elapsedRealtime + delayMillis
            action(it)
        }
        // Returning true consumes every long click, including dropped ones, so none of them
        // reaches the normal click listener.
        true
    }
}
