/*
 * Dagger subcomponent that uses DatabaseRouteModule to supply dependencies for the database route
 * screen.
 */
package tech.gardavex.erfid.nordic.ui.settings.database.route

import dagger.Subcomponent
import tech.gardavex.erfid.core.ui.settings.database.route.DatabaseRouteScreen

@DatabaseRouteScreen
@Subcomponent(modules = [DatabaseRouteModule::class])
interface DatabaseRouteComponent {
    /**
     * Fills the fragment's injected members; call it before they are used.
     */
    fun inject(screen: DatabaseRouteFragment)
}
