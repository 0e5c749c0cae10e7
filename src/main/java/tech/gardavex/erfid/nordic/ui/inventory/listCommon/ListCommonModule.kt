/*
 * Dagger module that builds the ListScreen-scoped ListCommonPresenter for a given ListCommonView.
 * It combines the database, local storage and analytics tracker supplied by the graph with static
 * App singletons, wraps them into use cases and passes them to the presenter constructor.
 */
package tech.gardavex.erfid.nordic.ui.inventory.listCommon

import dagger.Module
import dagger.Provides
import tech.gardavex.erfid.core.analytics.Analytics
import tech.gardavex.erfid.core.analytics.AnalyticsTracker
import tech.gardavex.erfid.core.domain.SettingsUseCase
import tech.gardavex.erfid.core.domain.database.EmbeddedUnitOsUseCase
import tech.gardavex.erfid.core.domain.database.LocationUseCase
import tech.gardavex.erfid.core.domain.database.UnitUseCase
import tech.gardavex.erfid.core.domain.sdkUsecases.SearchUseCase
import tech.gardavex.erfid.core.domain.storage.GetSettings
import tech.gardavex.erfid.core.domain.storage.IsReaderEnable
import tech.gardavex.erfid.core.domain.storage.IsUrovoEnable
import tech.gardavex.erfid.core.domain.storage.LocalStorageDataSource
import tech.gardavex.erfid.core.domain.storage.SetSettings
import tech.gardavex.erfid.core.ui.inventory.list.ListScreen
import tech.gardavex.erfid.core.ui.inventory.listCommon.ListCommonPresenter
import tech.gardavex.erfid.core.ui.inventory.listCommon.ListCommonView
import tech.gardavex.erfid.database.data.database.AppDatabase
import tech.gardavex.erfid.nordic.App

@Module
class ListCommonModule(private val view: ListCommonView) {
    /**
     * The ListScreen scope makes Dagger return one presenter per subcomponent instance rather than
     * a new one per injection.
     */
    @ListScreen
    @Provides
    fun selectOperatorPresenter(
        database: AppDatabase,
        localStorageDataSource: LocalStorageDataSource,
        analyticsTracker: AnalyticsTracker
    ): ListCommonPresenter {
        // The same instance is shared by the search use case and the presenter
        val isUrovoEnable = IsUrovoEnable(localStorageDataSource)
        // Each use case is created here rather than injected; the App values are read once when
        // the presenter is provided, and unitDao is fetched twice, for UnitUseCase and
        // EmbeddedUnitOsUseCase.
        return ListCommonPresenter(
            view, SearchUseCase(
                App.beeper,
                App.nurApi,
                App.accessoryExtension,
                isUrovoEnable,
                App.getUrovoHelper(),
                App.getUrovoReaderSettings()
            ),
            UnitUseCase(database.unitDao()),
            IsReaderEnable(localStorageDataSource),
            EmbeddedUnitOsUseCase(database.unitDao()),
            Analytics(analyticsTracker),
            isUrovoEnable,
            SettingsUseCase(SetSettings(localStorageDataSource), GetSettings(localStorageDataSource)),
            LocationUseCase(database.locationDao())
        )
    }
}
