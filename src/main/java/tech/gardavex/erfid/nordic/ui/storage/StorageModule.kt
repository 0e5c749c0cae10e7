/*
 * Supplies the storage screen's presenter to Dagger, pairing the StorageView given at construction
 * with use cases built from the injected database and local storage. Location data comes from the
 * database's location DAO, while reader and settings state come from LocalStorageDataSource.
 * Searching uses reader objects taken from App's companion. Dagger matches this binding by its
 * return type and the @StorageScreen annotation, not by the method name.
 */
package tech.gardavex.erfid.nordic.ui.storage

import dagger.Module
import dagger.Provides
import tech.gardavex.erfid.core.domain.SettingsUseCase
import tech.gardavex.erfid.core.domain.database.LocationUseCase
import tech.gardavex.erfid.core.domain.sdkUsecases.SearchUseCase
import tech.gardavex.erfid.core.domain.storage.GetSettings
import tech.gardavex.erfid.core.domain.storage.IsReaderEnable
import tech.gardavex.erfid.core.domain.storage.IsUrovoEnable
import tech.gardavex.erfid.core.domain.storage.LocalStorageDataSource
import tech.gardavex.erfid.core.domain.storage.SetSettings
import tech.gardavex.erfid.core.ui.storage.StoragePresenter
import tech.gardavex.erfid.core.ui.storage.StorageScreen
import tech.gardavex.erfid.core.ui.storage.StorageView
import tech.gardavex.erfid.database.data.database.AppDatabase
import tech.gardavex.erfid.nordic.App

@Module
class StorageModule(private val view: StorageView) {

    @Provides
    @StorageScreen
    fun selectOperatorPresenter(
        database: AppDatabase,
        localStorageDataSource: LocalStorageDataSource
    ): StoragePresenter {
        val locationUseCase = LocationUseCase(database.locationDao())
        // This one IsUrovoEnable instance goes both into SearchUseCase and straight to the
        // presenter, so both read the flag through the same object.
        val urovoEnable = IsUrovoEnable(localStorageDataSource)
        // The beeper, reader API, accessory extension and Urovo helper and settings all come from
        // App at provision time, not from the graph.
        val searchUseCase =
            SearchUseCase(
                App.beeper, App.nurApi, App.accessoryExtension,
                urovoEnable, App.getUrovoHelper(), App.getUrovoReaderSettings()
            )
        val isReaderEnable = IsReaderEnable(localStorageDataSource)
        val getSettingsUseCase = GetSettings(localStorageDataSource)
        val setSettings = SetSettings(localStorageDataSource)
        val settingsUseCase =
            SettingsUseCase(setSettings, getSettingsUseCase)
        return StoragePresenter(
            view,
            locationUseCase,
            searchUseCase,
            isReaderEnable,
            urovoEnable,
            settingsUseCase
        )
    }
}
