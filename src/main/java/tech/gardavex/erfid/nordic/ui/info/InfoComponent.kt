/*
 * Dagger subcomponent in the InfoScreen scope that injects InfoFragment through InfoModule.
 */
package tech.gardavex.erfid.nordic.ui.info

import dagger.Subcomponent
import tech.gardavex.erfid.core.ui.info.InfoScreen

@InfoScreen
@Subcomponent(modules = [InfoModule::class])
interface InfoComponent {
    fun inject(fragment: InfoFragment)
}
