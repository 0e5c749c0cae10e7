/*
 * Checks whether the reader is enabled and then loads the write settings, caching both on the
 * presenter and handing the entity to the view on the main thread. saveWriteSettings persists the
 * cached entity as it stands at call time. setDefaultValues overwrites fields of that same object,
 * saves it, and reloads.
 */
package tech.gardavex.erfid.core.ui.settings.readWrite.read

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import tech.gardavex.erfid.core.analytics.Analytics
import tech.gardavex.erfid.core.domain.UseCase
import tech.gardavex.erfid.core.domain.WriteSettingsUseCase
import tech.gardavex.erfid.core.domain.model.custom.WriteSettingsEntity
import tech.gardavex.erfid.core.domain.storage.IsReaderEnable
import tech.gardavex.erfid.core.ui.base.BasePresenter

class ReadPresenter(
    private val view: ReadView,
    private val writeSettingsUseCase: WriteSettingsUseCase,
    private val isReaderEnable: IsReaderEnable,
    private val analytics: Analytics
) : BasePresenter() {
    /**
     * Stays false until start's reader check emits, and is set before the settings are fetched.
     */
    var isReaderOn = false
    lateinit var writeSettingsEntity: WriteSettingsEntity

    fun start() {
        // The reader check runs first, and flatMap discards its mapped Unit before fetching the
        // settings. Both fields are assigned on the io thread, and onSetData runs on the main
        // thread only after both are set.
        disposables.plusAssign(
            isReaderEnable.execute(UseCase.None)
                .map { isReaderOn = it }
                .flatMap { writeSettingsUseCase.getWriteSettings() }
                .map { writeSettingsEntity = it }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ view.onSetData(writeSettingsEntity) }, { view.onError(it) })
        )
    }

    /**
     * start must have loaded the entity first, otherwise the lateinit access throws.
     */
    fun saveWriteSettings() {
        disposables.plusAssign(
            writeSettingsUseCase.setWriteSettings(writeSettingsEntity)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({}, { view.onError(it) })
        )
    }

    /**
     * Overwrites the cached entity in place (RSSI -100..0, target 2, session 0), saves,
     * then reloads through start() to refresh the view.
     */
    fun setDefaultValues() {
        writeSettingsEntity.apply {
            rssiMin = -100; rssiMax = 0; inventoryTarget = 2; inventorySession = 0
        }
        // The reload waits for the save: read earlier, it brings the old values back and the view stores them again.
        disposables.plusAssign(
            writeSettingsUseCase.setWriteSettings(writeSettingsEntity)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ start() }, { view.onError(it) })
        )
        // These run right after subscribing, without waiting for the save, so the toast and the
        // analytics event appear even if the save fails.
        view.onShowSetDefaultValueToast()
        analyticsReadDefaultParams()
    }

    private fun analyticsReadDefaultParams() {
        analytics.settingsReadDefaultParamsSet()
    }

    fun destroy() {
        dispose()
    }
}
