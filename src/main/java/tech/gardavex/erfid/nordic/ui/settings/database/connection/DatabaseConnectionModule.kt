/*
 * Dagger module that assembles the DatabaseConnectionPresenter for the database connection screen.
 * The presenter receives read and write wrappers over the stored server, port, user, database name
 * and password, and a use case holding DAOs for twenty tables taken from AppDatabase. It also gets
 * a connection check, analytics and settings access. Storage, database and tracker come from the
 * parent graph, while the view comes from the module's constructor.
 */
package tech.gardavex.erfid.nordic.ui.settings.database.connection

import dagger.Module
import dagger.Provides
import tech.gardavex.erfid.core.analytics.Analytics
import tech.gardavex.erfid.core.analytics.AnalyticsTracker
import tech.gardavex.erfid.core.domain.SettingsUseCase
import tech.gardavex.erfid.core.domain.connect.CheckConnectionUseCase
import tech.gardavex.erfid.core.domain.database.RemoveAllTablesUseCase
import tech.gardavex.erfid.core.domain.storage.GetDbName
import tech.gardavex.erfid.core.domain.storage.GetDbPassword
import tech.gardavex.erfid.core.domain.storage.GetDbPort
import tech.gardavex.erfid.core.domain.storage.GetDbServer
import tech.gardavex.erfid.core.domain.storage.GetDbUser
import tech.gardavex.erfid.core.domain.storage.GetSettings
import tech.gardavex.erfid.core.domain.storage.LocalStorageDataSource
import tech.gardavex.erfid.core.domain.storage.SetDbName
import tech.gardavex.erfid.core.domain.storage.SetDbPassword
import tech.gardavex.erfid.core.domain.storage.SetDbPort
import tech.gardavex.erfid.core.domain.storage.SetDbServer
import tech.gardavex.erfid.core.domain.storage.SetDbUser
import tech.gardavex.erfid.core.domain.storage.SetSettings
import tech.gardavex.erfid.core.ui.settings.database.connection.DatabaseConnectionPresenter
import tech.gardavex.erfid.core.ui.settings.database.connection.DatabaseConnectionScreen
import tech.gardavex.erfid.core.ui.settings.database.connection.DatabaseConnectionView
import tech.gardavex.erfid.database.data.database.AppDatabase
import tech.gardavex.erfid.nordic.App

/**
 * The view is fixed when the module is built, so each view needs its own module instance.
 */
@Module
class DatabaseConnectionModule(
    private val view: DatabaseConnectionView,
) {

    /**
     * Arguments are positional: the five getters come before the five setters, each group in
     * server, port, user, name, password order, and the whole list must follow the presenter's
     * constructor. CheckConnectionUseCase takes its context from App.instance rather than from
     * Dagger, so App.instance must already be set when this provider runs. All storage wrappers
     * share the one injected LocalStorageDataSource.
     */
    @Provides
    @DatabaseConnectionScreen
    fun dbPresenter(
        localStorageDataSource: LocalStorageDataSource,
        database: AppDatabase,
        analyticsTracker: AnalyticsTracker
    ): DatabaseConnectionPresenter =
        DatabaseConnectionPresenter(
            view,
            GetDbServer(localStorageDataSource),
            GetDbPort(localStorageDataSource),
            GetDbUser(localStorageDataSource),
            GetDbName(localStorageDataSource),
            GetDbPassword(localStorageDataSource),
            SetDbServer(localStorageDataSource),
            SetDbPort(localStorageDataSource),
            SetDbUser(localStorageDataSource),
            SetDbName(localStorageDataSource),
            SetDbPassword(localStorageDataSource),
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
            CheckConnectionUseCase(App.instance.applicationContext),
            Analytics(analyticsTracker),
            SettingsUseCase(SetSettings(localStorageDataSource), GetSettings(localStorageDataSource))
        )
}
