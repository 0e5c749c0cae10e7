/*
 * Builds the testing screen's presenter by hand from the TestingView given at module creation, the
 * injected LocalStorageDataSource, and reader objects held statically on App. Search and tag
 * writing each get their own use case, and settings go through a use case pairing a getter and a
 * setter over the same storage.
 */
package tech.gardavex.erfid.nordic.ui.testing

import dagger.Module
import dagger.Provides
import tech.gardavex.erfid.core.domain.SettingsUseCase
import tech.gardavex.erfid.core.domain.sdkUsecases.SearchUseCase
import tech.gardavex.erfid.core.domain.sdkUsecases.WriteTagUseCase
import tech.gardavex.erfid.core.domain.storage.GetSettings
import tech.gardavex.erfid.core.domain.storage.IsReaderEnable
import tech.gardavex.erfid.core.domain.storage.IsUrovoEnable
import tech.gardavex.erfid.core.domain.storage.LocalStorageDataSource
import tech.gardavex.erfid.core.domain.storage.SetSettings
import tech.gardavex.erfid.core.ui.testing.TestingPresenter
import tech.gardavex.erfid.core.ui.testing.TestingScreen
import tech.gardavex.erfid.core.ui.testing.TestingView
import tech.gardavex.erfid.nordic.App

@Module
class TestingModule(
    private val view: TestingView,
) {
    /**
     * Scoped to TestingScreen, so the component hands out one presenter.
     */
    @Provides
    @TestingScreen
    fun selectOperatorPresenter(
        localStorageDataSource: LocalStorageDataSource,
    ): TestingPresenter {

        // One instance is shared by search, writeTag and the presenter, so all read the same Urovo
        // flag source.
        val isUrovoEnable = IsUrovoEnable(localStorageDataSource)

        val search = SearchUseCase(
            App.beeper,
            App.nurApi,
            App.accessoryExtension,
            isUrovoEnable,
            App.getUrovoHelper(),
            App.getUrovoReaderSettings(),
        )
        // Arguments are positional and ordered differently from SearchUseCase's, so match them to
        // each constructor.
        val writeTag = WriteTagUseCase(
            App.nurApi,
            App.getUrovoHelper(),
            App.getUrovoReaderSettings(),
            isUrovoEnable,
            App.beeper
        )
        val isReaderEnable = IsReaderEnable(localStorageDataSource)
        val getSettings = GetSettings(localStorageDataSource)
        val setSettings = SetSettings(localStorageDataSource)
        val settings = SettingsUseCase(setSettings, getSettings)

        return TestingPresenter(
            view,
            search,
            writeTag,
            isReaderEnable,
            isUrovoEnable,
            settings,
        )
    }
}
