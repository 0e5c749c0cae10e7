/*
 * Dagger module that builds the menu's MainMenuPresenter for the view it is constructed with. The
 * Urovo check and the settings use case share the one LocalStorageDataSource that Dagger supplies.
 */
package tech.gardavex.erfid.nordic.ui.dialogs.menu

import dagger.Module
import dagger.Provides
import tech.gardavex.erfid.core.domain.SettingsUseCase
import tech.gardavex.erfid.core.domain.storage.GetSettings
import tech.gardavex.erfid.core.domain.storage.IsUrovoEnable
import tech.gardavex.erfid.core.domain.storage.LocalStorageDataSource
import tech.gardavex.erfid.core.domain.storage.SetSettings
import tech.gardavex.erfid.core.ui.dialogs.menu.MainMenuPresenter
import tech.gardavex.erfid.core.ui.dialogs.menu.MainMenuScreen
import tech.gardavex.erfid.core.ui.dialogs.menu.MainMenuView

@Module
class MainMenuModule(private val view: MainMenuView) {
    /**
     * Scoped to MainMenuScreen, so a component with that scope keeps one presenter.
     */
    @MainMenuScreen
    @Provides
    fun inject(localStorageDataSource: LocalStorageDataSource) = MainMenuPresenter(
        view,
        IsUrovoEnable(localStorageDataSource),
        SettingsUseCase(
            SetSettings(localStorageDataSource),
            GetSettings(localStorageDataSource)
        )
    )
}
