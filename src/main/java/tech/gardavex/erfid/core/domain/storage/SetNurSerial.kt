/*
 * Use case that forwards a nurSerial string to LocalStorageDataSource.setNurSerial and returns its
 * Completable.
 */
package tech.gardavex.erfid.core.domain.storage

import io.reactivex.Completable

import javax.inject.Inject

import tech.gardavex.erfid.core.domain.CompletableUseCase

class SetNurSerial @Inject constructor(
    private val localStorageDataSource: LocalStorageDataSource
) : CompletableUseCase<SetNurSerial.Param>() {

    /**
     * No validation happens here, so an empty string reaches the data source untouched.
     */
    override fun execute(params: Param): Completable {
        return localStorageDataSource.setNurSerial(params.nurSerial)
    }

    class Param(
        val nurSerial: String
    )

}
