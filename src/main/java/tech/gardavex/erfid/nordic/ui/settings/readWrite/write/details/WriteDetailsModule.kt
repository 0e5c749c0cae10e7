/*
 * Dagger module that builds the write-details presenter, joining the view it was constructed with
 * to a write-settings use case.
 */
package tech.gardavex.erfid.nordic.ui.settings.readWrite.write.details

import dagger.Module
import dagger.Provides
import tech.gardavex.erfid.core.domain.WriteSettingsUseCase
import tech.gardavex.erfid.core.domain.storage.GetWriteSettings
import tech.gardavex.erfid.core.domain.storage.LocalStorageDataSource
import tech.gardavex.erfid.core.domain.storage.SetWriteSettings
import tech.gardavex.erfid.core.ui.settings.readWrite.write.details.WriteDetailsPresenter
import tech.gardavex.erfid.core.ui.settings.readWrite.write.details.WriteDetailsScreen
import tech.gardavex.erfid.core.ui.settings.readWrite.write.details.WriteDetailsView

@Module
class WriteDetailsModule(private val view: WriteDetailsView) {

    @WriteDetailsScreen
    @Provides
    fun writePresenter(dataSource: LocalStorageDataSource): WriteDetailsPresenter {
        // The setter and getter wrap the same injected data source, so values saved through the
        // use case are the ones later read back.
        val settingsUseCase = WriteSettingsUseCase(
            SetWriteSettings(dataSource),
            GetWriteSettings(dataSource)
        )
        return WriteDetailsPresenter(view, settingsUseCase)
    }
}
