/*
 * Dagger module that builds the setup screen's presenter and hands it the SetupView given to the
 * module's constructor. It wraps one LocalStorageDataSource in a getter and a setter for each
 * database connection field (server, port, user, name and password) and in a SettingsUseCase. It
 * adds a connection checker built from the application context. Everything is created fresh each
 * time the provider runs, so nothing is shared with other screens except the storage source
 * itself.
 */
package tech.gardavex.erfid.nordic.ui.auth.setup

import dagger.Module
import dagger.Provides

import tech.gardavex.erfid.core.domain.SettingsUseCase
import tech.gardavex.erfid.core.domain.connect.CheckConnectionUseCase
import tech.gardavex.erfid.core.domain.storage.GetDbName
import tech.gardavex.erfid.core.domain.storage.GetDbPassword
import tech.gardavex.erfid.core.domain.storage.GetDbPort
import tech.gardavex.erfid.core.domain.storage.GetDbServer
import tech.gardavex.erfid.core.domain.storage.GetDbUser
import tech.gardavex.erfid.core.domain.storage.GetSettings
import tech.gardavex.erfid.core.domain.storage.LocalStorageDataSource
import tech.gardavex.erfid.core.domain.storage.SetDbName
import tech.gardavex.erfid.core.domain.storage.SetDbPassword
import tech.gardavex.erfid.core.domain.storage.SetDbPort
import tech.gardavex.erfid.core.domain.storage.SetDbServer
import tech.gardavex.erfid.core.domain.storage.SetDbUser
import tech.gardavex.erfid.core.domain.storage.SetSettings
import tech.gardavex.erfid.core.ui.auth.setup.SetupPresenter
import tech.gardavex.erfid.core.ui.auth.setup.SetupScreen
import tech.gardavex.erfid.core.ui.auth.setup.SetupView
import tech.gardavex.erfid.nordic.App

@Module
class SetupModule(private val view: SetupView) {

    @SetupScreen
    @Provides
    fun setupPresenter(localStorageDataSource: LocalStorageDataSource): SetupPresenter {
        // The context comes from the App singleton rather than from the view, so App.instance must
        // already be set when this provider runs.
        val context = App.instance.applicationContext
        val checkConnectionUseCase = CheckConnectionUseCase(context)
        // Each getter and setter below wraps the same storage source, one pair per connection
        // field.
        val getDbServer = GetDbServer(localStorageDataSource)
        val getDbUser = GetDbUser(localStorageDataSource)
        val getDbPort = GetDbPort(localStorageDataSource)
        val getDbName = GetDbName(localStorageDataSource)
        val getDbPassword = GetDbPassword(localStorageDataSource)
        val setDbServer = SetDbServer(localStorageDataSource)
        val setDbPort = SetDbPort(localStorageDataSource)
        val setDbUser = SetDbUser(localStorageDataSource)
        val setDbName = SetDbName(localStorageDataSource)
        val setDbPassword = SetDbPassword(localStorageDataSource)
        val settings = GetSettings(localStorageDataSource)
        val setSettings = SetSettings(localStorageDataSource)
        val suc = SettingsUseCase(setSettings, settings)
        // Arguments are positional: the getters go server, port, user, name, password, which is
        // not the order they were built in above, and each must stay in the slot SetupPresenter's
        // constructor expects.
        return SetupPresenter(
            view,
            checkConnectionUseCase,
            getDbServer,
            getDbPort,
            getDbUser,
            getDbName,
            getDbPassword,
            setDbServer,
            setDbPort,
            setDbUser,
            setDbName,
            setDbPassword,
            suc
        )
    }
}
