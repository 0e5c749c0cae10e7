/*
 * Loads sync card data for one unit and hands it to a CardSyncView; start triggers the load and
 * destroy cancels it.
 */
package tech.gardavex.erfid.core.ui.syncTags.card

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import tech.gardavex.erfid.core.domain.database.EmbeddedUnitOsUseCase
import tech.gardavex.erfid.core.ui.base.BasePresenter

class CardSyncPresenter(
    private val view: CardSyncView,
    private val embeddedUnitOsUseCase: EmbeddedUnitOsUseCase,
) : BasePresenter() {

    fun start(unitId: Long) {
        // The query runs on the io scheduler and its entity or error reaches the view on the main
        // thread; keeping the subscription in disposables lets destroy stop a pending load.
        disposables.plusAssign(
            embeddedUnitOsUseCase.getCardSync(unitId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ entity -> view.onSetData(entity) }, { e -> view.onError(e) })
        )
    }

    fun destroy() {
        dispose()
    }
}
