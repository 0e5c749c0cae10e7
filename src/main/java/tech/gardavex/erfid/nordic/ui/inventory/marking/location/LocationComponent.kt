/*
 * Declares a Dagger subcomponent, scoped by LocationScreen and built from LocationModule, that
 * injects LocationFragment.
 */
package tech.gardavex.erfid.nordic.ui.inventory.marking.location

import dagger.Subcomponent
import tech.gardavex.erfid.core.ui.inventory.marking.location.LocationScreen

@LocationScreen
@Subcomponent(modules = [LocationModule::class])
interface LocationComponent {

    fun inject(fragment: LocationFragment)
}
