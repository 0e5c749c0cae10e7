/*
 * Drives a Urovo radar search dialog. start loads settings, then the enable flag, and pushes both
 * to the view. initListener forwards RSSI values and errors from the radar use case to the view.
 * startRead and stopRead begin and end radar reads for one tag. A new read power is written into
 * the cached settingsEntity, saved, and echoed to the view, so start must have stored settings
 * first.
 */
package tech.gardavex.erfid.core.ui.dialogs.searchUrovo

import tech.gardavex.erfid.core.domain.SettingsUseCase
import tech.gardavex.erfid.core.domain.UseCase
import tech.gardavex.erfid.core.domain.model.custom.SettingsEntity
import tech.gardavex.erfid.core.domain.sdkUsecases.UrovoRadarUseCase
import tech.gardavex.erfid.core.domain.storage.IsUrovoEnable
import tech.gardavex.erfid.core.ui.base.BasePresenter

class SearchUrovoBSDPresenter(
    private val view: SearchUrovoBSDView,
    private val isUrovoEnable: IsUrovoEnable,
    private val urovoRadarUseCase: UrovoRadarUseCase,
    private val settingsUseCase: SettingsUseCase
) : BasePresenter() {

    lateinit var settingsEntity: SettingsEntity

    fun start() {
        // The first map caches settings for later saves. onInitUi runs only after the enable flag
        // has reached the view.
        disposables += settingsUseCase.getSettings()
            .map { settingsEntity = it }
            .flatMap { isUrovoEnable.execute(UseCase.None) }
            .map { view.setUrovoEnable(it) }
            .subscribe(
                { view.onInitUi(settingsEntity.readPower) },
                { view.onError(it) }
            )
    }

    fun initListener() {
        urovoRadarUseCase.onSetListener(object : UrovoRadarUseCase.Listener {
            override fun getRadarData(rssi: Int) {
                view.showProgressBar(rssi)
            }

            override fun getError(ex: Exception) {
                view.onError(ex)
            }
        })
    }

    fun startRead(rfid: String) {
        urovoRadarUseCase.startUrovo(rfid)
    }

    fun stopRead() {
        urovoRadarUseCase.stopUrovo()
        // Resets the progress display to 0 when reading stops.
        view.showProgressBar(0)
    }

    fun saveReadSettings(power: Int) {
        settingsEntity.readPower = power
        saveSettings()
        view.onChangePower(power)
    }

    /**
     * Success is ignored and errors go to view.onError.
     */
    private fun saveSettings() {
        disposables += settingsUseCase.setSettings(settingsEntity)
            .subscribe({},{ view.onError(it) })
    }
}
