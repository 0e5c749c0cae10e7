/*
 * Fixes the UseCase output to a Completable, for work that only completes or fails.
 */
package tech.gardavex.erfid.core.domain

import io.reactivex.Completable

abstract class CompletableUseCase<in InputT> : UseCase<Completable, InputT> {

    abstract override fun execute(params: InputT): Completable
}
