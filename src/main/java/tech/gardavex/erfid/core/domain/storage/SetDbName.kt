/*
 * Stores the database name. execute passes Param.dbName straight to setDbName with no trimming or
 * empty-string check, and returns its Completable.
 */
package tech.gardavex.erfid.core.domain.storage

import io.reactivex.Completable
import javax.inject.Inject
import tech.gardavex.erfid.core.domain.CompletableUseCase

class SetDbName @Inject constructor(
  private val localStorageDataSource: LocalStorageDataSource
) : CompletableUseCase
<SetDbName.Param>() {
  override fun execute(params: Param): Completable {
    return localStorageDataSource.setDbName(params.dbName)
  }

  class Param(
    val dbName: String
  )
}
