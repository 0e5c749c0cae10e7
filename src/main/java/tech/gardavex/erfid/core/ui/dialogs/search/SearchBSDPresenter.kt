/*
 * Loads the read settings and then the write settings into two shared fields, and hands them to
 * the view. The save methods later change these fields and persist them. start must have filled
 * both fields before either save method runs. Each subscription goes into BasePresenter's
 * disposables.
 */
package tech.gardavex.erfid.core.ui.dialogs.search

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import tech.gardavex.erfid.core.domain.SettingsUseCase
import tech.gardavex.erfid.core.domain.WriteSettingsUseCase
import tech.gardavex.erfid.core.domain.model.custom.SettingsEntity
import tech.gardavex.erfid.core.domain.model.custom.WriteSettingsEntity
import tech.gardavex.erfid.core.ui.base.BasePresenter

class SearchBSDPresenter(
        private val view: SearchBSDView,
        private val writeSettingsUseCase: WriteSettingsUseCase,
        private val settingsUseCase: SettingsUseCase
) : BasePresenter() {

    /**
     * Both are set only by start; reading either field earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var settingsEntity: SettingsEntity
    lateinit var writeSettingsEntity: WriteSettingsEntity

    fun start() {
        // The map steps only store each result, so the chain emits Unit and the success callback
        // reads the fields instead.
        val disposable = settingsUseCase.getSettings()
                .map { settingsEntity = it }
                .flatMap { writeSettingsUseCase.getWriteSettings() }
                .map { writeSettingsEntity = it }
                .subscribe({

                    view.onSetRssi(writeSettingsEntity)
                    view.onInitUi(settingsEntity.readPower)

                }, {
                    view.onError(it)
                })
        disposables += disposable
    }

    fun saveReadSettings(power: Int) {
        // The view is told the new power at once, without waiting for the save; a failed save
        // reaches onError later.
        settingsEntity.readPower = power
        saveSettings()
        view.onChangePower(
                settingsEntity.readPower ,
                writeSettingsEntity.rssiMin,
                writeSettingsEntity.rssiMax,
                writeSettingsEntity.inventoryTarget,
                writeSettingsEntity.inventorySession
        )
    }

    fun saveWriteSettings() {
        // This persists writeSettingsEntity as callers have already changed it, and the view is
        // notified only after success, on the main thread.
        val disposable = writeSettingsUseCase.setWriteSettings(writeSettingsEntity)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({

                    view.onChangePower(
                            settingsEntity.readPower ,
                            writeSettingsEntity.rssiMin,
                            writeSettingsEntity.rssiMax,
                            writeSettingsEntity.inventoryTarget,
                            writeSettingsEntity.inventorySession
                    )

                }, {
                    view.onError(it)
                })
        disposables += disposable
    }

    private fun saveSettings() {
        // No scheduler is set here, and nothing happens on success.
        val disposable = settingsUseCase.setSettings(settingsEntity)
                .subscribe({

                }, {
                    view.onError(it)
                })
        disposables += disposable
    }

}
