/*
 * Supplies the location filter screen's presenter to Dagger, combining the view passed in at
 * construction with the app database, local storage and analytics tracker taken from the graph.
 * Two use cases come from the same AppDatabase, one over its location DAO and one over its
 * location filter settings DAO. The settings use case pairs a setter and a getter over one
 * LocalStorageDataSource.
 */
package tech.gardavex.erfid.nordic.ui.settings.filter.location

import dagger.Module
import dagger.Provides
import tech.gardavex.erfid.core.analytics.Analytics
import tech.gardavex.erfid.core.analytics.AnalyticsTracker
import tech.gardavex.erfid.core.domain.SettingsUseCase
import tech.gardavex.erfid.core.domain.database.LocationFilterSettingsUseCase
import tech.gardavex.erfid.core.domain.database.LocationUseCase
import tech.gardavex.erfid.core.domain.storage.GetSettings
import tech.gardavex.erfid.core.domain.storage.LocalStorageDataSource
import tech.gardavex.erfid.core.domain.storage.SetSettings
import tech.gardavex.erfid.core.ui.settings.filter.location.LocationPresenter
import tech.gardavex.erfid.core.ui.settings.filter.location.LocationScreen
import tech.gardavex.erfid.core.ui.settings.filter.location.LocationView
import tech.gardavex.erfid.database.data.database.AppDatabase

@Module
class LocationModule(private val view: LocationView) {

    /**
     * Each call builds a new set of use cases and Analytics; only the view is shared between
     * calls.
     */
    @Provides
    @LocationScreen
    fun locationInject(
            database: AppDatabase,
            localStorageDataSource: LocalStorageDataSource,
            analyticsTracker: AnalyticsTracker
    ) = LocationPresenter(
            view,
            LocationUseCase(database.locationDao()),
            LocationFilterSettingsUseCase(database.locationFilterSettingsDao()),
            Analytics(analyticsTracker),
            SettingsUseCase(
                    SetSettings(localStorageDataSource),
                    GetSettings(localStorageDataSource)
            )
    )
}
