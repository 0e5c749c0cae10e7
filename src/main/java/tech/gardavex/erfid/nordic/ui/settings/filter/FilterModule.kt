/*
 * Dagger module that builds the filter screen's presenter from the view passed to its constructor
 * and from the database, local storage and analytics tracker that the graph supplies. inject wraps
 * each of these in small use case objects by hand: the location-filter flag readers, the location
 * filter settings and location data access, analytics, and a SettingsUseCase built from a getter
 * and a setter. It then passes them all to FilterPresenter. Each call to inject creates fresh use
 * case instances, and only the view is shared.
 */
package tech.gardavex.erfid.nordic.ui.settings.filter

import dagger.Module
import dagger.Provides
import tech.gardavex.erfid.core.analytics.Analytics
import tech.gardavex.erfid.core.analytics.AnalyticsTracker
import tech.gardavex.erfid.core.domain.SettingsUseCase
import tech.gardavex.erfid.core.domain.database.LocationFilterSettingsUseCase
import tech.gardavex.erfid.core.domain.database.LocationUseCase
import tech.gardavex.erfid.core.domain.storage.GetSettings
import tech.gardavex.erfid.core.domain.storage.IsLocationFilterEnable
import tech.gardavex.erfid.core.domain.storage.LocalStorageDataSource
import tech.gardavex.erfid.core.domain.storage.SetLocationFilterEnable
import tech.gardavex.erfid.core.domain.storage.SetSettings
import tech.gardavex.erfid.core.ui.settings.filter.FilterPresenter
import tech.gardavex.erfid.core.ui.settings.filter.FilterScreen
import tech.gardavex.erfid.core.ui.settings.filter.FilterView
import tech.gardavex.erfid.database.data.database.AppDatabase

@Module
class FilterModule(private val view: FilterView) {

    @Provides
    @FilterScreen
    fun inject(
        database: AppDatabase,
        localStorageDataSource: LocalStorageDataSource,
        analyticsTracker: AnalyticsTracker
    ): FilterPresenter {
        // Both flag wrappers and both settings wrappers use the same LocalStorageDataSource
        // instance passed into inject.
        val isLocationFilterEnable = IsLocationFilterEnable(localStorageDataSource)
        val setLocationFilterEnable = SetLocationFilterEnable(localStorageDataSource)

        val locationFilterSettingsUseCase = LocationFilterSettingsUseCase(
            database.locationFilterSettingsDao()
        )
        val locationUseCase = LocationUseCase(database.locationDao())

        val analytics = Analytics(analyticsTracker)

        val getSettings = GetSettings(localStorageDataSource)
        val setSettings = SetSettings(localStorageDataSource)
        // SettingsUseCase takes the setter first and the getter second.
        val settingsUseCase = SettingsUseCase(setSettings, getSettings)

        // The argument order must match FilterPresenter's constructor, and the view given to the
        // module comes first.
        return FilterPresenter(
            view,
            isLocationFilterEnable,
            setLocationFilterEnable,
            locationFilterSettingsUseCase,
            locationUseCase,
            analytics,
            settingsUseCase
        )
    }
}
