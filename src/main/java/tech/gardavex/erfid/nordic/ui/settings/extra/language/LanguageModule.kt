/*
 * Supplies the language screen's presenter and localizer. The presenter is assembled by hand: one
 * `LocalStorageDataSource` backs both `GetSettings` and `SetSettings`, which are combined into a
 * `SettingsUseCase`. The view passed to the module constructor becomes the presenter's view. Both
 * bindings are scoped to `LanguageScreen`.
 */
package tech.gardavex.erfid.nordic.ui.settings.extra.language

import dagger.Module
import dagger.Provides

import tech.gardavex.erfid.core.domain.SettingsUseCase
import tech.gardavex.erfid.core.domain.storage.GetSettings
import tech.gardavex.erfid.core.domain.storage.LocalStorageDataSource
import tech.gardavex.erfid.core.domain.storage.SetSettings
import tech.gardavex.erfid.core.ui.settings.extra.language.LanguagePresenter
import tech.gardavex.erfid.core.ui.settings.extra.language.LanguageScreen
import tech.gardavex.erfid.core.ui.settings.extra.language.LanguageView
import tech.gardavex.erfid.nordic.ui.util.ErfidLocalize
import tech.gardavex.erfid.nordic.ui.util.Localizer

@Module
class LanguageModule(private val view: LanguageView) {

    /**
     * Scoped, so one presenter is created per subcomponent instance.
     */
    @LanguageScreen
    @Provides
    fun writePresenter(
        localStorageDataSource: LocalStorageDataSource
    ): LanguagePresenter {
        val getSettings = GetSettings(localStorageDataSource)
        val setSettings = SetSettings(localStorageDataSource)

        val settingUseCase = SettingsUseCase(
            setSettings = setSettings,
            getSettings = getSettings
        )

        return LanguagePresenter(
            view = view,
            settingsUseCase = settingUseCase
        )
    }

    @LanguageScreen
    @Provides
    fun localize(local: Localizer): ErfidLocalize {
        // Downcasts the graph's `Localizer`; if the bound instance is not an `ErfidLocalize`, a
        // `ClassCastException` is thrown at injection.
        return local as ErfidLocalize
    }
}
