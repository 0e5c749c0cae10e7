/*
 * Supplies the LocationPresenter for the location screen to Dagger. The view comes through the
 * module constructor, so the module must be created with it before the subcomponent is built. The
 * other inputs come from two places: the AppDatabase and LocalStorageDataSource that Dagger passes
 * in, and static members of App for the beeper, reader API, accessory extension and Urovo helper
 * and settings. Each database use case wraps one DAO, and the storage classes wrap the same
 * LocalStorageDataSource.
 */
package tech.gardavex.erfid.nordic.ui.inventory.location

import dagger.Module
import dagger.Provides
import tech.gardavex.erfid.core.domain.SettingsUseCase
import tech.gardavex.erfid.core.domain.database.EmbeddedDocUnitDetailUseCase
import tech.gardavex.erfid.core.domain.database.EmbeddedUnitOsUseCase
import tech.gardavex.erfid.core.domain.database.LocationUseCase
import tech.gardavex.erfid.core.domain.sdkUsecases.SearchUseCase
import tech.gardavex.erfid.core.domain.storage.GetSettings
import tech.gardavex.erfid.core.domain.storage.IsReaderEnable
import tech.gardavex.erfid.core.domain.storage.IsUrovoEnable
import tech.gardavex.erfid.core.domain.storage.LocalStorageDataSource
import tech.gardavex.erfid.core.domain.storage.SetSettings
import tech.gardavex.erfid.core.ui.inventory.location.LocationPresenter
import tech.gardavex.erfid.core.ui.inventory.location.LocationScreen
import tech.gardavex.erfid.core.ui.inventory.location.LocationView
import tech.gardavex.erfid.database.data.database.AppDatabase
import tech.gardavex.erfid.nordic.App

@Module
class LocationModule( private val view: LocationView) {
  @Provides
  @LocationScreen fun selectOperatorPresenter(database: AppDatabase, localStorageDataSource: LocalStorageDataSource): LocationPresenter {
    val luc: LocationUseCase = LocationUseCase(database.locationDao())
    // This one IsUrovoEnable instance is passed to SearchUseCase and also goes to the presenter as
    // its own argument.
    val enable = IsUrovoEnable(localStorageDataSource)
    val suc = SearchUseCase(
      App.beeper,
      App.nurApi,
      App.accessoryExtension,
      enable,
      App.getUrovoHelper(),
      App.getUrovoReaderSettings()
    )
    val enable1 = IsReaderEnable(localStorageDataSource)
    val settings = GetSettings(localStorageDataSource)
    val settings1 = SetSettings(localStorageDataSource)
    // SettingsUseCase takes the setter first and the getter second.
    val suc1 = SettingsUseCase(settings1, settings)
    val eduduc = EmbeddedDocUnitDetailUseCase(database.docUnitDetailDao())
    val euouc = EmbeddedUnitOsUseCase(database.unitDao())
    // The arguments are positional and must follow the LocationPresenter constructor's order.
    return LocationPresenter(view,  luc, suc, enable1, enable, suc1, eduduc, euouc)
  }
}
