/*
 * Dagger module that builds the presenter for the OsLarge screen from the view passed to its
 * constructor. It combines the database DAOs, use cases wrapped around local storage, and the
 * app-wide reader objects taken from App. The fragment's subcomponent reads this module when it
 * injects the fragment.
 */
package tech.gardavex.erfid.nordic.ui.osLarge

import dagger.Module
import dagger.Provides
import tech.gardavex.erfid.core.domain.SettingsUseCase
import tech.gardavex.erfid.core.domain.database.EmbeddedDocUnitDetailUseCase
import tech.gardavex.erfid.core.domain.database.EmbeddedUnitOsUseCase
import tech.gardavex.erfid.core.domain.sdkUsecases.SearchUseCase
import tech.gardavex.erfid.core.domain.storage.GetSettings
import tech.gardavex.erfid.core.domain.storage.IsReaderEnable
import tech.gardavex.erfid.core.domain.storage.IsUrovoEnable
import tech.gardavex.erfid.core.domain.storage.LocalStorageDataSource
import tech.gardavex.erfid.core.domain.storage.SetSettings
import tech.gardavex.erfid.core.ui.osLarge.OsLargePresenter
import tech.gardavex.erfid.core.ui.osLarge.OsLargeScreen
import tech.gardavex.erfid.core.ui.osLarge.OsLargeView
import tech.gardavex.erfid.database.data.database.AppDatabase
import tech.gardavex.erfid.nordic.App

@Module
class OsLargeModule(
    private val view: OsLargeView
) {

    @OsLargeScreen
    @Provides
    fun selectOperatorPresenter(
        database: AppDatabase,
        localStorageDataSource: LocalStorageDataSource,
    ): OsLargePresenter {
        // The same instance is shared by the search use case and the presenter
        val isUrovoEnable = IsUrovoEnable(localStorageDataSource)
        // Arguments are positional and must keep the order of the OsLargePresenter constructor.
        // Every storage-backed helper wraps the same localStorageDataSource. SettingsUseCase gets
        // its own SetSettings and GetSettings wrappers.
        return OsLargePresenter(
            view,
            IsReaderEnable(localStorageDataSource),
            EmbeddedUnitOsUseCase(database.unitDao()),
            EmbeddedDocUnitDetailUseCase(database.docUnitDetailDao()),
            SearchUseCase(
                App.beeper,
                App.nurApi,
                App.accessoryExtension,
                isUrovoEnable,
                App.getUrovoHelper(),
                App.getUrovoReaderSettings()
            ),
            isUrovoEnable,
            SettingsUseCase(SetSettings(localStorageDataSource), GetSettings(localStorageDataSource))
        )
    }
}
