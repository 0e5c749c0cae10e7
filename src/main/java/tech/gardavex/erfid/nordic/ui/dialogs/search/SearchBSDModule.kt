/*
 * Supplies the SearchBSDPresenter for a Dagger subcomponent from the view given to the module
 * constructor and a LocalStorageDataSource from the graph. The write-settings and settings use
 * cases, with their get and set helpers, are built inline over that one data source.
 */
package tech.gardavex.erfid.nordic.ui.dialogs.search

import dagger.Module
import dagger.Provides

import tech.gardavex.erfid.core.domain.SettingsUseCase
import tech.gardavex.erfid.core.domain.WriteSettingsUseCase
import tech.gardavex.erfid.core.domain.storage.GetSettings
import tech.gardavex.erfid.core.domain.storage.GetWriteSettings
import tech.gardavex.erfid.core.domain.storage.LocalStorageDataSource
import tech.gardavex.erfid.core.domain.storage.SetSettings
import tech.gardavex.erfid.core.domain.storage.SetWriteSettings
import tech.gardavex.erfid.core.ui.dialogs.search.SearchBSDPresenter
import tech.gardavex.erfid.core.ui.dialogs.search.SearchBSDScreen
import tech.gardavex.erfid.core.ui.dialogs.search.SearchBSDView

@Module
class SearchBSDModule constructor(private val view: SearchBSDView) {

    /**
     * Scoped to SearchBSDScreen, so Dagger creates one presenter per subcomponent instance and
     * reuses it.
     */
    @SearchBSDScreen
    @Provides
    fun inject(
        localStorageDataSource: LocalStorageDataSource
    ): SearchBSDPresenter = SearchBSDPresenter(
        view,
        WriteSettingsUseCase(
            SetWriteSettings(localStorageDataSource),
            GetWriteSettings(localStorageDataSource)
        ),
        SettingsUseCase(
            SetSettings(localStorageDataSource),
            GetSettings(localStorageDataSource)
        )
    )
}
