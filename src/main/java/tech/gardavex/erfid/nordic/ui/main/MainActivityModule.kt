/*
 * Supplies the main activity screen's bindings to Dagger, building its presenter by hand around
 * the view passed to the module's constructor. The parent graph supplies LocalStorageDataSource
 * and AppDatabase, and the module wraps them in small use-case objects that share that one storage
 * source and database. Because the module holds the view, a new module instance is needed for each
 * activity whose component is built.
 */
package tech.gardavex.erfid.nordic.ui.main

import dagger.Module
import dagger.Provides
import tech.gardavex.erfid.core.domain.SettingsUseCase
import tech.gardavex.erfid.core.domain.database.RemoveAllTablesUseCase
import tech.gardavex.erfid.core.domain.sdkUsecases.ConnectionUseCase
import tech.gardavex.erfid.core.domain.storage.GetDeviceId
import tech.gardavex.erfid.core.domain.storage.GetSettings
import tech.gardavex.erfid.core.domain.storage.LocalStorageDataSource
import tech.gardavex.erfid.core.domain.storage.SetNurSerial
import tech.gardavex.erfid.core.domain.storage.SetReaderEnable
import tech.gardavex.erfid.core.domain.storage.SetSettings
import tech.gardavex.erfid.core.domain.storage.SetUrovoEnable
import tech.gardavex.erfid.core.ui.main.MainActivityPresenter
import tech.gardavex.erfid.core.ui.main.MainActivityScreen
import tech.gardavex.erfid.core.ui.main.MainActivityView
import tech.gardavex.erfid.database.data.database.AppDatabase
import tech.gardavex.erfid.nordic.App
import tech.gardavex.erfid.nordic.ui.util.ErfidLocalize
import tech.gardavex.erfid.nordic.ui.util.Localizer

/**
 * The view is fixed when the module is constructed, so the module cannot be created by Dagger
 * itself and must be passed in when the subcomponent is built.
 */
@Module
class MainActivityModule(private val view: MainActivityView) {

    /**
     * Binds the Localizer implementation to the ErfidLocalize type, so anything in this screen
     * that asks for ErfidLocalize gets the Localizer from the graph, kept as one instance per
     * component.
     */
    @Provides
    @MainActivityScreen
    fun localize(local: Localizer) : ErfidLocalize = local

    /**
     * Scoped to the screen, so every injection point in one component gets the same presenter and
     * the same use-case objects created below.
     */
    @Provides
    @MainActivityScreen
    fun mainActivityPresenter(
        localStorageSource: LocalStorageDataSource,
        appDatabase: AppDatabase
    ): MainActivityPresenter = MainActivityPresenter(
        view = view,
        setNurSerial = SetNurSerial(localStorageSource),
        setReaderEnable = SetReaderEnable(localStorageSource),
        connectionUseCase = ConnectionUseCase(App.beeper),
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
        setUrovoEnable = SetUrovoEnable(localStorageSource),
        getDeviceId = GetDeviceId(localStorageSource),
        settingsUseCase = SettingsUseCase(
            setSettings = SetSettings(localStorageSource),
            getSettings = GetSettings(localStorageSource)
        )
    )

}
