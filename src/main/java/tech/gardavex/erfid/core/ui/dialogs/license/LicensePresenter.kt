/*
 * Reads settings, then the reader and Urovo enable flags in turn, and pushes each flag to the view
 * before telling it to initialise its UI.
 */
package tech.gardavex.erfid.core.ui.dialogs.license

import tech.gardavex.erfid.core.domain.SettingsUseCase
import tech.gardavex.erfid.core.domain.UseCase
import tech.gardavex.erfid.core.domain.model.custom.SettingsEntity
import tech.gardavex.erfid.core.domain.storage.IsReaderEnable
import tech.gardavex.erfid.core.domain.storage.IsUrovoEnable
import tech.gardavex.erfid.core.ui.base.BasePresenter

class LicensePresenter(
    private val view: LicenseView,
    private val isReaderEnable: IsReaderEnable,
    private val isUrovoEnable: IsUrovoEnable,
    private val settingsUseCase: SettingsUseCase
) : BasePresenter() {

    lateinit var settingsEntity: SettingsEntity

    fun start() {
        val disposable = settingsUseCase.getSettings()
            .map {
                settingsEntity = it
            }
            .flatMap {
                isReaderEnable.execute(UseCase.None)
            }
            .map {
                view.setReaderEnable(it)
            }
            .flatMap {
                isUrovoEnable.execute(UseCase.None)
            }
            .map {
                view.setUrovoEnable(it)
            }
            .subscribe({
                view.onInitUi()
            }, {
                view.onError(it)
            })
        disposables += disposable
    }

    /**
     * Writes the field that start loads, so it must follow a successful start or the lateinit read
     * throws. Success is ignored and only failures reach the view.
     */
    private fun saveSettings() {
        val disposable = settingsUseCase.setSettings(settingsEntity)
            .subscribe({

            }, {
                view.onError(it)
            })
        disposables += disposable
    }

}
