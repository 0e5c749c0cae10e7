/*
 * Builds the document screen's presenter for Dagger by combining the view handed to the module
 * with the database, local storage and analytics tracker the graph supplies. Each use case is
 * created inside the provider, wrapping either a DAO from the database or the local storage
 * source.
 */
package tech.gardavex.erfid.nordic.ui.documents

import dagger.Module
import dagger.Provides
import tech.gardavex.erfid.core.analytics.Analytics
import tech.gardavex.erfid.core.analytics.AnalyticsTracker
import tech.gardavex.erfid.core.domain.SettingsUseCase
import tech.gardavex.erfid.core.domain.database.DocUnitDetailUseCase
import tech.gardavex.erfid.core.domain.database.DocumentUseCase
import tech.gardavex.erfid.core.domain.database.EmbeddedDocumentsUseCase
import tech.gardavex.erfid.core.domain.database.LocationFilterSettingsUseCase
import tech.gardavex.erfid.core.domain.database.LocationUseCase
import tech.gardavex.erfid.core.domain.storage.GetSettings
import tech.gardavex.erfid.core.domain.storage.IsLocationFilterEnable
import tech.gardavex.erfid.core.domain.storage.LocalStorageDataSource
import tech.gardavex.erfid.core.domain.storage.SetSettings
import tech.gardavex.erfid.core.ui.documents.DocumentPresenter
import tech.gardavex.erfid.core.ui.documents.DocumentScreen
import tech.gardavex.erfid.core.ui.documents.DocumentView
import tech.gardavex.erfid.database.data.database.AppDatabase

/**
 * The module keeps the view it is constructed with, so each screen needs its own module instance
 * before the presenter can be provided.
 */
@Module
class DocumentModule(private val view: DocumentView) {

    /**
     * Arguments are passed by position, so their order must match DocumentPresenter's constructor.
     * Two separate DocumentUseCase instances, both over documentDao, fill two of the slots. The
     * one local storage source backs the location filter flag and also both the settings getter
     * and setter.
     */
    @Provides
    @DocumentScreen
    fun selectOperatorPresenter(
        database: AppDatabase,
        localStorageDataSource: LocalStorageDataSource,
        analyticsTracker: AnalyticsTracker,
    ) = DocumentPresenter(
        view,
        EmbeddedDocumentsUseCase(database.documentDao()),
        DocumentUseCase(database.documentDao()),
        IsLocationFilterEnable(localStorageDataSource),
        LocationFilterSettingsUseCase(database.locationFilterSettingsDao()),
        DocUnitDetailUseCase(database.docUnitDetailDao()),
        DocumentUseCase(database.documentDao()),
        LocationUseCase(database.locationDao()),
        Analytics(analyticsTracker),
        SettingsUseCase(
            SetSettings(localStorageDataSource),
            GetSettings(localStorageDataSource),
        ),
    )
}
