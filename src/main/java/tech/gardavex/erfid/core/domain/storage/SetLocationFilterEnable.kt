/*
 * Turns the location filter flag on or off. execute forwards Param.isEnable to
 * setLocationFilterEnable, and IsLocationFilterEnable reads the flag back through the same data
 * source property.
 */
package tech.gardavex.erfid.core.domain.storage

import io.reactivex.Completable
import javax.inject.Inject
import tech.gardavex.erfid.core.domain.CompletableUseCase

class SetLocationFilterEnable @Inject constructor(
  private val localStorageDataSource: LocalStorageDataSource
) : CompletableUseCase
<SetLocationFilterEnable.Param>() {
  override fun execute(params: Param): Completable {
    return localStorageDataSource.setLocationFilterEnable(params.isEnable)
  }

  class Param(
    val isEnable: Boolean
  )
}
