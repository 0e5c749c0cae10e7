/*
 * Dagger module that supplies the menu-style presenter, built from the view passed into the module
 * and the injected LocalStorageDataSource.
 */
package tech.gardavex.erfid.nordic.ui.settings.extra.menuStyle

import dagger.Module
import dagger.Provides
import tech.gardavex.erfid.core.domain.MenuStyleUseCase
import tech.gardavex.erfid.core.domain.MenuUseCase
import tech.gardavex.erfid.core.domain.storage.GetMenu
import tech.gardavex.erfid.core.domain.storage.LocalStorageDataSource
import tech.gardavex.erfid.core.domain.storage.SetMenu
import tech.gardavex.erfid.core.ui.settings.extra.menuStyle.MenuStylePresenter
import tech.gardavex.erfid.core.ui.settings.extra.menuStyle.MenuStyleScreen
import tech.gardavex.erfid.core.ui.settings.extra.menuStyle.MenuStyleView

@Module
class MenuStyleModule(private val view: MenuStyleView) {

    /**
     * The presenter is scoped to MenuStyleScreen, so one instance serves each subcomponent.
     */
    @MenuStyleScreen
    @Provides
    fun providePresenter(localStorageDataSource: LocalStorageDataSource): MenuStylePresenter {
        // GetMenu and SetMenu share the same LocalStorageDataSource.
        return MenuStylePresenter(view, MenuStyleUseCase(), MenuUseCase(GetMenu(localStorageDataSource), SetMenu(localStorageDataSource)))
    }

}
