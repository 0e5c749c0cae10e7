/*
 * Assembles the splash presenter for Dagger from the SplashView given at construction. The
 * provider wraps the injected LocalStorageDataSource in separate single-purpose readers and
 * writers. These cover the reader serial, the reader and Urovo enable flags, the device id, root
 * and emulator status, and settings. It also builds a connection use case from the app-wide beeper
 * and hands everything to SplashPresenter together with the view.
 */
package tech.gardavex.erfid.nordic.ui.splash

import dagger.Module
import dagger.Provides
import tech.gardavex.erfid.core.domain.SettingsUseCase
import tech.gardavex.erfid.core.domain.sdkUsecases.ConnectionUseCase
import tech.gardavex.erfid.core.domain.storage.GetDeviceId
import tech.gardavex.erfid.core.domain.storage.GetSettings
import tech.gardavex.erfid.core.domain.storage.LocalStorageDataSource
import tech.gardavex.erfid.core.domain.storage.SetEmulatorStatus
import tech.gardavex.erfid.core.domain.storage.SetNurSerial
import tech.gardavex.erfid.core.domain.storage.SetReaderEnable
import tech.gardavex.erfid.core.domain.storage.SetRootStatus
import tech.gardavex.erfid.core.domain.storage.SetSettings
import tech.gardavex.erfid.core.domain.storage.SetUrovoEnable
import tech.gardavex.erfid.core.ui.splash.SplashPresenter
import tech.gardavex.erfid.core.ui.splash.SplashScreen
import tech.gardavex.erfid.core.ui.splash.SplashView
import tech.gardavex.erfid.nordic.App

@Module
class SplashModule(private val view: SplashView) {
    @Provides
    @SplashScreen
    fun splashInject(
        localStorageDataSource: LocalStorageDataSource
    ): SplashPresenter {
        val setNurSerial = SetNurSerial(localStorageDataSource)
        val setReaderEnable = SetReaderEnable(localStorageDataSource)
        // The beeper is read from App's companion each time this provider runs; it is not taken as
        // a parameter from the graph.
        val connectionUseCase = ConnectionUseCase(App.beeper)
        val setUrovoEnable = SetUrovoEnable(localStorageDataSource)
        val getDeviceId = GetDeviceId(localStorageDataSource)
        val setRootStatus = SetRootStatus(localStorageDataSource)
        val setEmulatorStatus = SetEmulatorStatus(localStorageDataSource)
        val getSettingsUseCase = GetSettings(localStorageDataSource)
        val setSettings = SetSettings(localStorageDataSource)
        // Settings get and set are joined into one use case, with the writer passed first to match
        // SettingsUseCase's parameter order.
        val settingsUseCase =
            SettingsUseCase(setSettings, getSettingsUseCase)
        // Every storage-backed argument here wraps the same LocalStorageDataSource instance, so
        // the presenter's reads and writes all reach one store.
        return SplashPresenter(
            view,
            setNurSerial,
            setReaderEnable,
            connectionUseCase,
            setUrovoEnable,
            getDeviceId,
            setRootStatus,
            setEmulatorStatus,
            settingsUseCase
        )
    }
}
