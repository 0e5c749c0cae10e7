/*
 * Stores the database user name. execute passes Param.dbUser unchanged to setDbUser and returns
 * the Completable that reports when that write finishes.
 */
package tech.gardavex.erfid.core.domain.storage

import io.reactivex.Completable
import javax.inject.Inject
import tech.gardavex.erfid.core.domain.CompletableUseCase

class SetDbUser @Inject constructor(
  private val localStorageDataSource: LocalStorageDataSource
) : CompletableUseCase
<SetDbUser.Param>() {
  override fun execute(params: Param): Completable {
    return localStorageDataSource.setDbUser(params.dbUser)
  }

  class Param(
    val dbUser: String
  )
}
