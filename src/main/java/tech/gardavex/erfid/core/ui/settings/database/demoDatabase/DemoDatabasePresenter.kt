/*
 * Loads the stored settings when the screen starts, and when a demo database is picked, writes its
 * name and an imported flag into them, saves them, and asks the view to restart the app. Each
 * request runs on the io scheduler, and its result is handled on the main thread. Any error goes
 * to view.onError.
 */
package tech.gardavex.erfid.core.ui.settings.database.demoDatabase

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import tech.gardavex.erfid.core.analytics.Analytics
import tech.gardavex.erfid.core.domain.SettingsUseCase
import tech.gardavex.erfid.core.domain.model.custom.SettingsEntity
import tech.gardavex.erfid.core.ui.base.BasePresenter

class DemoDatabasePresenter(
    private val view: DemoDatabaseView,
    private val analytics: Analytics,
    private val settingsUseCase: SettingsUseCase
) : BasePresenter() {

    /**
     * Assigned only in start's success callback, so setDatabase needs that load to have finished
     * first.
     */
    lateinit var settingsEntity : SettingsEntity

    fun start() {

        disposables += settingsUseCase.getSettings()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                settingsEntity = it
            },{
                view.onError(it)
            }
            )
    }

    fun setDatabase(database: String){

        settingsEntity.importDatabaseName = database
        settingsEntity.isDemoDatabaseWereImport = true

        // The settings are changed in memory first, so the saved entity already carries the new
        // name and flag.
        disposables += settingsUseCase.setSettings(settingsEntity)

            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // The restart is requested only after the save completes.
                view.onRestartApp()
            }, {
                view.onError(it)
            })

    }

    fun analyticsSetDatabaseName(databaseName: String) {
        analytics.settingsImportDatabaseChoice(databaseName)
    }

    fun destroy() {
        dispose()
    }

}
