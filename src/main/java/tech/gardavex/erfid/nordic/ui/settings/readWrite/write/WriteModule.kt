/*
 * Dagger module holding one WriteView and turning it into a WritePresenter. The presenter gets a
 * WriteSettingsUseCase that wraps a setter and a getter over the same LocalStorageDataSource. It
 * also gets an Analytics wrapper around the injected AnalyticsTracker.
 */
package tech.gardavex.erfid.nordic.ui.settings.readWrite.write

import dagger.Module
import dagger.Provides
import tech.gardavex.erfid.core.analytics.Analytics
import tech.gardavex.erfid.core.analytics.AnalyticsTracker
import tech.gardavex.erfid.core.domain.WriteSettingsUseCase
import tech.gardavex.erfid.core.domain.storage.GetWriteSettings
import tech.gardavex.erfid.core.domain.storage.LocalStorageDataSource
import tech.gardavex.erfid.core.domain.storage.SetWriteSettings
import tech.gardavex.erfid.core.ui.settings.readWrite.write.WritePresenter
import tech.gardavex.erfid.core.ui.settings.readWrite.write.WriteScreen
import tech.gardavex.erfid.core.ui.settings.readWrite.write.WriteView

@Module
class WriteModule(private val view: WriteView) {

    /**
     * Scoped to WriteScreen, so one component hands out a single presenter instance.
     */
    @Provides
    @WriteScreen
    fun readPresenter(
        dataSource: LocalStorageDataSource,
        analyticsTracker: AnalyticsTracker
    ) = WritePresenter(
        view,
        WriteSettingsUseCase(SetWriteSettings(dataSource),
            GetWriteSettings(dataSource)),
        Analytics(analyticsTracker)
    )


}
