/*
 * Loads the settings on an io thread, caches them in settingsEntity, and on the main thread asks
 * the view to start the spotlight when both help flags are set. saveSettings writes that same
 * cached object back. back only forwards to the view, and destroy ends the subscriptions held in
 * disposables.
 */
package tech.gardavex.erfid.core.ui.settings.readWrite

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import tech.gardavex.erfid.core.analytics.Analytics
import tech.gardavex.erfid.core.domain.SettingsUseCase
import tech.gardavex.erfid.core.domain.model.custom.SettingsEntity
import tech.gardavex.erfid.core.ui.base.BasePresenter

class ReadWritePresenter(
    private val view: ReadWriteView,
    private val settingsUseCase: SettingsUseCase,
    private val analytics: Analytics
) : BasePresenter() {
    /**
     * Assigned only inside start's stream, so calling saveSettings before that load finishes
     * throws for an uninitialized property.
     */
    lateinit var settingsEntity: SettingsEntity

    fun start() {
        disposables.plusAssign(
            settingsUseCase.getSettings()
                .map { settingsEntity = it }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // Both flags must be true: with tooltips enabled but
                    // showSpotlightInReadWriteFragment false, no spotlight starts.
                    if (settingsEntity.isEnableHelpTooltips && settingsEntity.showSpotlightInReadWriteFragment) {
                        view.onInitSpotlight()
                    }
                }, { view.onError(it) })
        )
    }

    fun saveSettings() {
        disposables.plusAssign(
            settingsUseCase.setSettings(settingsEntity)
                .subscribe({}, { view.onError(it) })
        )
    }

    fun back() {
        view.onBack()
    }

    fun destroy() {
        dispose()
    }
}
