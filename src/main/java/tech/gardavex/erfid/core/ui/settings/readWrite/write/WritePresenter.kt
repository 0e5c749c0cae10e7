/*
 * Loads the write settings on an io thread, caches them in writeSettingsEntity, and passes them to
 * the view's initAlgorithms on the main thread. saveWriteSettings later persists that same cached
 * object. analyticsWriteAlgorithm forwards a chosen algorithm label to analytics.
 */
package tech.gardavex.erfid.core.ui.settings.readWrite.write

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import tech.gardavex.erfid.core.analytics.Analytics
import tech.gardavex.erfid.core.domain.WriteSettingsUseCase
import tech.gardavex.erfid.core.domain.model.custom.WriteSettingsEntity
import tech.gardavex.erfid.core.ui.base.BasePresenter

class WritePresenter(
    private val view: WriteView,
    private val writeSettingsUseCase: WriteSettingsUseCase,
    private val analytics: Analytics
) : BasePresenter() {

    /**
     * Assigned only inside start's stream, so saving before that load completes throws for an
     * uninitialized property.
     */
    lateinit var writeSettingsEntity: WriteSettingsEntity

    fun start() {
        disposables.plusAssign(
            writeSettingsUseCase.getWriteSettings()
                .map { writeSettingsEntity = it }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ view.initAlgorithms(writeSettingsEntity) }, { view.onError(it) })
        )
    }

    fun saveWriteSettings() {
        disposables.plusAssign(
            writeSettingsUseCase.setWriteSettings(writeSettingsEntity)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({}, { view.onError(it) })
        )
    }

    /**
     * The result string is passed to the analytics event unchanged.
     */
    fun analyticsWriteAlgorithm(result: String) {
        analytics.settingsWriteAlgorithmChoice(result)
    }

    fun destroy() {
        dispose()
    }
}
