/*
 * Reads whether the location filter is switched on. SetLocationFilterEnable writes the flag, and
 * this class reads it back through the same data source's isLocationFilterEnable Single.
 */
package tech.gardavex.erfid.core.domain.storage

import io.reactivex.Single
import javax.inject.Inject
import tech.gardavex.erfid.core.domain.SingleUseCase
import tech.gardavex.erfid.core.domain.UseCase

class IsLocationFilterEnable @Inject constructor(
  private val dataSource: LocalStorageDataSource
) : SingleUseCase
<Boolean, UseCase.None>() {
 override fun execute(params: UseCase.None): Single<Boolean> {
    return dataSource.isLocationFilterEnable
 }
}
