/*
 * Stores the database port, which is kept as a String rather than a number. execute forwards
 * Param.dbPort unvalidated to setDbPort and returns its Completable.
 */
package tech.gardavex.erfid.core.domain.storage

import io.reactivex.Completable
import javax.inject.Inject
import tech.gardavex.erfid.core.domain.CompletableUseCase

class SetDbPort @Inject constructor(
  private val localStorageDataSource: LocalStorageDataSource
) : CompletableUseCase
<SetDbPort.Param>() {
  override fun execute(params: Param): Completable {
    return localStorageDataSource.setDbPort(params.dbPort)
  }

  class Param(
    val dbPort: String
  )
}
