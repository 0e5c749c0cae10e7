/*
 * Use case that forwards a version code string to LocalStorageDataSource.setVersionCode and
 * returns its Completable.
 */
package tech.gardavex.erfid.core.domain.storage

import io.reactivex.Completable

import javax.inject.Inject

import tech.gardavex.erfid.core.domain.CompletableUseCase

class SetVersionCode @Inject constructor(
    private val localStorageDataSource: LocalStorageDataSource
) : CompletableUseCase<SetVersionCode.Param>() {

    override fun execute(params: Param): Completable {
        return localStorageDataSource.setVersionCode(params.code)
    }

    /**
     * The code is kept as a String, so no numeric parsing or range check happens here.
     */
    class Param(
        val code: String
    )
}
