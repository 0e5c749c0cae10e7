/*
 * Checks whether a SQL Server connection built from the given server settings and credentials can
 * run a fixed query, and reports the outcome as a Single<Boolean>.
 */
package tech.gardavex.erfid.core.domain.connect

import android.content.Context

import io.reactivex.Single

import tech.gardavex.erfid.core.domain.SQLServerDataDB

class CheckConnectionUseCase(private val context: Context) {
  companion object {
    /**
     * Only whether this count query yields a result matters; the counted value is never read.
     */
    private const val DB_VARIABLE = "select count(*) from M3_UNIT"
  }

  fun checkNewConnect(
          server: String,
          serverName: String,
          name: String,
          password: String
  ): Single<Boolean> {
    // The empty callable defers the work so that the connection and the query run only when the
    // Single is subscribed.
    return Single.fromCallable {}
            .map {
              val sqlServerDataDB =
                      SQLServerDataDB(context, server, serverName, name, password)
              val rs = sqlServerDataDB.executeSelect(DB_VARIABLE)
              // True only when executeSelect returns a non-null result; an exception thrown here
              // becomes an error of the Single, not false.
              rs != null
            }
  }
}
