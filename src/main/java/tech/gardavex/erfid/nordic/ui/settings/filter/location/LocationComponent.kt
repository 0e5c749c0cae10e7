/*
 * Dagger subcomponent, scoped to the location screen, that uses LocationModule to inject a
 * LocationFragment.
 */
package tech.gardavex.erfid.nordic.ui.settings.filter.location

import dagger.Subcomponent
import tech.gardavex.erfid.core.ui.settings.filter.location.LocationScreen

@Subcomponent(modules = [LocationModule::class])
@LocationScreen
interface LocationComponent {
    fun inject(locationFragment: LocationFragment)
}
