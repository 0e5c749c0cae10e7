/*
 * Dagger subcomponent that injects SyncService using the bindings from SyncServiceModule.
 */
package tech.gardavex.erfid.nordic.services.sync

import dagger.Subcomponent

@SyncServiceScreen
@Subcomponent(modules = [SyncServiceModule::class])
interface SyncServiceComponent {

    fun inject(syncService: SyncService)
}
