/*
 * Builds the ListPresenter for a given ListView by wiring use cases over the app database, local
 * storage and the reader objects held statically on App. The view comes in through the
 * constructor, so each module instance serves one screen. The AppDatabase, LocalStorageDataSource
 * and AnalyticsTracker arguments come from the parent Dagger graph.
 */
package tech.gardavex.erfid.nordic.ui.inventory.list

import dagger.Module
import dagger.Provides
import tech.gardavex.erfid.core.analytics.Analytics
import tech.gardavex.erfid.core.analytics.AnalyticsTracker
import tech.gardavex.erfid.core.domain.SettingsUseCase
import tech.gardavex.erfid.core.domain.database.DocUnitDetailUseCase
import tech.gardavex.erfid.core.domain.database.EmbeddedDocUnitDetailUseCase
import tech.gardavex.erfid.core.domain.database.LocationUseCase
import tech.gardavex.erfid.core.domain.database.UnitUseCase
import tech.gardavex.erfid.core.domain.sdkUsecases.SearchUseCase
import tech.gardavex.erfid.core.domain.storage.GetSettings
import tech.gardavex.erfid.core.domain.storage.IsReaderEnable
import tech.gardavex.erfid.core.domain.storage.IsUrovoEnable
import tech.gardavex.erfid.core.domain.storage.LocalStorageDataSource
import tech.gardavex.erfid.core.domain.storage.SetSettings
import tech.gardavex.erfid.core.ui.inventory.list.ListPresenter
import tech.gardavex.erfid.core.ui.inventory.list.ListScreen
import tech.gardavex.erfid.core.ui.inventory.list.ListView
import tech.gardavex.erfid.database.data.database.AppDatabase
import tech.gardavex.erfid.nordic.App

@Module
class ListModule(private val view: ListView) {

    /**
     * Scoped with ListScreen, so a subcomponent instance returns the same presenter for every
     * request instead of building a new set of use cases.
     */
    @Provides
    @ListScreen
    fun selectOperatorPresenter(
        database: AppDatabase,
        localStorageDataSource: LocalStorageDataSource,
        analyticsTracker: AnalyticsTracker,
    ): ListPresenter {
        // One instance is shared by the search use case and the presenter
        val isUrovoEnable = IsUrovoEnable(localStorageDataSource)
        // Arguments are positional and must match ListPresenter's constructor order; both
        // DocUnitDetail use cases wrap the same docUnitDetailDao, and storage-backed use cases
        // share one localStorageDataSource.
        return ListPresenter(
            view,
            EmbeddedDocUnitDetailUseCase(database.docUnitDetailDao()),
            SearchUseCase(
                App.beeper,
                App.nurApi,
                App.accessoryExtension,
                isUrovoEnable,
                App.getUrovoHelper(),
                App.getUrovoReaderSettings()
            ),
            DocUnitDetailUseCase(database.docUnitDetailDao()),
            IsReaderEnable(localStorageDataSource),
            UnitUseCase(database.unitDao()),
            Analytics(analyticsTracker),
            isUrovoEnable,
            SettingsUseCase(SetSettings(localStorageDataSource), GetSettings(localStorageDataSource)),
            LocationUseCase(database.locationDao()),
        )
    }
}
