/*
 * Drives the database setup screen. start loads stored settings and the saved server, port, name,
 * user and password into the view. The setDb methods save single edited fields, and checkConnect
 * and sync test a candidate connection through CheckConnectionUseCase. Every subscription is added
 * to disposables. Except in the setters, results and load indicators reach SetupView on the
 * Android main thread.
 */
package tech.gardavex.erfid.core.ui.auth.setup

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import tech.gardavex.erfid.core.domain.SettingsUseCase
import tech.gardavex.erfid.core.domain.UseCase
import tech.gardavex.erfid.core.domain.connect.CheckConnectionUseCase
import tech.gardavex.erfid.core.domain.model.custom.SettingsEntity
import tech.gardavex.erfid.core.domain.storage.GetDbName
import tech.gardavex.erfid.core.domain.storage.GetDbPassword
import tech.gardavex.erfid.core.domain.storage.GetDbPort
import tech.gardavex.erfid.core.domain.storage.GetDbServer
import tech.gardavex.erfid.core.domain.storage.GetDbUser
import tech.gardavex.erfid.core.domain.storage.SetDbName
import tech.gardavex.erfid.core.domain.storage.SetDbPassword
import tech.gardavex.erfid.core.domain.storage.SetDbPort
import tech.gardavex.erfid.core.domain.storage.SetDbServer
import tech.gardavex.erfid.core.domain.storage.SetDbUser
import tech.gardavex.erfid.core.ui.base.BasePresenter

class SetupPresenter(private val view: SetupView,
                     private val checkConnectionUseCase: CheckConnectionUseCase,
                     private val getDbServer: GetDbServer,
                     private val getDbPort: GetDbPort,
                     private val getDbUser: GetDbUser,
                     private val getDbName: GetDbName,
                     private val getDbPassword: GetDbPassword,
                     private val setDbServer: SetDbServer,
                     private val setDbPort: SetDbPort,
                     private val setDbUser: SetDbUser,
                     private val setDbName: SetDbName,
                     private val setDbPassword: SetDbPassword,
                     private val settingsUseCase: SettingsUseCase
) : BasePresenter() {

    /**
     * Assigned only inside start, from the first step of its chain; reading it before that step
     * has run throws UninitializedPropertyAccessException.
     */
    lateinit var settingsEntity: SettingsEntity

    /**
     * Each stored value is read only after the previous one has been pushed to the view, so the
     * form fills in a fixed order: license status, server, port, name, user, password. A failure
     * in any step skips the remaining steps and goes to view.onError. onHideLoad is reached only
     * after the last step succeeds, 300 ms later.
     */
    fun start() {
        disposables += settingsUseCase.getSettings()
                .map {
                    settingsEntity = it
                    view.onCheckLicense(it.licenseStatus)
                }
                .flatMap { getDbServer.execute(UseCase.None) }
                .map { view.onSetServer(it) }
                .flatMap { getDbPort.execute(UseCase.None) }
                .map { view.onSetPort(it) }
                .flatMap { getDbName.execute(UseCase.None) }
                .map { view.onSetName(it) }
                .flatMap { getDbUser.execute(UseCase.None) }
                .map { view.onSetUser(it) }
                .flatMap { getDbPassword.execute(UseCase.None) }
                .map { view.onSetPassword(it) }
                .delay(300, TimeUnit.MILLISECONDS)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { view.onShowLoad() }
                .subscribe({ view.onHideLoad() }, { view.onError(it) })
    }

    /**
     * Saves one field: success is ignored and only failures reach the view. With no observeOn,
     * that callback runs on whatever thread the use case emits on.
     */
    fun setDbServer(server: String) {
        disposables += setDbServer.execute(SetDbServer.Param(server))
                .subscribe({}, { view.onError(it) })
    }

    fun setDbPort(port: String) {
        disposables += setDbPort.execute(SetDbPort.Param(port))
                .subscribe({}, { view.onError(it) })
    }

    fun setDbUser(user: String) {
        disposables += setDbUser.execute(SetDbUser.Param(user))
                .subscribe({}, { view.onError(it) })
    }

    fun setDbName(name: String) {
        disposables += setDbName.execute(SetDbName.Param(name))
                .subscribe({}, { view.onError(it) })
    }

    fun setDbPassword(password: String) {
        disposables += setDbPassword.execute(SetDbPassword.Param(password))
                .subscribe({}, { view.onError(it) })
    }

    /**
     * The timeout bounds the check at 10 s, and the later delay holds a success result 1.5 s
     * before it reaches the view. For example, a reply after 2 s is shown at about 3.5 s. No reply
     * within 10 s ends in a TimeoutException, reported as status false plus onError.
     * doAfterTerminate hides the loader on both paths.
     */
    fun checkConnect(serverPort: String,
                     serverName: String,
                     name: String,
                     password: String
    ) {
        disposables += checkConnectionUseCase
                .checkNewConnect(serverPort, serverName, name, password)
                .timeout(10, TimeUnit.SECONDS)
                .delay(1500, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { view.onShowLoadCheckConnection() }
                .doAfterTerminate { view.onHideLoad() }
                .subscribe(
                        {
                            view.onShowConnectionStatus(it)
                        },
                        {
                            view.onShowConnectionStatus(false)
                            view.onError(it)
                        }
                )
    }

    fun sync(server: String,
             serverName: String,
             name: String,
             password: String) {
        // This is the same check as checkConnect but with a 20 s timeout and no doAfterTerminate,
        // so each path below decides itself whether to hide the loader.
        disposables += checkConnectionUseCase
                .checkNewConnect(server, serverName, name, password)
                .timeout(20, TimeUnit.SECONDS)
                .delay(1500, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { view.onShowLoadSync() }
                .subscribe(
                        {
                            // On a reachable server the loader is left up and the view takes over
                            // through onStartSync; an unreachable one is reported and the loader
                            // hidden.
                            if (it) {
                                view.onStartSync()
                            } else {
                                view.onShowConnectionStatus(it)
                                view.onHideLoad()
                            }
                        },
                        {
                            // A timeout after 20 s, or any other failure, sets the status to
                            // false, hides the loader and then passes the error on.
                            view.onShowConnectionStatus(false)
                            view.onHideLoad()
                            view.onError(it)
                        }
                )
    }

    /**
     * Hands teardown to the inherited dispose.
     */
    fun destroy() {
        dispose()
    }
}
