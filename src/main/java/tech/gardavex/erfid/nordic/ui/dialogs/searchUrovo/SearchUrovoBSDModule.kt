/*
 * Builds the SearchUrovoBSDPresenter from the view handed to the module's constructor and a
 * LocalStorageDataSource supplied by the enclosing graph. One IsUrovoEnable instance is shared by
 * the radar use case and the presenter. The settings getter and setter are wrapped together in a
 * SettingsUseCase. The reader helper, reader settings and beeper are read from App's static
 * members at the moment this provider runs.
 */
package tech.gardavex.erfid.nordic.ui.dialogs.searchUrovo

import dagger.Module
import dagger.Provides
import tech.gardavex.erfid.core.domain.SettingsUseCase
import tech.gardavex.erfid.core.domain.sdkUsecases.UrovoRadarUseCase
import tech.gardavex.erfid.core.domain.storage.GetSettings
import tech.gardavex.erfid.core.domain.storage.IsUrovoEnable
import tech.gardavex.erfid.core.domain.storage.LocalStorageDataSource
import tech.gardavex.erfid.core.domain.storage.SetSettings
import tech.gardavex.erfid.core.ui.dialogs.searchUrovo.SearchUrovoBSDPresenter
import tech.gardavex.erfid.core.ui.dialogs.searchUrovo.SearchUrovoBSDScreen
import tech.gardavex.erfid.core.ui.dialogs.searchUrovo.SearchUrovoBSDView
import tech.gardavex.erfid.nordic.App

@Module
class SearchUrovoBSDModule(private val view: SearchUrovoBSDView) {

    /**
     * The scope annotation matches the subcomponent's, so each component instance builds the
     * presenter once and reuses it.
     */
    @Provides
    @SearchUrovoBSDScreen
    fun inject(localStorageDataSource: LocalStorageDataSource): SearchUrovoBSDPresenter {
        val isUrovoEnable =
            IsUrovoEnable(localStorageDataSource)
        val uruc = UrovoRadarUseCase(
            isUrovoEnable = isUrovoEnable,
            mReaderHelper = App.getUrovoHelper(),
            readerSetting = App.getUrovoReaderSettings(),
            beeper = App.beeper
        )
        val getUrovoReaderSettingsUseCase =
            GetSettings(localStorageDataSource)
        val setSettingsUseCase =
            SetSettings(localStorageDataSource)
        val suc = SettingsUseCase(setSettingsUseCase, getUrovoReaderSettingsUseCase)
        return SearchUrovoBSDPresenter(view,isUrovoEnable, uruc, suc)
    }
}
