/*
 * Fetches the settings, stores them in settingsEntity and then fetches the menu, so both are ready
 * together on the main thread to show the chosen extra button and hide buttons. setExtraButton
 * changes the stored name, saves it without waiting, logs an analytics event and updates the view
 * at once. settingsEntity is lateinit, so start must have finished before setExtraButton or
 * saveSettings is called. destroy disposes every subscription.
 */
package tech.gardavex.erfid.core.ui.settings.extraButton

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import tech.gardavex.erfid.core.analytics.Analytics
import tech.gardavex.erfid.core.domain.MenuUseCase
import tech.gardavex.erfid.core.domain.SettingsUseCase
import tech.gardavex.erfid.core.domain.model.custom.SettingsEntity
import tech.gardavex.erfid.core.ui.base.BasePresenter

class ExtraButtonPresenter(
    private val view: ExtraButtonView,
    private val analytics: Analytics,
    private val settingsUseCase: SettingsUseCase,
    private val menuUseCase: MenuUseCase
) : BasePresenter() {

    lateinit var settingsEntity: SettingsEntity

    fun start() {

        // map only stores the settings, and flatMap ignores its Unit result and switches to the
        // menu fetch, so the value reaching subscribe is the menu list.
        disposables += settingsUseCase.getSettings().map {
            settingsEntity = it
        }
            .flatMap {
                return@flatMap menuUseCase.getMenu()
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // settingsEntity is already set here, because map runs before flatMap in the same
                // chain.
                view.onSetButton(settingsEntity.extraButtonName)
                view.onHideButtons(it)
            }, {
                view.onError(it)
            })
    }

    fun setExtraButton(extraButtons: String, isChecked: Boolean) {

        // The switches are disabled before the write, and this method does not re-enable them
        // itself.
        view.onDisableAllSwitches()

        // An empty name means no extra button, so ("settingsLog", false) stores "" and
        // ("settingsLog", true) stores "settingsLog".
        val btnName = if (isChecked) extraButtons else ""
        settingsEntity.extraButtonName = btnName

        disposables += settingsUseCase.setSettings(settingsEntity)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({}, {
                view.onError(it)
            })

        // The analytics event and the view update run right after subscribing, not when the write
        // completes. A failed save therefore still shows the new button, and only onError reports
        // the failure.
        analyticsExtraButton(extraButtons, isChecked)
        view.onSetButton(btnName)
    }

    /**
     * Maps a button key to its analytics call and passes the state as "true" or "false". A key
     * that matches no branch logs nothing.
     */
    private fun analyticsExtraButton(result: String, state: Boolean) {
        when (result) {
            SETTINGS_LICENSE -> analytics.settingsExtraButtonSettingsLicenseClick(state.toString())
            SETTINGS_ANTENNA -> analytics.settingsExtraButtonSettingsAntennaClick(state.toString())
            SETTINGS_FILTER -> analytics.settingsExtraButtonSettingsFilterClick(state.toString())
            SETTINGS_READ_WRITE -> analytics.settingsExtraButtonSettingsReadWriteClick(
                state.toString()
            )
            SETTINGS_DATABASE -> analytics.settingsExtraButtonSettingsDatabaseClick(state.toString())
            SETTINGS_SYNC_TAGS -> analytics.settingsExtraButtonSettingsSyncTagsClick(state.toString())
            SETTINGS_INVENTORY -> analytics.settingsExtraButtonSettingsInventoryClick(state.toString())
            SETTINGS_LOG -> analytics.settingsExtraButtonSettingsLogClick(state.toString())
            SETTINGS_ADMIN -> analytics.settingsExtraButtonSettingsAdminClick(state.toString())
            MAIN_MENU_WRITE -> analytics.settingsExtraButtonMenuWriteClick(state.toString())
            MAIN_MENU_SEARCH -> analytics.settingsExtraButtonMenuSearchClick(state.toString())
            MAIN_MENU_OS -> analytics.settingsExtraButtonMenuOsClick(state.toString())
            MAIN_MENU_INVENTORY -> analytics.settingsExtraButtonMenuInventoryClick(state.toString())
            MAIN_MENU_DOCUMENTS -> analytics.settingsExtraButtonMenuDocumentsClick(state.toString())
            MAIN_MENU_STORAGE -> analytics.settingsExtraButtonMenuSyncTagsClick(state.toString())
            MAIN_MENU_SYNC -> analytics.settingsExtraButtonMenuSyncClick(state.toString())
            MAIN_MENU_SYNC_TAGS -> analytics.settingsExtraButtonMenuSyncTagsClick(state.toString())
        }
    }

    fun saveSettings() {
        // Unlike setExtraButton, this has no subscribeOn or observeOn, so the write and its error
        // callback run on whatever thread the use case's stream uses.
        disposables += settingsUseCase.setSettings(settingsEntity).subscribe({}, {
            view.onError(it)
        })
    }

    fun destroy() {
        // Clears every subscription in the inherited disposables, including writes that are still
        // in progress.
        dispose()
    }
}
