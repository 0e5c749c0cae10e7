/*
 * Loads settings and then all people on the IO scheduler, keeps the settings in a field, and hands
 * the people, sorted by name, to the view on the main thread.
 */
package tech.gardavex.erfid.core.ui.auth.users

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import tech.gardavex.erfid.core.domain.SettingsUseCase
import tech.gardavex.erfid.core.domain.database.PersonUseCase
import tech.gardavex.erfid.core.domain.model.PersonEntity
import tech.gardavex.erfid.core.domain.model.custom.SettingsEntity
import tech.gardavex.erfid.core.ui.base.BasePresenter

class UsersPresenter(
    private val view: UsersView,
    private val personUseCase: PersonUseCase,
    private val settingsUseCase: SettingsUseCase
) : BasePresenter() {

    companion object {
        private const val EMPLOYEE = "EMPLOYE"
    }

    /**
     * Set only once the settings stream emits, so reading it earlier throws.
     */
    lateinit var settingsEntity: SettingsEntity

    fun start() {
        val disposable = settingsUseCase.getSettings()
            .map {
                settingsEntity = it
            }
            .flatMap {
                personUseCase.getAll()
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ users ->
                val list = users
                    .sortedBy { it.name }
                view.onSetData(list)
            }, {
                view.onError(it)
            })
        disposables += disposable
    }

    fun destroy() {
        dispose()
    }

}
