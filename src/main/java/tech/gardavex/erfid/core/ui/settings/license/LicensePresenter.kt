/*
 * Drives the license settings screen: checkLicense loads settings, then the reader and Urovo
 * flags, copying each into the view before onInitUi gets the license date. settingsEntity is
 * filled only by that load, so the no-scanner toggle and saveSettings need it to have finished
 * first. Subscriptions collect in disposables, which destroy releases.
 */
package tech.gardavex.erfid.core.ui.settings.license

import tech.gardavex.erfid.core.domain.SettingsUseCase
import tech.gardavex.erfid.core.domain.UseCase
import tech.gardavex.erfid.core.domain.model.custom.SettingsEntity
import tech.gardavex.erfid.core.domain.storage.GetDeviceId
import tech.gardavex.erfid.core.domain.storage.IsReaderEnable
import tech.gardavex.erfid.core.domain.storage.IsUrovoEnable
import tech.gardavex.erfid.core.ui.base.BasePresenter

class LicensePresenter(
  private val view: LicenseView,
  private val isReaderEnable: IsReaderEnable,
  private val isUrovoEnable: IsUrovoEnable,
  private val getDeviceId: GetDeviceId,
  private val settingsUseCase: SettingsUseCase
) : BasePresenter() {

  lateinit var settingsEntity: SettingsEntity

  fun checkLicense() {
    // Steps run strictly in order: settings are stored first so the later calls read them, and any
    // failure skips the rest and reaches onError.
    disposables += settingsUseCase.getSettings()
      .map { settingsEntity = it }
      .flatMap { isReaderEnable.execute(UseCase.None) }
      .map { view.isReaderEnable = it }
      .flatMap { isUrovoEnable.execute(UseCase.None) }
      .map { view.isUrovoEnable = it }
      .map { view.noLicenseStatus(settingsEntity.checkLicenceWithoutScanner) }
      .subscribe(
        { view.onInitUi(settingsEntity.licenseDate) },
        { view.onError(it) }
      )
  }

  fun checkLicenceWithoutScannerStatus(status: Boolean) {
    settingsEntity.checkLicenceWithoutScanner = status
    // Turning the option off also clears licenseStatus before the save.
    if (!status) settingsEntity.licenseStatus = false
    disposables += settingsUseCase.setSettings(settingsEntity)
      .subscribe(
        {
          // Runs only after the save succeeds; disabling reloads so the view shows the saved
          // state.
          if (status) view.onShowLicenceDialog()
          else checkLicense()
        },
        { view.onError(it) }
      )
  }

  fun saveSettings() {
    disposables += settingsUseCase.setSettings(settingsEntity)
      .subscribe({}, { view.onError(it) })
  }

  fun showSuccessDialog() = view.onShowSuccessDialog()

  fun showErrorDialog() = view.onShowErrorDialog()

  fun getDeviceId() = getDeviceId.execute()

  fun destroy() {
    dispose()
  }
}
