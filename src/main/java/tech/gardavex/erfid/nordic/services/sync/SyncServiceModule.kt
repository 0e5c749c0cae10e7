/*
 * Supplies the three use cases SyncService injects, each scoped to SyncServiceScreen so one
 * component hands out a single shared instance of each. AppDatabase is not provided here, so
 * Dagger takes it from the parent component.
 */
package tech.gardavex.erfid.nordic.services.sync

import dagger.Module
import dagger.Provides

import tech.gardavex.erfid.core.domain.database.IsChangedUseCase
import tech.gardavex.erfid.core.domain.database.RemoveAllTablesUseCase
import tech.gardavex.erfid.database.data.database.AppDatabase

@Module
class SyncServiceModule {

    @SyncServiceScreen
    @Provides
    fun provide(): SyncServiceUseCase {
        // Takes no dependencies; it reaches the application context through App when executed.
        return SyncServiceUseCase()
    }

    @SyncServiceScreen
    @Provides
    fun provideIsChangedUseCase(database: AppDatabase): IsChangedUseCase {
        // The change check is built on the unit table's DAO alone.
        return IsChangedUseCase(database.unitDao())
    }

    @SyncServiceScreen
    @Provides
    fun provideRemoveAllTables(database: AppDatabase): RemoveAllTablesUseCase {
        // Named arguments pair each DAO with its parameter, so the order here need not follow the
        // constructor.
        return RemoveAllTablesUseCase(
            beetDao = database.beetDao(),
            checkTagDao = database.checkTagDao(),
            commentDao = database.commentDao(),
            docInvoiceDetailDao = database.docInvoiceDetailDao(),
            docLocationDao = database.docLocationDao(),
            documentDao = database.documentDao(),
            documentPurposeDao = database.documentPurposeDao(),
            documentTypeDao = database.documentTypeDao(),
            docUnitDetailDao = database.docUnitDetailDao(),
            docUnitIllegalDao = database.docUnitIllegalDao(),
            locationDao = database.locationDao(),
            locationFilterSettingsDao = database.locationFilterSettingsDao(),
            objectsDeletedDao = database.objectsDeletedDao(),
            packageItemDao = database.packageItemDao(),
            packItemDao = database.packItemDao(),
            personDao = database.personDao(),
            photoDao = database.photoDao(),
            productDao = database.productDao(),
            tempRegTagsDao = database.tempRegTagsDao(),
            unitDao = database.unitDao()
        )
    }
}
