/*
 * Provides a DetailsPresenter whose use cases are built by hand from the database, local storage
 * and the reader objects held on App. The view arrives through the module constructor, so the
 * module must be passed in when DetailsComponent is created. The database, storage source and
 * analytics tracker come from the enclosing graph. The wiring follows the edit screen's module,
 * but the embedded use case reads docUnitDetailDao instead of the invoice DAO.
 */
package tech.gardavex.erfid.nordic.ui.documents.edit.details

import dagger.Module
import dagger.Provides

import tech.gardavex.erfid.core.analytics.Analytics
import tech.gardavex.erfid.core.analytics.AnalyticsTracker
import tech.gardavex.erfid.core.domain.SettingsUseCase
import tech.gardavex.erfid.core.domain.database.DocUnitDetailUseCase
import tech.gardavex.erfid.core.domain.database.EmbeddedDocUnitDetailUseCase
import tech.gardavex.erfid.core.domain.database.ObjectsDeletedUseCase
import tech.gardavex.erfid.core.domain.sdkUsecases.SearchUseCase
import tech.gardavex.erfid.core.domain.storage.GetSettings
import tech.gardavex.erfid.core.domain.storage.IsReaderEnable
import tech.gardavex.erfid.core.domain.storage.IsUrovoEnable
import tech.gardavex.erfid.core.domain.storage.LocalStorageDataSource
import tech.gardavex.erfid.core.domain.storage.SetSettings
import tech.gardavex.erfid.core.ui.documents.edit.details.DetailsPresenter
import tech.gardavex.erfid.core.ui.documents.edit.details.DetailsScreen
import tech.gardavex.erfid.core.ui.documents.edit.details.DetailsView
import tech.gardavex.erfid.database.data.database.AppDatabase
import tech.gardavex.erfid.nordic.App

@Module
class DetailsModule(private val view: DetailsView) {

    @Provides
    @DetailsScreen
    fun detailsPresenter(
        database: AppDatabase,
        localStorageDataSource: LocalStorageDataSource,
        analyticsTracker: AnalyticsTracker
    ): DetailsPresenter {

        // docUnitDetailDao is read twice, here and again for DocUnitDetailUseCase below, so both
        // use cases work over the same DAO.
        val embeddedUseCase = EmbeddedDocUnitDetailUseCase(database.docUnitDetailDao())
        val readerEnable = IsReaderEnable(localStorageDataSource)
        // One IsUrovoEnable instance goes to both SearchUseCase and the presenter.
        val isUrovoEnable = IsUrovoEnable(localStorageDataSource)
        val searchUseCase = SearchUseCase(
            App.beeper,
            App.nurApi,
            App.accessoryExtension,
            isUrovoEnable,
            App.getUrovoHelper(),
            App.getUrovoReaderSettings()
        )
        val docUnitDetailUseCase = DocUnitDetailUseCase(database.docUnitDetailDao())
        val objectsDeletedUseCase = ObjectsDeletedUseCase(database.objectsDeletedDao())
        return DetailsPresenter(
            view = view,
            embeddedDocUnitDetailUseCase = embeddedUseCase,
            isReaderEnable = readerEnable,
            searchUseCase = searchUseCase,
            docUnitDetailUseCase = docUnitDetailUseCase,
            objectsDeletedUseCase = objectsDeletedUseCase,
            analytics = Analytics(analyticsTracker),
            isUrovoEnable = isUrovoEnable,
            settingsUseCase =
            SettingsUseCase(
                setSettings = SetSettings(localStorageDataSource),
                getSettings = GetSettings(
                    localStorageDataSource
                )
            )
        )
    }
}
