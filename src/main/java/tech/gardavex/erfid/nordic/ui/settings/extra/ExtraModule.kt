/*
 * Supplies the presenter for the extra settings screen. The view comes through the module
 * constructor, while Dagger provides LocalStorageDataSource and AnalyticsTracker. The single
 * storage source backs every getter and setter built below, so menu, settings, background id and
 * write settings all read and write through it. Analytics wraps the injected tracker, and
 * DecorUseCase is built with no dependencies.
 */
package tech.gardavex.erfid.nordic.ui.settings.extra

import dagger.Module
import dagger.Provides
import tech.gardavex.erfid.core.analytics.Analytics
import tech.gardavex.erfid.core.analytics.AnalyticsTracker
import tech.gardavex.erfid.core.domain.DecorUseCase
import tech.gardavex.erfid.core.domain.MenuUseCase
import tech.gardavex.erfid.core.domain.SettingsUseCase
import tech.gardavex.erfid.core.domain.WriteSettingsUseCase
import tech.gardavex.erfid.core.domain.storage.GetBackgroundId
import tech.gardavex.erfid.core.domain.storage.GetMenu
import tech.gardavex.erfid.core.domain.storage.GetSettings
import tech.gardavex.erfid.core.domain.storage.GetWriteSettings
import tech.gardavex.erfid.core.domain.storage.LocalStorageDataSource
import tech.gardavex.erfid.core.domain.storage.SetMenu
import tech.gardavex.erfid.core.domain.storage.SetSettings
import tech.gardavex.erfid.core.domain.storage.SetWriteSettings
import tech.gardavex.erfid.core.ui.settings.extra.ExtraPresenter
import tech.gardavex.erfid.core.ui.settings.extra.ExtraScreen
import tech.gardavex.erfid.core.ui.settings.extra.ExtraView

@Module
class ExtraModule(
    private val view: ExtraView
) {
    @ExtraScreen
    @Provides
    fun inject(
        localStorageDataSource: LocalStorageDataSource,
        analyticsTracker: AnalyticsTracker
    ) = ExtraPresenter(
        view,
        Analytics(
            analyticsTracker
        ),
        MenuUseCase(
            GetMenu(localStorageDataSource),
            SetMenu(localStorageDataSource)
        ),
        SettingsUseCase(
            SetSettings(localStorageDataSource),
            GetSettings(localStorageDataSource)
        ),
        GetBackgroundId(localStorageDataSource),
        DecorUseCase(),
        WriteSettingsUseCase(
            SetWriteSettings(localStorageDataSource),
            GetWriteSettings(localStorageDataSource)
        )
    )
}
