package tech.gardavex.erfid.core.ui.info

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import tech.gardavex.erfid.core.domain.SettingsUseCase
import tech.gardavex.erfid.core.domain.UseCase
import tech.gardavex.erfid.core.domain.database.EmbeddedUnitOsUseCase
import tech.gardavex.erfid.core.domain.model.custom.SettingsEntity
import tech.gardavex.erfid.core.domain.storage.IsReaderEnable
import tech.gardavex.erfid.core.ui.base.BasePresenter

class InfoPresenter(
    private val view: InfoView,
    private val embeddedUnitOsUseCase: EmbeddedUnitOsUseCase,
    private val isReaderEnable: IsReaderEnable,
    private val settingsUseCase: SettingsUseCase
) : BasePresenter() {

    /**
     * This is assigned only inside the stream in start. Reading it before the settings arrive
     * throws UninitializedPropertyAccessException.
     */
    lateinit var settingsEntity: SettingsEntity

    fun start(id: Long) {
        // The steps run strictly in order: settings, then the reader flag, then the info item for
        // id. Work is subscribed on the io scheduler and results are observed on the Android main
        // thread. The map steps return Unit, so each flatMap ignores the value from the step
        // before it. An error at any step skips the later steps and goes to view.onError.
        disposables += settingsUseCase.getSettings()
            .map { settingsEntity = it }
            .flatMap { isReaderEnable.execute(UseCase.None) }
            .map { view.isReaderEnable = it }
            .flatMap { embeddedUnitOsUseCase.getInfoItem(id) }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { view.onShowLoad() }
            .subscribe({
                view.onSetData(it)
            }, { view.onError(it) })
    }

    fun destroy() {
        dispose()
    }

}
