/*
 * Dagger module that builds the settings presenter by hand from storage and analytics dependencies
 * supplied by its parent graph. It wraps a single LocalStorageDataSource in getter and setter use
 * cases for both settings and the settings menu. It joins each getter and setter pair into one
 * combined use case. It then hands both combined use cases, together with the view passed to the
 * module's constructor, to SettingsPresenter.
 */
package tech.gardavex.erfid.nordic.ui.settings

import dagger.Module
import dagger.Provides
import tech.gardavex.erfid.core.analytics.Analytics
import tech.gardavex.erfid.core.analytics.AnalyticsTracker
import tech.gardavex.erfid.core.domain.SettingsMenuUseCase
import tech.gardavex.erfid.core.domain.SettingsUseCase
import tech.gardavex.erfid.core.domain.storage.GetSettings
import tech.gardavex.erfid.core.domain.storage.GetSettingsMenu
import tech.gardavex.erfid.core.domain.storage.LocalStorageDataSource
import tech.gardavex.erfid.core.domain.storage.SetSettings
import tech.gardavex.erfid.core.domain.storage.SetSettingsMenu
import tech.gardavex.erfid.core.ui.settings.SettingsPresenter
import tech.gardavex.erfid.core.ui.settings.SettingsScreen
import tech.gardavex.erfid.core.ui.settings.SettingsView

@Module
class SettingsModule(private val view: SettingsView) {

    /**
     * Scoped to SettingsScreen, so one subcomponent yields one presenter, and all four storage use
     * cases share the same data source.
     */
    @Provides
    @SettingsScreen
    fun inject(
        localStorageDataSource: LocalStorageDataSource,
        analyticsTracker: AnalyticsTracker
    ): SettingsPresenter = run {
        val analytics = Analytics(analyticsTracker)
        val getSettingsUseCase = GetSettings(localStorageDataSource)
        val setSettingsUseCase = SetSettings(localStorageDataSource)
        val settingsUseCase = SettingsUseCase(
            setSettings = setSettingsUseCase,
            getSettings = getSettingsUseCase
        )

        val getSettingsMenuUseCase = GetSettingsMenu(localStorageDataSource)
        val setSettingsMenuUserCase = SetSettingsMenu(localStorageDataSource)
        val settingsMenuUseCase = SettingsMenuUseCase(
            getSettingsMenu = getSettingsMenuUseCase,
            setSettingsMenu = setSettingsMenuUserCase
        )

        SettingsPresenter(
            view = view,
            analytics = analytics,
            settingsUseCase = settingsUseCase,
            settingsMenuUseCase = settingsMenuUseCase
        )
    }
}
