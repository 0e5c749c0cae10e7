/*
 * Builds the presenter for the database route settings screen through Dagger. The module is
 * constructed with the view, so whoever creates the component must pass it in first; Dagger then
 * supplies LocalStorageDataSource and AppDatabase to dbPresenter. The presenter receives a
 * table-removal use case wired to twenty DAOs taken from AppDatabase, plus a settings use case
 * whose getter and setter share the one storage source.
 */
package tech.gardavex.erfid.nordic.ui.settings.database.route

import dagger.Module
import dagger.Provides
import tech.gardavex.erfid.core.domain.SettingsUseCase
import tech.gardavex.erfid.core.domain.database.RemoveAllTablesUseCase
import tech.gardavex.erfid.core.domain.storage.GetSettings
import tech.gardavex.erfid.core.domain.storage.LocalStorageDataSource
import tech.gardavex.erfid.core.domain.storage.SetSettings
import tech.gardavex.erfid.core.ui.settings.database.route.DatabaseRoutePresenter
import tech.gardavex.erfid.core.ui.settings.database.route.DatabaseRouteScreen
import tech.gardavex.erfid.core.ui.settings.database.route.DatabaseRouteView
import tech.gardavex.erfid.database.data.database.AppDatabase

@Module
class DatabaseRouteModule(
    private val view: DatabaseRouteView
) {
    @Provides
    @DatabaseRouteScreen
    fun dbPresenter(
        localStorageDataSource: LocalStorageDataSource,
        database: AppDatabase
    ) = DatabaseRoutePresenter(
        view,
        RemoveAllTablesUseCase(
            database.beetDao(),
            database.checkTagDao(),
            database.commentDao(),
            database.docInvoiceDetailDao(),
            database.docLocationDao(),
            database.documentDao(),
            database.documentPurposeDao(),
            database.documentTypeDao(),
            database.docUnitDetailDao(),
            database.docUnitIllegalDao(),
            database.locationDao(),
            database.locationFilterSettingsDao(),
            database.objectsDeletedDao(),
            database.packageItemDao(),
            database.packItemDao(),
            database.personDao(),
            database.photoDao(),
            database.productDao(),
            database.tempRegTagsDao(),
            database.unitDao()
        ),
        SettingsUseCase(
            SetSettings(localStorageDataSource),
            GetSettings(localStorageDataSource)
        )
    )
}
