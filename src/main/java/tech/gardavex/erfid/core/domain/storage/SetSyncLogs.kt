/*
 * Use case that forwards a syncLogs string to LocalStorageDataSource.setSyncLogs and returns the
 * Completable from that call.
 */
package tech.gardavex.erfid.core.domain.storage

import io.reactivex.Completable

import javax.inject.Inject

import tech.gardavex.erfid.core.domain.CompletableUseCase

class SetSyncLogs @Inject constructor(
    private val localStorageDataSource: LocalStorageDataSource
) : CompletableUseCase<SetSyncLogs.Param>() {

    /**
     * The string goes through unchanged, with no trimming or length limit.
     */
    override fun execute(params: Param): Completable {
        return localStorageDataSource.setSyncLogs(params.syncLogs)
    }

    class Param(
        val syncLogs: String
    )

}
