/*
 * Use case that forwards an isRooted Boolean to LocalStorageDataSource.setRootStatus and returns
 * its Completable.
 */
package tech.gardavex.erfid.core.domain.storage

import io.reactivex.Completable

import javax.inject.Inject

import tech.gardavex.erfid.core.domain.CompletableUseCase

class SetRootStatus @Inject constructor(
    private val localStorageDataSource: LocalStorageDataSource
) : CompletableUseCase<SetRootStatus.Param>() {

    /**
     * Nothing is computed here; the caller supplies the flag ready to store.
     */
    override fun execute(params: Param): Completable {
        return localStorageDataSource.setRootStatus(params.isRooted)
    }

    class Param(
        val isRooted: Boolean
    )

}
