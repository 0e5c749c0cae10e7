/*
 * Dagger module that builds the search screen's presenter around the screen's SearchView.
 * provideSearch combines local-storage use cases, a unit-database use case and a reader search use
 * case, the last fed from App-level reader objects, into one SearchPresenter. The SearchScreen
 * scope gives one presenter per subcomponent.
 */
package tech.gardavex.erfid.nordic.ui.search

import dagger.Module
import dagger.Provides
import tech.gardavex.erfid.core.domain.SettingsUseCase
import tech.gardavex.erfid.core.domain.database.EmbeddedUnitOsUseCase
import tech.gardavex.erfid.core.domain.sdkUsecases.SearchUseCase
import tech.gardavex.erfid.core.domain.storage.GetSettings
import tech.gardavex.erfid.core.domain.storage.IsReaderEnable
import tech.gardavex.erfid.core.domain.storage.IsUrovoEnable
import tech.gardavex.erfid.core.domain.storage.LocalStorageDataSource
import tech.gardavex.erfid.core.domain.storage.SetSettings
import tech.gardavex.erfid.core.ui.search.SearchPresenter
import tech.gardavex.erfid.core.ui.search.SearchScreen
import tech.gardavex.erfid.core.ui.search.SearchView
import tech.gardavex.erfid.database.data.database.AppDatabase
import tech.gardavex.erfid.nordic.App

@Module
class SearchModule(private val view: SearchView) {

    @SearchScreen
    @Provides
    fun provideSearch(
        database: AppDatabase,
        localStorageDataSource: LocalStorageDataSource
    ): SearchPresenter {
        val euouc = EmbeddedUnitOsUseCase(
            database.unitDao()
        )
        // The same IsUrovoEnable instance goes to both SearchUseCase and the presenter, so both
        // read one flag source.
        val isUrovoEnabled = IsUrovoEnable(localStorageDataSource)
        val searchUseCase = SearchUseCase(
            App.beeper,
            App.nurApi,
            App.accessoryExtension,
            isUrovoEnabled,
            App.getUrovoHelper(),
            App.getUrovoReaderSettings()
        )
        val isReaderEnable = IsReaderEnable(localStorageDataSource)
        val getSettingsUseCase = GetSettings(localStorageDataSource)
        val setSettingsUseCase = SetSettings(localStorageDataSource)
        // SettingsUseCase pairs read and write access over the same local storage.
        val settingsUseCase = SettingsUseCase(setSettingsUseCase, getSettingsUseCase)
        return SearchPresenter(view, searchUseCase, euouc, isReaderEnable, isUrovoEnabled, settingsUseCase)
    }
}
