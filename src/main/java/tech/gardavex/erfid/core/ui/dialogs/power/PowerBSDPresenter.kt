/*
 * Loads read settings, write settings and the reader and Urovo flags in that order, then
 * initialises PowerBSDView with the RSSI range and read power. Later calls change read power or
 * persist write settings and report the full set of power values back through onChangePower. Both
 * entities are cached after start() and shared by every later call.
 */
package tech.gardavex.erfid.core.ui.dialogs.power

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import tech.gardavex.erfid.core.domain.SettingsUseCase
import tech.gardavex.erfid.core.domain.UseCase
import tech.gardavex.erfid.core.domain.WriteSettingsUseCase
import tech.gardavex.erfid.core.domain.model.custom.SettingsEntity
import tech.gardavex.erfid.core.domain.model.custom.WriteSettingsEntity
import tech.gardavex.erfid.core.domain.storage.IsReaderEnable
import tech.gardavex.erfid.core.domain.storage.IsUrovoEnable
import tech.gardavex.erfid.core.ui.base.BasePresenter

class PowerBSDPresenter(
    private val view: PowerBSDView,
    private val writeSettingsUseCase: WriteSettingsUseCase,
    private val isReaderEnable: IsReaderEnable,
    private val isUrovoEnable: IsUrovoEnable,
    private val settingsUseCase: SettingsUseCase
) : BasePresenter() {

    /**
     * Both are lateinit, so saveReadSettings and saveWriteSettings throw if called before start()
     * has delivered its results.
     */
    lateinit var settingsEntity: SettingsEntity
    lateinit var writeSettingsEntity: WriteSettingsEntity

    fun start() {
        disposables += settingsUseCase.getSettings()
            .map { settingsEntity = it }
            .flatMap { writeSettingsUseCase.getWriteSettings() }
            .map { writeSettingsEntity = it }
            .flatMap { isReaderEnable.execute(UseCase.None) }
            .map { enable -> view.isReaderEnable = enable }
            .flatMap { isUrovoEnable.execute(UseCase.None) }
            .map { enable -> view.isUrovoEnable = enable }
            .subscribe(
                {
                    view.onSetRssi(writeSettingsEntity.rssiMin, writeSettingsEntity.rssiMax)
                    view.onInitUi(settingsEntity.readPower)
                },
                { view.onError(it) }
            )
    }

    /**
     * The view is told of the new power at once; the save runs separately, and only its failures
     * reach the view.
     */
    fun saveReadSettings(power: Int) {
        settingsEntity.readPower = power
        saveSettings()
        view.onChangePower(power, writeSettingsEntity.rssiMin, writeSettingsEntity.rssiMax, writeSettingsEntity.inventoryTarget, writeSettingsEntity.inventorySession)
    }

    fun saveWriteSettings() {
        // Writes on the io scheduler and calls onChangePower on the main thread only after the
        // write succeeds.
        disposables += writeSettingsUseCase.setWriteSettings(writeSettingsEntity)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { view.onChangePower(settingsEntity.readPower, writeSettingsEntity.rssiMin, writeSettingsEntity.rssiMax, writeSettingsEntity.inventoryTarget, writeSettingsEntity.inventorySession) },
                { view.onError(it) }
            )
    }

    /**
     * Success is ignored, and the caller does not wait for the write to finish.
     */
    private fun saveSettings() {
        disposables += settingsUseCase.setSettings(settingsEntity)
            .subscribe(
                {},
                { view.onError(it) }
            )
    }

}
