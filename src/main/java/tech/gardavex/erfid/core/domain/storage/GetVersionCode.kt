/*
 * Reads the stored version code, which is typed as a String rather than a number. execute ignores
 * its UseCase.None argument and returns dataSource.versionCode directly.
 */
package tech.gardavex.erfid.core.domain.storage

import io.reactivex.Single
import javax.inject.Inject
import tech.gardavex.erfid.core.domain.SingleUseCase
import tech.gardavex.erfid.core.domain.UseCase

class GetVersionCode @Inject constructor(
  private val dataSource: LocalStorageDataSource
) : SingleUseCase
<String, UseCase.None>() {
 override fun execute(params: UseCase.None): Single<String> {
    return dataSource.versionCode
 }
}
