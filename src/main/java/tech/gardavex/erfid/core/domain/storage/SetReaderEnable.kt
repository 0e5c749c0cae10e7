/*
 * Use case that forwards a Boolean flag to LocalStorageDataSource.setReaderEnable and returns the
 * resulting Completable.
 */
package tech.gardavex.erfid.core.domain.storage

import io.reactivex.Completable

import javax.inject.Inject

import tech.gardavex.erfid.core.domain.CompletableUseCase

class SetReaderEnable @Inject constructor(
    private val localStorageDataSource: LocalStorageDataSource
) : CompletableUseCase<SetReaderEnable.Param>() {

    /**
     * Its completion and errors come entirely from the data source call, since nothing is added
     * here.
     */
    override fun execute(params: Param): Completable {
        return localStorageDataSource.setReaderEnable(params.isReaderEnable)
    }

    class Param(
        val isReaderEnable: Boolean
    )

}
