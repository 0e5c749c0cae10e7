/*
 * Builds the InfoPresenter for the InfoScreen scope from the view given to the module's
 * constructor, a unit DAO use case, a reader-enabled flag and a SettingsUseCase. All the
 * storage-backed pieces share one LocalStorageDataSource.
 */
package tech.gardavex.erfid.nordic.ui.info

import dagger.Module
import dagger.Provides
import tech.gardavex.erfid.core.domain.SettingsUseCase
import tech.gardavex.erfid.core.domain.database.EmbeddedUnitOsUseCase
import tech.gardavex.erfid.core.domain.storage.GetSettings
import tech.gardavex.erfid.core.domain.storage.IsReaderEnable
import tech.gardavex.erfid.core.domain.storage.LocalStorageDataSource
import tech.gardavex.erfid.core.domain.storage.SetSettings
import tech.gardavex.erfid.core.ui.info.InfoPresenter
import tech.gardavex.erfid.core.ui.info.InfoScreen
import tech.gardavex.erfid.core.ui.info.InfoView
import tech.gardavex.erfid.database.data.database.AppDatabase

@Module
class InfoModule(private val view: InfoView) {
    @Provides
    @InfoScreen
    fun inject(database: AppDatabase, dataSource: LocalStorageDataSource): InfoPresenter {
        val suc = EmbeddedUnitOsUseCase(database.unitDao())
        val nuc = IsReaderEnable(dataSource)
        val suc2 = SettingsUseCase(
            SetSettings(dataSource),
            GetSettings(dataSource)
        )
        return InfoPresenter(
            view = view,
            embeddedUnitOsUseCase = suc,
            isReaderEnable = nuc,
            settingsUseCase = suc2
        )
    }
}
