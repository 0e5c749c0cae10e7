/*
 * Dagger subcomponent that installs SyncTagsModule and injects its bindings into SyncTagsFragment.
 */
package tech.gardavex.erfid.nordic.ui.syncTags

import dagger.Subcomponent
import tech.gardavex.erfid.core.ui.syncTags.SyncTagsScreen

@SyncTagsScreen
@Subcomponent(modules = [SyncTagsModule::class])
interface SyncTagsComponent {
    fun inject(fragment: SyncTagsFragment)
}
