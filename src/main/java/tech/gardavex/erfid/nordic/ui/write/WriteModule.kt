/*
 * Builds the write screen's WritePresenter for WriteComponent. It uses the view passed to the
 * constructor plus the AppDatabase and LocalStorageDataSource supplied by the graph. Reader
 * hardware objects come from members of App rather than from injection, and every settings use
 * case wraps the same LocalStorageDataSource.
 */
package tech.gardavex.erfid.nordic.ui.write

import dagger.Module
import dagger.Provides

import tech.gardavex.erfid.core.domain.SettingsUseCase
import tech.gardavex.erfid.core.domain.WriteSettingsUseCase
import tech.gardavex.erfid.core.domain.database.EmbeddedUnitOsUseCase
import tech.gardavex.erfid.core.domain.sdkUsecases.SearchUseCase
import tech.gardavex.erfid.core.domain.sdkUsecases.WriteTagUseCase
import tech.gardavex.erfid.core.domain.storage.GetSettings
import tech.gardavex.erfid.core.domain.storage.GetWriteSettings
import tech.gardavex.erfid.core.domain.storage.IsReaderEnable
import tech.gardavex.erfid.core.domain.storage.IsUrovoEnable
import tech.gardavex.erfid.core.domain.storage.LocalStorageDataSource
import tech.gardavex.erfid.core.domain.storage.SetSettings
import tech.gardavex.erfid.core.domain.storage.SetWriteSettings
import tech.gardavex.erfid.core.ui.write.WritePresenter
import tech.gardavex.erfid.core.ui.write.WriteScreen
import tech.gardavex.erfid.core.ui.write.WriteView
import tech.gardavex.erfid.database.data.database.AppDatabase
import tech.gardavex.erfid.nordic.App

@Module
class WriteModule (private val view: WriteView) {

    /**
     * The WriteScreen scope makes Dagger build this presenter once per WriteComponent instance, so
     * every injection from one component gets the same object.
     */
    @Provides
    @WriteScreen
    fun searchByTagPresenter(database: AppDatabase, localStorageDataSource: LocalStorageDataSource): WritePresenter {

        // One IsUrovoEnable is created here and shared by the tag writer, the search use case and
        // the presenter, so all three read the same stored flag.
        val isUrovoEnableUseCase = IsUrovoEnable(localStorageDataSource)

        val writeTagUseCase = WriteTagUseCase(
            App.nurApi,
            App.getUrovoHelper(),
            App.getUrovoReaderSettings(),
            isUrovoEnableUseCase,
            App.beeper
        )
        val searchToWriteFromServerUseCase = SearchUseCase(
            App.beeper,
            App.nurApi,
            App.accessoryExtension,
            isUrovoEnableUseCase,
            App.getUrovoHelper(),
            App.getUrovoReaderSettings()
        )
        // Settings come in two pairs, write settings and general settings, each built from a
        // setter and a getter over localStorageDataSource; the unit use case reads through
        // database.unitDao().
        return WritePresenter(
            view = view,
            writeTagUseCase = writeTagUseCase,
            searchUseCase = searchToWriteFromServerUseCase,
            isReaderEnable = IsReaderEnable(localStorageDataSource),
            writeSettingsUseCase = WriteSettingsUseCase(
                setWriteSettings = SetWriteSettings(localStorageDataSource),
                getWriteSettings = GetWriteSettings(localStorageDataSource),
            ),
            embeddedUnitOsUseCase = EmbeddedUnitOsUseCase(database.unitDao()),
            isUrovoEnable = isUrovoEnableUseCase,
            settingsUseCase = SettingsUseCase(
                setSettings = SetSettings(localStorageDataSource = localStorageDataSource),
                getSettings = GetSettings(dataSource = localStorageDataSource)
            )
        )
    }
}
