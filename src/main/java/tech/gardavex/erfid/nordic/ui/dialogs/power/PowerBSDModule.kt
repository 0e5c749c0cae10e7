/*
 * Supplies the PowerBSDPresenter for a Dagger subcomponent, built around the view passed to the
 * module's constructor and one LocalStorageDataSource taken from the graph. Every storage helper
 * and use case is created inline over that same data source rather than injected, so the
 * presenter's write settings, settings and both enable flags all read from and write to one store.
 */
package tech.gardavex.erfid.nordic.ui.dialogs.power

import dagger.Module
import dagger.Provides

import tech.gardavex.erfid.core.domain.SettingsUseCase
import tech.gardavex.erfid.core.domain.WriteSettingsUseCase
import tech.gardavex.erfid.core.domain.storage.GetSettings
import tech.gardavex.erfid.core.domain.storage.GetWriteSettings
import tech.gardavex.erfid.core.domain.storage.IsReaderEnable
import tech.gardavex.erfid.core.domain.storage.IsUrovoEnable
import tech.gardavex.erfid.core.domain.storage.LocalStorageDataSource
import tech.gardavex.erfid.core.domain.storage.SetSettings
import tech.gardavex.erfid.core.domain.storage.SetWriteSettings
import tech.gardavex.erfid.core.ui.dialogs.power.PowerBSDPresenter
import tech.gardavex.erfid.core.ui.dialogs.power.PowerBSDScreen
import tech.gardavex.erfid.core.ui.dialogs.power.PowerBSDView

@Module
class PowerBSDModule constructor(private val view: PowerBSDView) {

    /**
     * Scoped to PowerBSDScreen, so Dagger builds this presenter once per subcomponent instance and
     * hands the same one to later injections.
     */
    @PowerBSDScreen
    @Provides
    fun inject(
        localStorageDataSource: LocalStorageDataSource
    ): PowerBSDPresenter = PowerBSDPresenter(
        view,
        WriteSettingsUseCase(
            SetWriteSettings(localStorageDataSource),
            GetWriteSettings(localStorageDataSource)
        ),
        IsReaderEnable(localStorageDataSource), IsUrovoEnable(localStorageDataSource),
        SettingsUseCase(
            SetSettings(localStorageDataSource),
            GetSettings(localStorageDataSource)
        )
    )
}
