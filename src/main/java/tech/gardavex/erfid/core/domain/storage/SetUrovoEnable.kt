/*
 * Use case that forwards an isEnable Boolean to LocalStorageDataSource.setUrovoEnable and returns
 * its Completable.
 */
package tech.gardavex.erfid.core.domain.storage

import io.reactivex.Completable

import javax.inject.Inject

import tech.gardavex.erfid.core.domain.CompletableUseCase

class SetUrovoEnable @Inject constructor(
    private val localStorageDataSource: LocalStorageDataSource
) : CompletableUseCase<SetUrovoEnable.Param>() {

    /**
     * The flag is passed straight through; what it switches is up to its readers.
     */
    override fun execute(params: Param): Completable {
        return localStorageDataSource.setUrovoEnable(params.isEnable)
    }

    class Param(
        val isEnable: Boolean
    )

}
