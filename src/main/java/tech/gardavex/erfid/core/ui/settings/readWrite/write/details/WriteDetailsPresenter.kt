/*
 * Loads the write settings once through the use case on an io thread and keeps the loaded entity.
 * It then hands that entity to the view on the main thread, and saving sends the same held entity
 * back. start must succeed before saveWriteSettings is called. Errors from either call go to
 * view.onError, and destroy releases every collected subscription.
 */
package tech.gardavex.erfid.core.ui.settings.readWrite.write.details

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import tech.gardavex.erfid.core.domain.WriteSettingsUseCase
import tech.gardavex.erfid.core.domain.model.custom.WriteSettingsEntity
import tech.gardavex.erfid.core.ui.base.BasePresenter

class WriteDetailsPresenter(
    private val view: WriteDetailsView,
    private val writeSettingsUseCase: WriteSettingsUseCase
) : BasePresenter() {

    /**
     * Set only by a successful start; any edits the view makes to this object are what
     * saveWriteSettings persists.
     */
    lateinit var writeSettingsEntity: WriteSettingsEntity

    fun start() {
        disposables += writeSettingsUseCase.getWriteSettings()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ writeSettingsEntity = it; view.onInitUi(it) }, { view.onError(it) })
    }

    fun saveWriteSettings() {
        // Reading the lateinit entity here throws if start has not delivered it yet; a successful
        // save produces no view callback.
        disposables += writeSettingsUseCase.setWriteSettings(writeSettingsEntity)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({}, { view.onError(it) })
    }

    fun destroy() = dispose()

}
