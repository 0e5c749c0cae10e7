/*
 * Dagger module that keeps the view handed to its constructor and provides the extra-button
 * presenter under the ExtraButtonScreen annotation. It wires the presenter to analytics plus
 * settings and menu use cases, and all of them read and write through the one injected
 * LocalStorageDataSource.
 */
package tech.gardavex.erfid.nordic.ui.settings.extraButton

import dagger.Module
import dagger.Provides
import tech.gardavex.erfid.core.analytics.Analytics
import tech.gardavex.erfid.core.analytics.AnalyticsTracker
import tech.gardavex.erfid.core.domain.MenuUseCase
import tech.gardavex.erfid.core.domain.SettingsUseCase
import tech.gardavex.erfid.core.domain.storage.GetMenu
import tech.gardavex.erfid.core.domain.storage.GetSettings
import tech.gardavex.erfid.core.domain.storage.LocalStorageDataSource
import tech.gardavex.erfid.core.domain.storage.SetMenu
import tech.gardavex.erfid.core.domain.storage.SetSettings
import tech.gardavex.erfid.core.ui.settings.extraButton.ExtraButtonPresenter
import tech.gardavex.erfid.core.ui.settings.extraButton.ExtraButtonScreen
import tech.gardavex.erfid.core.ui.settings.extraButton.ExtraButtonView

@Module
class ExtraButtonModule(
    private val view: ExtraButtonView
) {
    /**
     * Arguments are positional: SettingsUseCase takes the setter before the getter, while
     * MenuUseCase takes the getter first, so keep that order when editing.
     */
    @Provides
    @ExtraButtonScreen
    fun presenter(
        localStorageDataSource: LocalStorageDataSource,
        analyticsTracker: AnalyticsTracker
    ) = ExtraButtonPresenter(
        view = view,
        analytics = Analytics(analyticsTracker),
        settingsUseCase = SettingsUseCase(
            SetSettings(localStorageDataSource),
            GetSettings(localStorageDataSource)
        ),
        menuUseCase =
            MenuUseCase(
                GetMenu(localStorageDataSource),
                SetMenu(localStorageDataSource),
            )
    )
}
