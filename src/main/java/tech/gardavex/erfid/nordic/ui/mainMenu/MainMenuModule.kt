/*
 * Supplies the main menu screen's presenter to Dagger, assembling it by hand from the view given
 * to the module's constructor and from the LocalStorageDataSource, AppDatabase and
 * AnalyticsTracker in the parent graph. Most arguments are thin get/set use cases over that one
 * storage source, covering server connection settings, background, version code, menu, settings
 * and sync logs. The database is reached only through RemoveAllTablesUseCase, and analytics only
 * through the Analytics wrapper.
 */
package tech.gardavex.erfid.nordic.ui.mainMenu

import dagger.Module
import dagger.Provides
import tech.gardavex.erfid.core.analytics.Analytics
import tech.gardavex.erfid.core.analytics.AnalyticsTracker
import tech.gardavex.erfid.core.domain.DecorUseCase
import tech.gardavex.erfid.core.domain.MenuUseCase
import tech.gardavex.erfid.core.domain.SettingsUseCase
import tech.gardavex.erfid.core.domain.connect.CheckConnectionUseCase
import tech.gardavex.erfid.core.domain.database.RemoveAllTablesUseCase
import tech.gardavex.erfid.core.domain.storage.GetBackgroundId
import tech.gardavex.erfid.core.domain.storage.GetDbName
import tech.gardavex.erfid.core.domain.storage.GetDbPassword
import tech.gardavex.erfid.core.domain.storage.GetDbPort
import tech.gardavex.erfid.core.domain.storage.GetDbServer
import tech.gardavex.erfid.core.domain.storage.GetDbUser
import tech.gardavex.erfid.core.domain.storage.GetMenu
import tech.gardavex.erfid.core.domain.storage.GetSettings
import tech.gardavex.erfid.core.domain.storage.GetVersionCode
import tech.gardavex.erfid.core.domain.storage.LocalStorageDataSource
import tech.gardavex.erfid.core.domain.storage.SetMenu
import tech.gardavex.erfid.core.domain.storage.SetSettings
import tech.gardavex.erfid.core.domain.storage.SetSyncLogs
import tech.gardavex.erfid.core.domain.storage.SetVersionCode
import tech.gardavex.erfid.core.ui.mainMenu.MainMenuPresenter
import tech.gardavex.erfid.core.ui.mainMenu.MainMenuScreen
import tech.gardavex.erfid.core.ui.mainMenu.MainMenuView
import tech.gardavex.erfid.database.data.database.AppDatabase
import tech.gardavex.erfid.nordic.App

/**
 * Holding the view means the module must be constructed and passed in by hand for each fragment's
 * component.
 */
@Module
class MainMenuModule(private val view: MainMenuView) {

    /**
     * Scoped to the screen, so one presenter and one set of use-case objects are shared within a
     * component.
     */
    @Provides
    @MainMenuScreen
    fun mainMenuFragmentPresenter(
        localStorageSource: LocalStorageDataSource,
        appDatabase: AppDatabase,
        analyticsTracker: AnalyticsTracker
    ): MainMenuPresenter = MainMenuPresenter(
        view = view,
        checkConnectionUseCase = CheckConnectionUseCase(App.instance.applicationContext),
        getDbServer = GetDbServer(localStorageSource),
        getDbPort = GetDbPort(localStorageSource),
        getDbUser = GetDbUser(localStorageSource),
        getDbName = GetDbName(localStorageSource),
        getDbPassword = GetDbPassword(localStorageSource),
        removeAllTablesUseCase = RemoveAllTablesUseCase(
            appDatabase.beetDao(),
            appDatabase.checkTagDao(),
            appDatabase.commentDao(),
            appDatabase.docInvoiceDetailDao(),
            appDatabase.docLocationDao(),
            appDatabase.documentDao(),
            appDatabase.documentPurposeDao(),
            appDatabase.documentTypeDao(),
            appDatabase.docUnitDetailDao(),
            appDatabase.docUnitIllegalDao(),
            appDatabase.locationDao(),
            appDatabase.locationFilterSettingsDao(),
            appDatabase.objectsDeletedDao(),
            appDatabase.packageItemDao(),
            appDatabase.packItemDao(),
            appDatabase.personDao(),
            appDatabase.photoDao(),
            appDatabase.productDao(),
            appDatabase.tempRegTagsDao(),
            appDatabase.unitDao(),
        ),
        getBackgroundId = GetBackgroundId(localStorageSource),
        decorUseCase = DecorUseCase(),
        getVersionCode = GetVersionCode(localStorageSource),
        setVersionCode = SetVersionCode(localStorageSource),
        analytics = Analytics(analyticsTracker),
        menuUseCase = MenuUseCase(
            getMenu = GetMenu(localStorageSource),
            setMenu = SetMenu(localStorageSource)
        ),
        settingsUseCase = SettingsUseCase(
            setSettings = SetSettings(localStorageSource),
            getSettings = GetSettings(localStorageSource)
        ),
        setSyncLogs = SetSyncLogs(localStorageSource)
    )

}
