/*
 * Dagger module that builds the log screen's LogPresenter around the LogView passed in at
 * construction. Tracker and storage come from the graph. The read use case, a settings use case
 * whose setter and getter share one storage source, and the analytics wrapper are all created
 * here.
 */
package tech.gardavex.erfid.nordic.ui.settings.log

import dagger.Module
import dagger.Provides
import tech.gardavex.erfid.core.analytics.Analytics
import tech.gardavex.erfid.core.analytics.AnalyticsTracker
import tech.gardavex.erfid.core.domain.SettingsUseCase
import tech.gardavex.erfid.core.domain.database.LogReadUseCase
import tech.gardavex.erfid.core.domain.storage.GetSettings
import tech.gardavex.erfid.core.domain.storage.LocalStorageDataSource
import tech.gardavex.erfid.core.domain.storage.SetSettings
import tech.gardavex.erfid.core.ui.settings.log.LogPresenter
import tech.gardavex.erfid.core.ui.settings.log.LogScreen
import tech.gardavex.erfid.core.ui.settings.log.LogView

@Module
class LogModule(private val view: LogView) {

    @Provides
    @LogScreen
    fun logPresenter(analyticsTracker: AnalyticsTracker, localStorageDataSource: LocalStorageDataSource) =
        LogPresenter(
            view,
            LogReadUseCase(),
            SettingsUseCase(SetSettings(localStorageDataSource), GetSettings(localStorageDataSource)),
            Analytics(analyticsTracker),
        )
}
