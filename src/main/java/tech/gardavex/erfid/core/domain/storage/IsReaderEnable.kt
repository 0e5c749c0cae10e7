/*
 * Reads the stored reader-enabled flag. execute ignores its UseCase.None argument and forwards
 * dataSource.isReaderEnable, which is the read side of the value written by setReaderEnable.
 */
package tech.gardavex.erfid.core.domain.storage

import io.reactivex.Single
import javax.inject.Inject
import tech.gardavex.erfid.core.domain.SingleUseCase
import tech.gardavex.erfid.core.domain.UseCase

class IsReaderEnable @Inject constructor(
  private val dataSource: LocalStorageDataSource
) : SingleUseCase
<Boolean, UseCase.None>() {
 override fun execute(params: UseCase.None): Single<Boolean> {
    return dataSource.isReaderEnable
 }
}
