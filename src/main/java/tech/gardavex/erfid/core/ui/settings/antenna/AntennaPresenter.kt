/*
 * Loads the saved settings and the reader-enabled flag, shows them on the view, and later writes
 * read or write power changes back to storage. start() must run first: it fills settingsEntity,
 * which both save methods change in place. Every subscription goes into disposables, and destroy()
 * releases them.
 */
package tech.gardavex.erfid.core.ui.settings.antenna

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import tech.gardavex.erfid.core.analytics.Analytics
import tech.gardavex.erfid.core.domain.SettingsUseCase
import tech.gardavex.erfid.core.domain.UseCase
import tech.gardavex.erfid.core.domain.model.custom.SettingsEntity
import tech.gardavex.erfid.core.domain.storage.IsReaderEnable
import tech.gardavex.erfid.core.ui.base.BasePresenter

class AntennaPresenter(
    private val view: AntennaView,
    private val isReaderEnable: IsReaderEnable,
    private val analytics: Analytics,
    private val settingsUseCase: SettingsUseCase
) : BasePresenter() {

    /**
     * This is filled by start()'s first map. Calling a save method before that step runs throws
     * UninitializedPropertyAccessException.
     */
    lateinit var settingsEntity: SettingsEntity

    fun start() {
        // The settings are stored before the reader check runs. That order means the success
        // callback can read settingsEntity.
        disposables +=
            settingsUseCase.getSettings()
                .map { settingsEntity = it; Unit }
                .flatMap { isReaderEnable.execute(UseCase.None) }
                .map { view.setReaderEnable(it) }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    {
                        view.onSetReadPower(settingsEntity.readPower)
                        view.onSetWritePower(settingsEntity.writePower)
                },
                    { view.onError(it) }
                )
    }

    fun saveReadSettings(power: Int) {
        settingsEntity.readPower = power
        saveSettings()
    }

    fun saveWriteSettings(power: Int) {
        settingsEntity.writePower = power
        saveSettings()
    }

    /**
     * The whole entity is written, so both power values are saved even when only one of them
     * changed.
     */
    private fun saveSettings() {
        disposables +=
            settingsUseCase.setSettings(settingsEntity)
                .subscribe({}, { view.onError(it) })
    }

    fun analyticsAntenna(powerRead: String, powerWrite: String) {
        analytics.settingsAntennaReadWritePowerSet(powerRead, powerWrite)
    }

    /**
     * This releases the subscriptions added by start and saveSettings.
     */
    fun destroy() = dispose()
}
