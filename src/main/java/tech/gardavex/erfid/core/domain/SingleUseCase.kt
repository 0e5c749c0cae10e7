package tech.gardavex.erfid.core.domain

import io.reactivex.Single

/**
 * Fixes the UseCase output to a Single of T, for one result or an error.
 */
abstract class SingleUseCase<T, in InputT> : UseCase<Single<T>, InputT> {

    abstract override fun execute(params: InputT): Single<T>
}
