/*
 * Stores the database password string. execute forwards Param.dbPassword unchanged to
 * setDbPassword and returns the resulting Completable, so completion or failure comes from the
 * data source.
 */
package tech.gardavex.erfid.core.domain.storage

import io.reactivex.Completable
import javax.inject.Inject
import tech.gardavex.erfid.core.domain.CompletableUseCase

class SetDbPassword @Inject constructor(
  private val localStorageDataSource: LocalStorageDataSource
) : CompletableUseCase
<SetDbPassword.Param>() {
  override fun execute(params: Param): Completable {
    return localStorageDataSource.setDbPassword(params.dbPassword)
  }

  class Param(
    val dbPassword: String
  )
}
