/*
 * Drives the database connection settings screen. On start it loads the saved settings, then reads
 * the stored server, port, name, user and password one after another, pushing each value to the
 * view. Each setter saves one field in the background and reports only failures. dropDb deletes
 * all tables and then saves the settings with the demo-import flag cleared, so it depends on
 * settingsEntity having been loaded by start. checkConnect tests the given credentials within a
 * timeout and shows a boolean status; every subscription is collected in the inherited
 * disposables, and destroy calls dispose.
 */
package tech.gardavex.erfid.core.ui.settings.database.connection

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import tech.gardavex.erfid.core.analytics.Analytics
import tech.gardavex.erfid.core.domain.SettingsUseCase
import tech.gardavex.erfid.core.domain.UseCase
import tech.gardavex.erfid.core.domain.connect.CheckConnectionUseCase
import tech.gardavex.erfid.core.domain.database.RemoveAllTablesUseCase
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

class DatabaseConnectionPresenter(
    private val view: DatabaseConnectionView,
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
    private val removeAllTablesUseCase: RemoveAllTablesUseCase,
    private val checkConnectionUseCase: CheckConnectionUseCase,
    private val analytics: Analytics,
    private val settingsUseCase: SettingsUseCase
) : BasePresenter() {

    /**
     * Assigned by the first step of start; dropDb reads it, so calling dropDb before start's
     * settings load has emitted throws UninitializedPropertyAccessException.
     */
    lateinit var settingsEntity: SettingsEntity

    fun start() {

        // Steps run strictly in sequence: each flatMap ignores the Unit returned by the preceding
        // view call and fetches the next stored value, so the fields fill in the order server,
        // port, name, user, password, and an error at any step skips the rest and goes to onError.
        disposables += (settingsUseCase.getSettings()
            .map { settingsEntity = it }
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
            .subscribe(
            {
                // The final emission comes 300 ms after the password is shown, is moved back to
                // the main thread by observeOn, and only then is the loader hidden.
                view.onHideLoad()
            },
            {
                view.onError(it)
            }
        ))
    }

    fun dropDb() {
        // The flag is cleared on the in-memory entity before the chain starts; andThen makes
        // setSettings save it only after deleteAllTables completes, so a deletion failure skips
        // the save and reaches onError.
        settingsEntity.isDemoDatabaseWereImport = false

        disposables += (removeAllTablesUseCase.deleteAllTables()
            .andThen(settingsUseCase.setSettings(settingsEntity))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    view.onShowSuccessDropMessage()
                },
                {
                    view.onError(it)
                }
            ))
    }

    fun setDbServer(server: String) {
        // Fire-and-forget write on the io scheduler: success needs no UI update, so only failures
        // reach the view. The other four setters follow the same pattern for their own field.
        disposables += (setDbServer.execute(SetDbServer.Param(server))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {

                },
                {
                    view.onError(it)
                }
            ))
    }

    fun setDbPort(port: String) {
        disposables += (setDbPort.execute(SetDbPort.Param(port))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {

                },
                {
                    view.onError(it)
                }
            ))
    }

    fun setDbUser(user: String) {
        disposables += (setDbUser.execute(SetDbUser.Param(user))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {

                },
                {
                    view.onError(it)
                }
            ))
    }

    fun setDbName(name: String) {
        disposables += (setDbName.execute(SetDbName.Param(name))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {

                },
                {
                    view.onError(it)
                }
            ))
    }

    fun setDbPassword(password: String) {
        disposables += (setDbPassword.execute(SetDbPassword.Param(password))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {

                },
                {
                    view.onError(it)
                }
            ))
    }

    fun checkConnect(serverPort: String, serverName: String, name: String, password: String) {
        // The 10 second timeout covers the check itself; the 1500 ms delay then holds back a
        // successful result, while errors, including a timeout, pass on without that wait.
        disposables += (checkConnectionUseCase.checkNewConnect(serverPort, serverName, name, password)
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
                // A failure shows a disconnected status before the error itself; doAfterTerminate
                // hides the loader on both paths.
                view.onShowConnectionStatus(false)
                view.onError(it)
            }
        ))
    }

    fun destroy() {
        dispose()
    }

    /**
     * Both analytics hooks only forward to Analytics and touch no presenter state or
     * subscriptions.
     */
    fun analyticsPresetClick() {
        analytics.settingsDatabasePresetClick()
    }

    fun analyticsCheckConnectionClick(result: String) {
        analytics.settingsDatabaseCheckConnectionClick(result)
    }
}
