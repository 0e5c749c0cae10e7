/*
 * Fixes the UseCase output to an Observable of T, for results emitted as a stream.
 */
package tech.gardavex.erfid.core.domain

import io.reactivex.Observable

abstract class ObservableUseCase<T, in InputT> : UseCase<Observable<T>, InputT> {

    abstract override fun execute(params: InputT): Observable<T>
}
