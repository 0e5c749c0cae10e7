/*
 * Dagger subcomponent that installs StorageModule and injects its bindings into StorageFragment.
 */
package tech.gardavex.erfid.nordic.ui.storage

import dagger.Subcomponent
import tech.gardavex.erfid.core.ui.storage.StorageScreen

@StorageScreen
@Subcomponent(modules = [StorageModule::class])
interface StorageComponent {
    fun inject(fragment: StorageFragment)
}
