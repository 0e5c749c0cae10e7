/*
 * Dagger subcomponent under the ReadScreen scope that uses ReadModule to inject a ReadFragment.
 */
package tech.gardavex.erfid.nordic.ui.settings.readWrite.read

import dagger.Subcomponent
import tech.gardavex.erfid.core.ui.settings.readWrite.read.ReadScreen

@ReadScreen
@Subcomponent(modules = [ReadModule::class])
interface ReadComponent {

    fun inject(fragment: ReadFragment)
}
