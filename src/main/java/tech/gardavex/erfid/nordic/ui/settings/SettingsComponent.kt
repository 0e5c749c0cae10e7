/*
 * Dagger subcomponent, scoped to the settings screen, that injects SettingsFragment using the
 * bindings from SettingsModule.
 */
package tech.gardavex.erfid.nordic.ui.settings

import dagger.Subcomponent
import tech.gardavex.erfid.core.ui.settings.SettingsScreen

@Subcomponent(modules = [SettingsModule::class])
@SettingsScreen
interface SettingsComponent {

    fun inject(fragment: SettingsFragment)
}
