/*
 * Dagger module that builds the common screen's presenter. It combines the view given at
 * construction with an AppDatabase and a LocalStorageDataSource supplied by the graph.
 */
package tech.gardavex.erfid.nordic.ui.inventory.cardBSD.common

import dagger.Module
import dagger.Provides

import tech.gardavex.erfid.core.domain.SettingsUseCase
import tech.gardavex.erfid.core.domain.database.CommentUseCase
import tech.gardavex.erfid.core.domain.database.EmbeddedUnitOsUseCase
import tech.gardavex.erfid.core.domain.storage.GetSettings
import tech.gardavex.erfid.core.domain.storage.LocalStorageDataSource
import tech.gardavex.erfid.core.domain.storage.SetSettings
import tech.gardavex.erfid.core.ui.inventory.cardBSD.common.CommonPresenter
import tech.gardavex.erfid.core.ui.inventory.cardBSD.common.CommonScreen
import tech.gardavex.erfid.core.ui.inventory.cardBSD.common.CommonView
import tech.gardavex.erfid.database.data.database.AppDatabase

@Module
class CommonModule constructor(private val view: CommonView) {

    /**
     * The CommonScreen scope keeps one presenter per component instance. The unit and comment use
     * cases each wrap their own DAO, and the settings setter and getter share one storage source.
     */
    @Provides
    @CommonScreen
    fun inject(
        database: AppDatabase,
        localStorageDataSource: LocalStorageDataSource
    ): CommonPresenter = CommonPresenter(
        view,
        EmbeddedUnitOsUseCase(database.unitDao()),
        CommentUseCase(database.commentDao()),
        SettingsUseCase(
            SetSettings(localStorageDataSource),
            GetSettings(localStorageDataSource)
        )
    )
}
