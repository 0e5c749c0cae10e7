/*
 * Dagger subcomponent for the PIN screen: it takes its bindings from PinModule and injects
 * PinFragment.
 */
package tech.gardavex.erfid.nordic.ui.settings.admin.pin

import dagger.Subcomponent
import tech.gardavex.erfid.core.ui.settings.admin.pin.PinScreen

@Subcomponent(modules = [PinModule::class])
@PinScreen
interface PinComponent {
    fun inject(fragment: PinFragment)
}
