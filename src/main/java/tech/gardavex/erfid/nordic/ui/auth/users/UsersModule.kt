/*
 * Dagger module that builds the UsersPresenter for the users screen. The presenter reports to the
 * view given to the constructor. Its provider wraps the database's person DAO in PersonUseCase and
 * the local storage source in separate set and get settings operations. AppDatabase and
 * LocalStorageDataSource must come from the component that includes this module.
 */
package tech.gardavex.erfid.nordic.ui.auth.users

import dagger.Module
import dagger.Provides
import tech.gardavex.erfid.core.domain.SettingsUseCase
import tech.gardavex.erfid.core.domain.database.PersonUseCase
import tech.gardavex.erfid.core.domain.storage.GetSettings
import tech.gardavex.erfid.core.domain.storage.LocalStorageDataSource
import tech.gardavex.erfid.core.domain.storage.SetSettings
import tech.gardavex.erfid.core.ui.auth.users.UsersPresenter
import tech.gardavex.erfid.core.ui.auth.users.UsersScreen
import tech.gardavex.erfid.core.ui.auth.users.UsersView
import tech.gardavex.erfid.database.data.database.AppDatabase

@Module
class UsersModule(private val view: UsersView) {
    @UsersScreen
    @Provides
    fun usersInject(database: AppDatabase, localStorageDataSource: LocalStorageDataSource): UsersPresenter {
        // The view passed to the module becomes the presenter's view, so results go back to the
        // fragment that created the component.
        return UsersPresenter(
            view,
            PersonUseCase(database.personDao()),
            SettingsUseCase(SetSettings(localStorageDataSource), GetSettings(localStorageDataSource))
        )
    }
}
