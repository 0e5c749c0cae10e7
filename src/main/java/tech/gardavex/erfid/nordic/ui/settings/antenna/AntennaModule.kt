/*
 * Dagger module that builds the AntennaPresenter. It combines the AntennaView handed to its
 * constructor with use cases created over the injected storage source and an Analytics wrapper
 * around the injected tracker.
 */
package tech.gardavex.erfid.nordic.ui.settings.antenna

import dagger.Module
import dagger.Provides
import tech.gardavex.erfid.core.analytics.Analytics
import tech.gardavex.erfid.core.analytics.AnalyticsTracker
import tech.gardavex.erfid.core.domain.SettingsUseCase
import tech.gardavex.erfid.core.domain.storage.GetSettings
import tech.gardavex.erfid.core.domain.storage.IsReaderEnable
import tech.gardavex.erfid.core.domain.storage.LocalStorageDataSource
import tech.gardavex.erfid.core.domain.storage.SetSettings
import tech.gardavex.erfid.core.ui.settings.antenna.AntennaPresenter
import tech.gardavex.erfid.core.ui.settings.antenna.AntennaScreen
import tech.gardavex.erfid.core.ui.settings.antenna.AntennaView

@Module
class AntennaModule(
    private val view: AntennaView,
) {

    /**
     * Every wrapper is created here rather than injected. IsReaderEnable, SetSettings and
     * GetSettings all read from the same LocalStorageDataSource instance. The provider carries
     * AntennaScreen, matching AntennaComponent.
     */
    @Provides
    @AntennaScreen
    fun presenter(
        localStorageDataSource: LocalStorageDataSource,
        analyticsTracker: AnalyticsTracker
    ): AntennaPresenter =
        AntennaPresenter(
            view,
            IsReaderEnable(localStorageDataSource),
            Analytics(analyticsTracker),
            SettingsUseCase(SetSettings(localStorageDataSource), GetSettings(localStorageDataSource))
        )
}
