/*
 * Loads a unit's common card data and saves comments on it. start first stores the settings, then
 * fetches the common model on the io scheduler and shows it on the main thread. saveComment later
 * reads the stored settings, so start's settings step must have run before it.
 */
package tech.gardavex.erfid.core.ui.inventory.cardBSD.common

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import tech.gardavex.erfid.core.domain.SettingsUseCase
import tech.gardavex.erfid.core.domain.database.CommentUseCase
import tech.gardavex.erfid.core.domain.database.EmbeddedUnitOsUseCase
import tech.gardavex.erfid.core.domain.model.CommentEntity
import tech.gardavex.erfid.core.domain.model.custom.SettingsEntity
import tech.gardavex.erfid.core.ui.base.BasePresenter

class CommonPresenter(private val view: CommonView,
                      private val embeddedUnitOsUseCase: EmbeddedUnitOsUseCase,
                      private val commentUseCase: CommentUseCase,
                      private val settingsUseCase: SettingsUseCase) : BasePresenter() {

    companion object {
        const val OBJ_TYPE_NAME = "Unit"
    }

    /**
     * Reading this before start's settings arrive throws UninitializedPropertyAccessException.
     */
    lateinit var settingsEntity: SettingsEntity

    fun start(unitId: Long) {
        // The map yields Unit, so flatMap ignores its value; the map only fixes the order of
        // settings first, then the model.
        disposables.plusAssign(settingsUseCase.getSettings()
                .map { settingsEntity = it }
                .flatMap { embeddedUnitOsUseCase.getCommonModel(unitId) }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ view.onSetData(it) }, { view.onError(it) }))
    }

    fun saveComment(unitId: Long, comment: String) {
        disposables.plusAssign(commentUseCase.add(CommentEntity(unitId, OBJ_TYPE_NAME, comment, settingsEntity.currentMolId, 1))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({}, { view.onError(it) }))
    }

    fun destroy() {
        dispose()
    }
}
