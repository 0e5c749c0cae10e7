/*
 * Lets the user pick a background decoration. start reads the stored background id and hands it to
 * the view to set up its UI, and saveBackground stores a chosen id and then sends the view back.
 * getDecorItems returns the choices directly on the caller's thread. Both stored-id operations run
 * on the io scheduler, deliver results on the main thread and route failures to onError.
 */
package tech.gardavex.erfid.core.ui.settings.extra.decor

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import tech.gardavex.erfid.core.domain.DecorUseCase
import tech.gardavex.erfid.core.domain.UseCase
import tech.gardavex.erfid.core.domain.model.custom.DecorEntity
import tech.gardavex.erfid.core.domain.storage.GetBackgroundId
import tech.gardavex.erfid.core.domain.storage.SetBackgroundId
import tech.gardavex.erfid.core.ui.base.BasePresenter

class DecorPresenter(
    private val view: DecorView,
    private val decorUseCase: DecorUseCase,
    private val getBackgroundId: GetBackgroundId,
    private val setBackgroundId: SetBackgroundId
) :
    BasePresenter() {

    fun start() {
        disposables +=
            getBackgroundId.execute(UseCase.None)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    {
                        view.initUi(it)
                    },
                    {
                        view.onError(it)
                    }
                )
    }

    fun saveBackground(decorId: Long) {
        disposables +=
            setBackgroundId.execute(SetBackgroundId.Param(decorId))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    {
                        // onBack is called only after the store succeeds; on failure onError is
                        // called instead.
                        view.onBack()
                    },
                    {
                        view.onError(it)
                    }
                )
    }

    fun getDecorItems(): ArrayList<DecorEntity> {
        return decorUseCase.getDecorItems()
    }
}
