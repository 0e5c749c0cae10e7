/*
 * Reads the stored sync log text as one String. execute ignores its UseCase.None argument and
 * passes back the data source's syncLogs Single untouched.
 */
package tech.gardavex.erfid.core.domain.storage

import io.reactivex.Single
import javax.inject.Inject
import tech.gardavex.erfid.core.domain.SingleUseCase
import tech.gardavex.erfid.core.domain.UseCase

class GetSyncLogs @Inject constructor(
  private val dataSource: LocalStorageDataSource
) : SingleUseCase
<String, UseCase.None>() {
 override fun execute(params: UseCase.None): Single<String> {
    return dataSource.syncLogs
 }
}
