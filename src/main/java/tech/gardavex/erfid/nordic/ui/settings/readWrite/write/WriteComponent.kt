/*
 * Dagger subcomponent under the WriteScreen scope that takes its bindings from WriteModule and
 * injects them into a WriteFragment.
 */
package tech.gardavex.erfid.nordic.ui.settings.readWrite.write

import dagger.Subcomponent
import tech.gardavex.erfid.core.ui.settings.readWrite.write.WriteScreen

@Subcomponent(modules = [WriteModule::class])
@WriteScreen
interface WriteComponent {
    fun inject(fragment: WriteFragment)
}
