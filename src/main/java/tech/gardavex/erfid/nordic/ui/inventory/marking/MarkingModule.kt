/*
 * Dagger module that builds the MarkingPresenter for the marking screen. The view is handed in
 * when the module is constructed, while AppDatabase and LocalStorageDataSource come from the
 * Dagger graph. Each use case is created by hand, either over a DAO from the database or over the
 * local storage data source. The search use case also reads hardware handles from App at the
 * moment the presenter is built.
 */
package tech.gardavex.erfid.nordic.ui.inventory.marking

import dagger.Module
import dagger.Provides

import tech.gardavex.erfid.core.domain.SettingsUseCase
import tech.gardavex.erfid.core.domain.database.DocUnitDetailUseCase
import tech.gardavex.erfid.core.domain.database.EmbeddedDocUnitDetailPhotoUseCase
import tech.gardavex.erfid.core.domain.database.EmbeddedUnitMarkingUseCase
import tech.gardavex.erfid.core.domain.database.LocationUseCase
import tech.gardavex.erfid.core.domain.database.PhotoUseCase
import tech.gardavex.erfid.core.domain.database.UnitUseCase
import tech.gardavex.erfid.core.domain.sdkUsecases.SearchUseCase
import tech.gardavex.erfid.core.domain.storage.GetSettings
import tech.gardavex.erfid.core.domain.storage.IsReaderEnable
import tech.gardavex.erfid.core.domain.storage.IsUrovoEnable
import tech.gardavex.erfid.core.domain.storage.LocalStorageDataSource
import tech.gardavex.erfid.core.domain.storage.SetSettings
import tech.gardavex.erfid.core.ui.inventory.marking.MarkingPresenter
import tech.gardavex.erfid.core.ui.inventory.marking.MarkingScreen
import tech.gardavex.erfid.core.ui.inventory.marking.MarkingView
import tech.gardavex.erfid.database.data.database.AppDatabase
import tech.gardavex.erfid.nordic.App

@Module
class MarkingModule(private val view: MarkingView) {

    /**
     * Eleven dependencies are passed to MarkingPresenter by position, so any reordering here must
     * match the order of its constructor parameters.
     */
    @Provides
    @MarkingScreen
    fun inject(
        database: AppDatabase,
        localStorageDataSource: LocalStorageDataSource
    ): MarkingPresenter {

        val puc = PhotoUseCase(
            photoDao = database.photoDao(),
        )
        val isu = IsUrovoEnable(
            dataSource = localStorageDataSource
        )
        // The beeper, nurApi and accessoryExtension are read from App's static members, and the
        // Urovo helper and settings from App getters. They are read each time this provider runs,
        // not cached by the module.
        val suc = SearchUseCase(
            beeper = App.beeper,
            nurApi = App.nurApi,
            accessoryExtension = App.accessoryExtension,
            isUrovoEnable = isu,
            mReaderHelper = App.getUrovoHelper(),
            readerSetting = App.getUrovoReaderSettings()
        )
        val uuc = UnitUseCase(
            unitDao = database.unitDao(),
        )
        val ire = IsReaderEnable(
            dataSource = localStorageDataSource
        )
        // equm and dduc each wrap docUnitDetailDao, and uuc and eum each wrap unitDao. Each use
        // case gets its DAO from its own call to the database getter.
        val equm = EmbeddedDocUnitDetailPhotoUseCase(
            docUnitDetailDao = database.docUnitDetailDao(),
        )
        val dduc = DocUnitDetailUseCase(
            docUnitDetailDao = database.docUnitDetailDao(),
        )
        val eum = EmbeddedUnitMarkingUseCase(
            unitDao = database.unitDao(),
        )
        val luc = LocationUseCase(
            locationDao = database.locationDao(),
        )
        val uc = GetSettings(
            dataSource = localStorageDataSource
        )
        val setsuc = SetSettings(
            localStorageDataSource = localStorageDataSource
        )
        // SettingsUseCase combines SetSettings and GetSettings. Both are built over the same
        // localStorageDataSource that IsUrovoEnable and IsReaderEnable read.
        val suc2 = SettingsUseCase(
            setSettings = setsuc,
            getSettings = uc
        )

        // The same IsUrovoEnable instance is shared with SearchUseCase
        return MarkingPresenter(
            view,
            puc,
            suc,
            uuc,
            ire,
            equm,
            dduc,
            eum,
            luc,
            isu,
            suc2
        )
    }
}
