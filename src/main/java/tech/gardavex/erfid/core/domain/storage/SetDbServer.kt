/*
 * Stores the database server value. execute forwards Param.dbServer to setDbServer without
 * checking its format and returns that Completable; the value is read back through dbServer.
 */
package tech.gardavex.erfid.core.domain.storage

import io.reactivex.Completable
import javax.inject.Inject
import tech.gardavex.erfid.core.domain.CompletableUseCase

class SetDbServer @Inject constructor(
  private val localStorageDataSource: LocalStorageDataSource
) : CompletableUseCase
<SetDbServer.Param>() {
  override fun execute(params: Param): Completable {
    return localStorageDataSource.setDbServer(params.dbServer)
  }

  class Param(
    val dbServer: String
  )
}
