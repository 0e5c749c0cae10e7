/*
 * Provides an EditPresenter whose use cases are built by hand from the database, local storage and
 * the reader objects held on App. The view comes in through the module constructor, so whoever
 * creates the component must pass in a module instance. The database, storage source and analytics
 * tracker are resolved from the surrounding graph, because this module does not provide them. One
 * storage source backs every storage-based use case, and one IsUrovoEnable instance is shared by
 * the search use case and the presenter.
 */
package tech.gardavex.erfid.nordic.ui.documents.edit

import dagger.Module
import dagger.Provides

import tech.gardavex.erfid.core.analytics.Analytics
import tech.gardavex.erfid.core.analytics.AnalyticsTracker
import tech.gardavex.erfid.core.domain.SettingsUseCase
import tech.gardavex.erfid.core.domain.database.DocInvoiceDetailUseCase
import tech.gardavex.erfid.core.domain.database.DocUnitDetailUseCase
import tech.gardavex.erfid.core.domain.database.EmbeddedEditUseCase
import tech.gardavex.erfid.core.domain.database.ObjectsDeletedUseCase
import tech.gardavex.erfid.core.domain.sdkUsecases.SearchUseCase
import tech.gardavex.erfid.core.domain.storage.GetSettings
import tech.gardavex.erfid.core.domain.storage.IsReaderEnable
import tech.gardavex.erfid.core.domain.storage.IsUrovoEnable
import tech.gardavex.erfid.core.domain.storage.LocalStorageDataSource
import tech.gardavex.erfid.core.domain.storage.SetSettings
import tech.gardavex.erfid.core.ui.documents.edit.EditPresenter
import tech.gardavex.erfid.core.ui.documents.edit.EditScreen
import tech.gardavex.erfid.core.ui.documents.edit.EditView
import tech.gardavex.erfid.database.data.database.AppDatabase
import tech.gardavex.erfid.nordic.App

@Module
class EditModule(private val view: EditView) {

    /**
     * Every call builds fresh use case objects, and none of them are handed to any other provider.
     */
    @Provides
    @EditScreen
    fun selectOperatorPresenter(
        database: AppDatabase,
        localStorageDataSource: LocalStorageDataSource,
        analyticsTracker: AnalyticsTracker
    ): EditPresenter {
        // docInvoiceDetailDao is read twice, here and again for the DocInvoiceDetailUseCase passed
        // below, so both use cases work over the same DAO.
        val editDocInvoiceDetailUseCase = EmbeddedEditUseCase(database.docInvoiceDetailDao())

        val docUnitDetailUseCase = DocUnitDetailUseCase(database.docUnitDetailDao())
        val objectsDeletedUseCase = ObjectsDeletedUseCase(database.objectsDeletedDao())
        // Kept in a variable because the same instance goes to SearchUseCase and to the presenter,
        // so both read the flag through one object.
        val isUrovoEnable = IsUrovoEnable(localStorageDataSource)
        val searchUseCase = SearchUseCase(
            App.beeper,
            App.nurApi,
            App.accessoryExtension,
            isUrovoEnable,
            App.getUrovoHelper(),
            App.getUrovoReaderSettings()
        )

        return EditPresenter(
            view = view,
            embeddedEditUseCase = editDocInvoiceDetailUseCase,
            docUnitDetailUseCase = docUnitDetailUseCase,
            objectsDeletedUseCase = objectsDeletedUseCase,
            searchUseCase = searchUseCase,
            docInvoiceDetailUseCase = DocInvoiceDetailUseCase(
                database.docInvoiceDetailDao()
            ),
            isReaderEnable = IsReaderEnable(localStorageDataSource),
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
