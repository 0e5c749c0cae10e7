/*
 * Wraps the database sync in a lazy Completable: a false result or any exception becomes a plain
 * Exception carrying only the original message.
 */
package tech.gardavex.erfid.nordic.services.sync

import io.reactivex.Completable

import tech.gardavex.erfid.nordic.App

class SyncServiceUseCase {

    fun execute(): Completable {
        return Completable.fromAction {
            try {
                check(SyncDatabases.executeDatabaseSync(App.applicationContext()))
            } catch (e: Exception) {
                throw Exception(e.message.toString())
            }
        }
    }
}
