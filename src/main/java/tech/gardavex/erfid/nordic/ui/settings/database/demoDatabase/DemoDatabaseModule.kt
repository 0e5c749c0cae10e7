/*
 * Dagger module that builds the demo-database presenter for the view passed in at construction,
 * combining that view with the injected local storage and analytics tracker. The view is held for
 * the module's lifetime and reused by each call to the provider.
 */
package tech.gardavex.erfid.nordic.ui.settings.database.demoDatabase

import dagger.Module
import dagger.Provides
import tech.gardavex.erfid.core.analytics.Analytics
import tech.gardavex.erfid.core.analytics.AnalyticsTracker
import tech.gardavex.erfid.core.domain.SettingsUseCase
import tech.gardavex.erfid.core.domain.storage.GetSettings
import tech.gardavex.erfid.core.domain.storage.LocalStorageDataSource
import tech.gardavex.erfid.core.domain.storage.SetSettings
import tech.gardavex.erfid.core.ui.settings.database.demoDatabase.DemoDatabasePresenter
import tech.gardavex.erfid.core.ui.settings.database.demoDatabase.DemoDatabaseScreen
import tech.gardavex.erfid.core.ui.settings.database.demoDatabase.DemoDatabaseView

@Module
class DemoDatabaseModule(private val view: DemoDatabaseView) {

    @Provides
    @DemoDatabaseScreen
    fun dbPresenter(localStorageDataSource: LocalStorageDataSource,
                    analyticsTracker: AnalyticsTracker): DemoDatabasePresenter {
        // Both settings operations wrap the same storage instance, so settings written through the
        // presenter are read back from that same store.
        return DemoDatabasePresenter(
            view,
            Analytics(analyticsTracker),
            SettingsUseCase(
                SetSettings(localStorageDataSource),
                GetSettings(localStorageDataSource)
            )
        )
    }

}
