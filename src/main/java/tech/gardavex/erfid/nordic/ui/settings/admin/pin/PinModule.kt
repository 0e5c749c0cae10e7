/*
 * Dagger module that provides the PinPresenter for the PIN screen. It wires the presenter to the
 * PinView given when the module is created and to a SettingsUseCase. The provider carries the
 * PinScreen annotation that PinComponent also carries.
 */
package tech.gardavex.erfid.nordic.ui.settings.admin.pin

import dagger.Module
import dagger.Provides
import tech.gardavex.erfid.core.domain.SettingsUseCase
import tech.gardavex.erfid.core.domain.storage.GetSettings
import tech.gardavex.erfid.core.domain.storage.LocalStorageDataSource
import tech.gardavex.erfid.core.domain.storage.SetSettings
import tech.gardavex.erfid.core.ui.settings.admin.pin.PinPresenter
import tech.gardavex.erfid.core.ui.settings.admin.pin.PinScreen
import tech.gardavex.erfid.core.ui.settings.admin.pin.PinView

@Module
class PinModule(
    private val view: PinView,
) {

    @Provides
    @PinScreen
    fun presenter(
        localStorageDataSource: LocalStorageDataSource
    ): PinPresenter {
        // SetSettings and GetSettings are built over the same injected LocalStorageDataSource
        // instance.
        val suc = SettingsUseCase(
            SetSettings(localStorageDataSource),
            GetSettings(localStorageDataSource)
        )
        return PinPresenter(view, suc)
    }

}
