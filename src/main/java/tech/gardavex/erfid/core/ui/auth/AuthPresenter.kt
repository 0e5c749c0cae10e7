/*
 * Drives the login screen: start loads the settings and reports the license state, and the person
 * list is cached. auth checks a login against that cache, then queries for the person with the
 * encoded password. A match writes the person's id and name into the loaded settings, saves them
 * and opens the main menu. Users without a password are sent to a dialog, and userCreatePassword
 * saves the new encoded one.
 */
package tech.gardavex.erfid.core.ui.auth

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import tech.gardavex.erfid.core.base.extension.encodeString
import tech.gardavex.erfid.core.domain.SettingsUseCase
import tech.gardavex.erfid.core.domain.database.PersonUseCase
import tech.gardavex.erfid.core.domain.model.PersonEntity
import tech.gardavex.erfid.core.domain.model.custom.SettingsEntity
import tech.gardavex.erfid.core.ui.base.BasePresenter

class AuthPresenter(
    private val view:AuthView,
    private val personUseCase: PersonUseCase,
    private val settingsUseCase: SettingsUseCase
) : BasePresenter() {

    /**
     * auth() does nothing until this is set. It is set only after getAllUsers returns a non-empty list
     * or checkUsersPassword completes.
     */
    private lateinit var usersList: List<PersonEntity>
    /**
     * Filled by start and later changed and saved by addAuthStatus, so start must have emitted
     * before a login succeeds.
     */
    lateinit var settingsEntity: SettingsEntity

    fun start() {

        // map stores the settings as a side effect and emits Unit, so the success callback reads
        // the field instead of the item.
        disposables += settingsUseCase.getSettings()
            .map { settingsEntity = it }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe (
                {view.onCheckLicense(settingsEntity.licenseStatus)},
                {view.onError(it)}
            )
    }

    fun getAllUsers() {
        // An empty list leaves usersList unset, so auth keeps returning early.
        disposables += personUseCase.getAll()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe (
                {if (it.isNotEmpty()) usersList = it},
                {view.onError(it)}
            )
    }

    fun checkUsersPassword(login: String) {
        disposables += personUseCase.getAll()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe (
                {
                    // Set even when the list is empty, unlike in getAllUsers.
                    usersList = it
                    usersList.find { it.name == login }?.apply {
                        // Only a matching user with no stored password triggers the prompt; other
                        // logins do nothing here.
                        if (password.isNullOrEmpty()) {
                            view.onShowAskPasswordDialog(this)
                        }
                    }
                },
                {view.onError(it)}
            )
    }

    fun auth(login: String, password: String) {
        if (!::usersList.isInitialized) return
        // An unknown login ends silently, and the typed password is checked by the database query,
        // not against the cached entity.
        usersList.find { it.name == login }?.apply {
            if (!this.password.isNullOrEmpty()) {
                userAuth(login, password)
            } else {
                view.onShowAskPasswordDialog(this)
            }
        }
    }

    private fun userAuth(login: String, password: String) {
        // A null result, with no person for this login and encoded password, leaves the screen as
        // it is; a null name is saved as an empty string.
        disposables += personUseCase.getPerson(login, password.encodeString())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { user: PersonEntity? -> user?.apply { addAuthStatus(id, this.name ?: "")} },
                { throwable: Throwable -> view.onError(throwable) }
            )
    }

    fun userCreatePassword(user: PersonEntity, newPassword: String) {
        // A copy with the password replaced by its encoded form, marked Changed=1 so the sync uploads it.
        val newUser = PersonEntity(
            id = user.id, name = user.name, clockNumber = user.clockNumber,
            password = newPassword.encodeString(), type = user.type, changed = 1
        )

        // On success the view gets the original user's name; a null name skips the callback.
        disposables += personUseCase.addPerson(newUser)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { user.name?.let { view.onShowPasswordView(it) } },
                { throwable: Throwable -> view.onError(throwable) }
            )
    }

    private fun addAuthStatus(molId: Long, molName: String) {
        settingsEntity.apply {
            currentMolId = molId
            currentMolName = molName
        }
        // No schedulers are set, so this save runs on the calling thread, which is the main thread
        // when reached from userAuth.
        disposables += settingsUseCase.setSettings(settingsEntity).subscribe(
            { view.onShowMainMenuFragment(); view.onShowAuthMessage(molName) },
            { view.onError(it) }
        )
    }

    fun destroy() {
        // Cancels pending loads, so their view callbacks no longer fire.
        dispose()
    }

}
