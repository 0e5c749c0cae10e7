/*
 * Dagger module that keeps the DecorView passed to its constructor and builds the DecorPresenter
 * for the DecorScreen annotation.
 */
package tech.gardavex.erfid.nordic.ui.settings.extra.decor

import dagger.Module
import dagger.Provides
import tech.gardavex.erfid.core.domain.DecorUseCase
import tech.gardavex.erfid.core.domain.storage.GetBackgroundId
import tech.gardavex.erfid.core.domain.storage.LocalStorageDataSource
import tech.gardavex.erfid.core.domain.storage.SetBackgroundId
import tech.gardavex.erfid.core.ui.settings.extra.decor.DecorPresenter
import tech.gardavex.erfid.core.ui.settings.extra.decor.DecorScreen
import tech.gardavex.erfid.core.ui.settings.extra.decor.DecorView

@Module
class DecorModule(private val view: DecorView) {

    /**
     * GetBackgroundId and SetBackgroundId wrap the same injected LocalStorageDataSource, so the
     * presenter reads and writes the background id through one store; each call creates a new
     * DecorUseCase.
     */
    @Provides
    @DecorScreen
    fun provideOnboardingPresenter(localStorageDataSource: LocalStorageDataSource): DecorPresenter =
        DecorPresenter(view, DecorUseCase(), GetBackgroundId(localStorageDataSource), SetBackgroundId(localStorageDataSource))
}
