/*
 * Collects a presenter's subscriptions in one composite. Once it is disposed, anything added later
 * is disposed at once, so a destroyed presenter cannot restart.
 */
package tech.gardavex.erfid.core.ui.base

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

abstract class BasePresenter {

    protected val disposables = CompositeDisposable()

    operator fun CompositeDisposable.plusAssign(disposable: Disposable) {
        disposables.add(disposable)
    }

    protected fun dispose() {
        disposables.dispose()
        disposables.clear()
    }

}
