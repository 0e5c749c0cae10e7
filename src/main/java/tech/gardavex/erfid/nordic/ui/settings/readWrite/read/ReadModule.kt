/*
 * Dagger module that supplies the read screen's presenter, bound to the view passed in at
 * construction. It builds the write-settings use case, the reader-enabled check and analytics from
 * injected storage and tracker instances.
 */
package tech.gardavex.erfid.nordic.ui.settings.readWrite.read

import dagger.Module
import dagger.Provides
import tech.gardavex.erfid.core.analytics.Analytics
import tech.gardavex.erfid.core.analytics.AnalyticsTracker
import tech.gardavex.erfid.core.domain.WriteSettingsUseCase
import tech.gardavex.erfid.core.domain.storage.GetWriteSettings
import tech.gardavex.erfid.core.domain.storage.IsReaderEnable
import tech.gardavex.erfid.core.domain.storage.LocalStorageDataSource
import tech.gardavex.erfid.core.domain.storage.SetWriteSettings
import tech.gardavex.erfid.core.ui.settings.readWrite.read.ReadPresenter
import tech.gardavex.erfid.core.ui.settings.readWrite.read.ReadScreen
import tech.gardavex.erfid.core.ui.settings.readWrite.read.ReadView

@Module
class ReadModule(private val view: ReadView) {

    /**
     * Scoped to ReadScreen, so one presenter is created per component. Its getter, setter and
     * IsReaderEnable all read from the same LocalStorageDataSource.
     */
    @Provides
    @ReadScreen
    fun readPresenter(localStorageDataSource: LocalStorageDataSource, analyticsTracker: AnalyticsTracker) =
        ReadPresenter(
            view = view,
            writeSettingsUseCase = WriteSettingsUseCase(
                setWriteSettings = SetWriteSettings(localStorageDataSource),
                getWriteSettings = GetWriteSettings(localStorageDataSource)
            ),
            isReaderEnable = IsReaderEnable(localStorageDataSource),
            analytics = Analytics(analyticsTracker)
        )
}
