/*
 * Dagger module that builds the location screen's presenter for the view passed in, within the
 * LocationScreen scope.
 */
package tech.gardavex.erfid.nordic.ui.inventory.marking.location

import dagger.Module
import dagger.Provides
import tech.gardavex.erfid.core.domain.database.LocationFilterSettingsUseCase
import tech.gardavex.erfid.core.domain.database.LocationUseCase
import tech.gardavex.erfid.core.domain.storage.IsLocationFilterEnable
import tech.gardavex.erfid.core.domain.storage.LocalStorageDataSource
import tech.gardavex.erfid.core.ui.inventory.marking.location.LocationPresenter
import tech.gardavex.erfid.core.ui.inventory.marking.location.LocationScreen
import tech.gardavex.erfid.core.ui.inventory.marking.location.LocationView
import tech.gardavex.erfid.database.data.database.AppDatabase

@Module
class LocationModule(private val view: LocationView) {

    @Provides
    @LocationScreen
    fun inject(database: AppDatabase, localStorageDataSource: LocalStorageDataSource) : LocationPresenter {
        val luc = LocationUseCase(database.locationDao())
        val enable = IsLocationFilterEnable(localStorageDataSource)
        val lfsuc = LocationFilterSettingsUseCase(database.locationFilterSettingsDao())
        return LocationPresenter(view, luc, enable, lfsuc)
    }
}
