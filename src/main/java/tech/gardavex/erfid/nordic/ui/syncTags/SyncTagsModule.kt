/*
 * Provides the presenter for the tag sync list screen, combining the SyncTagsView given at
 * construction with use cases over the injected database and local storage. Two settings sources
 * reach the presenter: GetSyncTagsSettings, and a SettingsUseCase that pairs the general
 * GetSettings and SetSettings. Units come from the database's unit DAO. Searching uses reader
 * objects taken from App's companion together with the Urovo flag.
 */
package tech.gardavex.erfid.nordic.ui.syncTags

import dagger.Module
import dagger.Provides
import tech.gardavex.erfid.core.domain.SettingsUseCase
import tech.gardavex.erfid.core.domain.database.EmbeddedUnitOsUseCase
import tech.gardavex.erfid.core.domain.sdkUsecases.SearchUseCase
import tech.gardavex.erfid.core.domain.storage.GetDeviceId
import tech.gardavex.erfid.core.domain.storage.GetSettings
import tech.gardavex.erfid.core.domain.storage.GetSyncTagsSettings
import tech.gardavex.erfid.core.domain.storage.IsReaderEnable
import tech.gardavex.erfid.core.domain.storage.IsUrovoEnable
import tech.gardavex.erfid.core.domain.storage.LocalStorageDataSource
import tech.gardavex.erfid.core.domain.storage.SetSettings
import tech.gardavex.erfid.core.ui.syncTags.SyncTagsPresenter
import tech.gardavex.erfid.core.ui.syncTags.SyncTagsScreen
import tech.gardavex.erfid.core.ui.syncTags.SyncTagsView
import tech.gardavex.erfid.database.data.database.AppDatabase
import tech.gardavex.erfid.nordic.App

@Module
class SyncTagsModule(private val view: SyncTagsView) {

    @Provides
    @SyncTagsScreen
    fun inject(
        database: AppDatabase,
        localStorageDataSource: LocalStorageDataSource
    ): SyncTagsPresenter {
        val getSettings = GetSyncTagsSettings(localStorageDataSource)
        val urovoEnable = IsUrovoEnable(localStorageDataSource)
        // This is built the same way as in StorageModule, and the IsUrovoEnable instance it
        // receives is also passed separately to the presenter.
        val searchUseCase =
            SearchUseCase(
                App.beeper,
                App.nurApi,
                App.accessoryExtension,
                urovoEnable,
                App.getUrovoHelper(),
                App.getUrovoReaderSettings()
            )
        val isReaderEnable = IsReaderEnable(localStorageDataSource)
        val embeddedUnitOsUseCase =
            EmbeddedUnitOsUseCase(database.unitDao())
        val getDeviceId = GetDeviceId(localStorageDataSource)
        val getSettingsUseCase = GetSettings(localStorageDataSource)
        val setSettings = SetSettings(localStorageDataSource)
        val settingsUseCase = SettingsUseCase(setSettings, getSettingsUseCase)
        // Here getSettings is the GetSyncTagsSettings reader; the general GetSettings reaches the
        // presenter only inside settingsUseCase.
        return SyncTagsPresenter(
            view,
            getSettings,
            searchUseCase,
            isReaderEnable,
            embeddedUnitOsUseCase,
            urovoEnable,
            getDeviceId,
            settingsUseCase
        )
    }
}
