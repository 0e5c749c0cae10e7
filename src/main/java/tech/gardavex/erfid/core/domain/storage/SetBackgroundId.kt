/*
 * Saves a background id. execute unpacks the Long from Param and returns the data source's
 * setBackgroundId Completable, so the outcome of the write reaches the caller unchanged.
 */
package tech.gardavex.erfid.core.domain.storage

import io.reactivex.Completable
import javax.inject.Inject
import tech.gardavex.erfid.core.domain.CompletableUseCase

class SetBackgroundId @Inject constructor(
  private val localStorageDataSource: LocalStorageDataSource
) : CompletableUseCase
<SetBackgroundId.Param>() {
  override fun execute(params: Param): Completable {
    return localStorageDataSource.setBackgroundId(params.id)
  }

  class Param(
    val id: Long
  )
}
