/*
 * Dagger module that supplies the admin screen's presenter, holding the AdminView given at
 * construction. Each storage operation the presenter receives, root and emulator status, settings
 * read and write, menu read and write, and sync logs, wraps the one LocalStorageDataSource that
 * Dagger injects.
 */
package tech.gardavex.erfid.nordic.ui.settings.admin

import dagger.Module
import dagger.Provides
import tech.gardavex.erfid.core.domain.MenuUseCase
import tech.gardavex.erfid.core.domain.SettingsUseCase
import tech.gardavex.erfid.core.domain.storage.GetEmulatorStatus
import tech.gardavex.erfid.core.domain.storage.GetMenu
import tech.gardavex.erfid.core.domain.storage.GetRootStatus
import tech.gardavex.erfid.core.domain.storage.GetSettings
import tech.gardavex.erfid.core.domain.storage.GetSyncLogs
import tech.gardavex.erfid.core.domain.storage.LocalStorageDataSource
import tech.gardavex.erfid.core.domain.storage.SetMenu
import tech.gardavex.erfid.core.domain.storage.SetSettings
import tech.gardavex.erfid.core.ui.settings.admin.AdminPresenter
import tech.gardavex.erfid.core.ui.settings.admin.AdminScreen
import tech.gardavex.erfid.core.ui.settings.admin.AdminView

@Module
class AdminModule(private val view: AdminView) {

    /**
     * Scoped to AdminScreen, so one AdminComponent hands out a single presenter; each new
     * component, as AdminFragment builds in createComponent, gets its own.
     */
    @Provides
    @AdminScreen
    fun adminProvide(
        localStorageDataSource: LocalStorageDataSource
    ) = AdminPresenter(
        view,
        GetRootStatus(localStorageDataSource),
        GetEmulatorStatus(localStorageDataSource),
        SettingsUseCase(
            SetSettings(localStorageDataSource),
            GetSettings(localStorageDataSource)
        ),
        MenuUseCase(
            GetMenu(localStorageDataSource),
            SetMenu(localStorageDataSource)
        ),
        GetSyncLogs(localStorageDataSource)
    )

}
