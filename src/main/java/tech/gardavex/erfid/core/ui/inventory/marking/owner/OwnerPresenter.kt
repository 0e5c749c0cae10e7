package tech.gardavex.erfid.core.ui.inventory.marking.owner

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import tech.gardavex.erfid.core.domain.database.PersonUseCase
import tech.gardavex.erfid.core.ui.base.BasePresenter

class OwnerPresenter
/**
 * Creates the presenter
 *
 * @param view - the view it's going to manage
 * @param personUseCase       to make requests
 */
(private val view: OwnerView, private val personUseCase: PersonUseCase) : BasePresenter() {

    /**
     * Loads all persons and passes them to the view
     */
    fun start() {
        // The loading indicator shows on subscribe and hides after either success or error. The
        // subscription goes into disposables so destroy() can cancel a load still running and keep
        // the view from being called afterwards.
        val disposable = personUseCase.getAll()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { view.onShowLoad() }
                .doAfterTerminate { view.onHideLoad() }
                .subscribe(
                        { data -> view.onSetData(data) },
                        { view.onError(it) }
                )
        disposables += disposable
    }

    fun showMarkingFragment(id: Long, name: String) {
        view.onShowMarkingFragment(id, name)
    }

    fun back() {
        view.onBack()
    }

    /**
     * Disposes all subscriptions
     */
    fun destroy() {
        dispose()
    }
}
