/*
 * Dagger subcomponent that injects LocationFragment with the bindings LocationModule provides
 * under LocationScreen.
 */
package tech.gardavex.erfid.nordic.ui.inventory.location

import dagger.Subcomponent
import tech.gardavex.erfid.core.ui.inventory.location.LocationScreen

@LocationScreen
@Subcomponent(modules = [LocationModule::class])
interface LocationComponent {
  fun inject(fragment: LocationFragment)
}
