/*
 * Backs a database settings screen. start loads the settings and passes them to the view to set
 * its switches. dropDb deletes all tables and shows a success dialog. saveSettings writes the held
 * settings back. Work runs on io and results arrive on the main thread, with errors sent to
 * view.onError.
 */
package tech.gardavex.erfid.core.ui.settings.database.route

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import tech.gardavex.erfid.core.domain.SettingsUseCase
import tech.gardavex.erfid.core.domain.database.RemoveAllTablesUseCase
import tech.gardavex.erfid.core.domain.model.custom.SettingsEntity
import tech.gardavex.erfid.core.ui.base.BasePresenter

class DatabaseRoutePresenter(
    private val view: DatabaseRouteView,
    private val removeAllTablesUseCase: RemoveAllTablesUseCase,
    private val settingsUseCase: SettingsUseCase
) : BasePresenter() {

    lateinit var settingsEntity: SettingsEntity

    fun start() {
        disposables += settingsUseCase.getSettings()
            .map { settingsEntity = it }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                view.onInitSwitchers(settingsEntity)
            },{
                view.onError(it)
            })
    }

    fun dropDb(){

        disposables += removeAllTablesUseCase.deleteAllTables()

            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                view.onShowDropSuccessDialog()
            }, {
                view.onError(it)
            })

    }

    /**
     * Persists settingsEntity as it stands now, so start must have succeeded first or the lateinit
     * read throws.
     */
    fun saveSettings(){

        disposables += settingsUseCase.setSettings(settingsEntity)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // nothing to do on success
            }, {
                view.onError(it)
            })

    }

    fun destroy() {
        dispose()
    }

}
