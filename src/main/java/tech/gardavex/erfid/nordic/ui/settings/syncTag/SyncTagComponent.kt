/*
 * Dagger subcomponent that injects a SyncTagFragment using the bindings in SyncTagModule.
 */
package tech.gardavex.erfid.nordic.ui.settings.syncTag

import dagger.Subcomponent
import tech.gardavex.erfid.core.ui.settings.syncTags.SyncTagScreen

@SyncTagScreen
@Subcomponent(modules = [SyncTagModule::class])
interface SyncTagComponent {
    fun inject(fragment: SyncTagFragment)
}
