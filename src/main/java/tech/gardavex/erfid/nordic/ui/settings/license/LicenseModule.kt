/*
 * Dagger module that builds the license screen's presenter by hand from a LocalStorageDataSource
 * supplied by the parent graph. The view comes in through the constructor, so each fragment needs
 * its own module instance. Every storage use case wraps that same data source before being handed
 * to LicensePresenter along with the view.
 */
package tech.gardavex.erfid.nordic.ui.settings.license

import dagger.Module
import dagger.Provides
import tech.gardavex.erfid.core.domain.SettingsUseCase
import tech.gardavex.erfid.core.domain.storage.GetDeviceId
import tech.gardavex.erfid.core.domain.storage.GetSettings
import tech.gardavex.erfid.core.domain.storage.IsReaderEnable
import tech.gardavex.erfid.core.domain.storage.IsUrovoEnable
import tech.gardavex.erfid.core.domain.storage.LocalStorageDataSource
import tech.gardavex.erfid.core.domain.storage.SetSettings
import tech.gardavex.erfid.core.ui.settings.license.LicensePresenter
import tech.gardavex.erfid.core.ui.settings.license.LicenseScreen
import tech.gardavex.erfid.core.ui.settings.license.LicenseView

@Module
class LicenseModule(
    private val view: LicenseView
) {

    /**
     * Scoped to LicenseScreen, so Dagger reuses one presenter for the lifetime of the
     * subcomponent.
     */
    @Provides
    @LicenseScreen
    fun licensePresenter(
        localStorageDataSource: LocalStorageDataSource,
    ): LicensePresenter {
        val isReaderEnable = IsReaderEnable(localStorageDataSource)
        val isUrovoEnable = IsUrovoEnable(localStorageDataSource)
        val getDeviceId = GetDeviceId(localStorageDataSource)
        val getSettings = GetSettings(localStorageDataSource)
        val setSettings = SetSettings(localStorageDataSource)
        // The settings getter and setter reach the presenter only through this combined use case.
        val settingsUseCase = SettingsUseCase(setSettings, getSettings)
        return LicensePresenter(view, isReaderEnable, isUrovoEnable, getDeviceId, settingsUseCase)
    }
}
