/*
 * Builds the presenter for the sync-tag settings screen. The module keeps the fragment it was
 * given at construction. When the graph asks for a SyncTagPresenter under @SyncTagScreen, it wraps
 * the injected LocalStorageDataSource in settings get/set and menu get/set use cases, wraps the
 * tracker in Analytics, and passes all of them with the fragment.
 */
package tech.gardavex.erfid.nordic.ui.settings.syncTag

import dagger.Module
import dagger.Provides
import tech.gardavex.erfid.core.analytics.Analytics
import tech.gardavex.erfid.core.analytics.AnalyticsTracker
import tech.gardavex.erfid.core.domain.MenuUseCase
import tech.gardavex.erfid.core.domain.storage.GetMenu
import tech.gardavex.erfid.core.domain.storage.GetSyncTagsSettings
import tech.gardavex.erfid.core.domain.storage.LocalStorageDataSource
import tech.gardavex.erfid.core.domain.storage.SetMenu
import tech.gardavex.erfid.core.domain.storage.SetSyncTagsSettings
import tech.gardavex.erfid.core.ui.settings.syncTags.SyncTagPresenter
import tech.gardavex.erfid.core.ui.settings.syncTags.SyncTagScreen

@Module
class SyncTagModule(private val view: SyncTagFragment) {

    @Provides
    @SyncTagScreen
    fun syncTagsPresenter(
        localStorageDataSource: LocalStorageDataSource,
        analyticsTracker: AnalyticsTracker
    ): SyncTagPresenter {
        val getSettingsUseCase = GetSyncTagsSettings(localStorageDataSource)
        val setSettings = SetSyncTagsSettings(localStorageDataSource)
        val analytics = Analytics(analyticsTracker)

        // The menu reader and writer use the same storage source as the settings pair, so all four
        // read and write through one LocalStorageDataSource.
        val getMenu = GetMenu(localStorageDataSource)
        val setMenu = SetMenu(localStorageDataSource)
        val menuUseCase = MenuUseCase(getMenu, setMenu)

        return SyncTagPresenter(view, getSettingsUseCase, setSettings, analytics, menuUseCase)
    }
}
