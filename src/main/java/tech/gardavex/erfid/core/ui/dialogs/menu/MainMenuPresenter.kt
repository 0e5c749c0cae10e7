/*
 * Loads stored settings, then the Urovo flag, and passes the license date and connection type to
 * MainMenuView; any error goes to view.onError.
 */
package tech.gardavex.erfid.core.ui.dialogs.menu

import tech.gardavex.erfid.core.domain.SettingsUseCase
import tech.gardavex.erfid.core.domain.UseCase
import tech.gardavex.erfid.core.domain.model.custom.SettingsEntity
import tech.gardavex.erfid.core.domain.storage.IsUrovoEnable
import tech.gardavex.erfid.core.ui.base.BasePresenter

class MainMenuPresenter(
    private val view: MainMenuView,
    private val isUrovoEnable: IsUrovoEnable,
    private val settingsUseCase: SettingsUseCase
) : BasePresenter() {

    /**
     * lateinit: assigned in start() before the success callback reads it, so reading it earlier
     * throws.
     */
    lateinit var settingsEntity: SettingsEntity

    fun start() {
        disposables += settingsUseCase.getSettings()
            .map { settingsEntity = it }
            .flatMap { isUrovoEnable.execute(UseCase.None) }
            .map { view.isUrovoEnable = it }
            .subscribe(
                {
                    // Runs only after both steps, so view.isUrovoEnable is already set.
                    view.onSetLicenseDate(settingsEntity.licenseDate)
                    view.onCheckBluetoothSettings(settingsEntity.nurConnectionType)
                },
                { view.onError(it) }
            )
    }

}
