package tech.gardavex.erfid.core

import org.robolectric.RuntimeEnvironment
import tech.gardavex.erfid.core.domain.storage.LocalStorageDataSource
import tech.gardavex.erfid.nordic.App
import tech.gardavex.erfid.nordic.di.DataSourceModule

/** Starts the app (lazy in the tests: its onCreate reads the encrypted preferences, so the keystore stand-in comes first). */
fun startApp(): App {
    erfid.keystore.AndroidKeyStoreProvider.install()
    return RuntimeEnvironment.getApplication() as App
}

/** A new settings storage over the app's preferences file, built as the Dagger graph builds it. */
fun storage(): LocalStorageDataSource = startApp().let { DataSourceModule().run { provideLocalStorage(provideSharedPreferences(it), it) } }
