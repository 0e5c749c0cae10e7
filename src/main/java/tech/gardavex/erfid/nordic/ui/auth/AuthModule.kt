/*
 * Dagger module that builds the auth screen's presenter from the app database and local storage,
 * tying it to the AuthView given to the module's constructor.
 */
package tech.gardavex.erfid.nordic.ui.auth

import dagger.Module
import dagger.Provides

import tech.gardavex.erfid.core.domain.SettingsUseCase
import tech.gardavex.erfid.core.domain.database.PersonUseCase
import tech.gardavex.erfid.core.domain.storage.GetSettings
import tech.gardavex.erfid.core.domain.storage.LocalStorageDataSource
import tech.gardavex.erfid.core.domain.storage.SetSettings
import tech.gardavex.erfid.core.ui.auth.AuthPresenter
import tech.gardavex.erfid.core.ui.auth.AuthScreen
import tech.gardavex.erfid.core.ui.auth.AuthView
import tech.gardavex.erfid.database.data.database.AppDatabase

@Module
class AuthModule(private val view: AuthView) {

    /**
     * The AuthScreen scope keeps one presenter for each AuthComponent instance.
     */
    @AuthScreen
    @Provides
    fun splashInject(
        database: AppDatabase,
        localStorageDataSource: LocalStorageDataSource
    ): AuthPresenter {
        val puc = PersonUseCase(database.personDao())
        // Settings reads and writes both wrap the same LocalStorageDataSource.
        val suc = SettingsUseCase(SetSettings(localStorageDataSource), GetSettings(localStorageDataSource))
        return AuthPresenter(view, puc, suc)
    }
}
