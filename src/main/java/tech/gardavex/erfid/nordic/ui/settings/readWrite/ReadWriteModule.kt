/*
 * Supplies the read/write screen's presenter, built around the view passed into the module.
 */
package tech.gardavex.erfid.nordic.ui.settings.readWrite

import dagger.Module
import dagger.Provides

import tech.gardavex.erfid.core.analytics.Analytics
import tech.gardavex.erfid.core.analytics.AnalyticsTracker
import tech.gardavex.erfid.core.domain.SettingsUseCase
import tech.gardavex.erfid.core.domain.storage.GetSettings
import tech.gardavex.erfid.core.domain.storage.LocalStorageDataSource
import tech.gardavex.erfid.core.domain.storage.SetSettings
import tech.gardavex.erfid.core.ui.settings.readWrite.ReadWritePresenter
import tech.gardavex.erfid.core.ui.settings.readWrite.ReadWriteScreen
import tech.gardavex.erfid.core.ui.settings.readWrite.ReadWriteView

@Module
class ReadWriteModule(private val view: ReadWriteView) {

    /**
     * Scoped to ReadWriteScreen, so each component reuses one presenter. Reads and writes of
     * settings both go through the same local storage source.
     */
    @Provides
    @ReadWriteScreen
    fun readWritePresenter(
        analyticsTracker: AnalyticsTracker,
        localStorageDataSource: LocalStorageDataSource
    ): ReadWritePresenter {
        val analytics = Analytics(analyticsTracker)
        val settingsUseCase =
            SettingsUseCase(SetSettings(localStorageDataSource), GetSettings(localStorageDataSource))
        return ReadWritePresenter(view, settingsUseCase, analytics)
    }

}
