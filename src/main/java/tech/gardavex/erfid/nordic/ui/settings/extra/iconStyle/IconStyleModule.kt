/*
 * Supplies the screen's presenter, wiring the view given to the module's constructor with an
 * IconStyleUseCase and a MenuUseCase whose reader and writer share one LocalStorageDataSource.
 */
package tech.gardavex.erfid.nordic.ui.settings.extra.iconStyle

import dagger.Module
import dagger.Provides
import tech.gardavex.erfid.core.domain.IconStyleUseCase
import tech.gardavex.erfid.core.domain.MenuUseCase
import tech.gardavex.erfid.core.domain.storage.GetMenu
import tech.gardavex.erfid.core.domain.storage.LocalStorageDataSource
import tech.gardavex.erfid.core.domain.storage.SetMenu
import tech.gardavex.erfid.core.ui.settings.extra.iconStyle.IconStylePresenter
import tech.gardavex.erfid.core.ui.settings.extra.iconStyle.IconStyleScreen
import tech.gardavex.erfid.core.ui.settings.extra.iconStyle.IconStyleView

@Module
class IconStyleModule(private val view: IconStyleView) {

    /**
     * Scoped to IconStyleScreen, so one presenter is created per subcomponent instance; the data
     * source comes from the parent graph.
     */
    @IconStyleScreen
    @Provides
    fun providePresenter(localStorageDataSource: LocalStorageDataSource): IconStylePresenter {
        return IconStylePresenter(
            view = view,
            iconStyleUseCase = IconStyleUseCase(),
            menuUseCase = MenuUseCase(
                getMenu = GetMenu(localStorageDataSource),
                setMenu = SetMenu(localStorageDataSource = localStorageDataSource)
            )
        )
    }
}
