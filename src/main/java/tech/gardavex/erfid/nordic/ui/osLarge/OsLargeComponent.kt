/*
 * Dagger subcomponent, scoped to OsLargeScreen, that injects an OsLargeFragment using
 * OsLargeModule.
 */
package tech.gardavex.erfid.nordic.ui.osLarge

import dagger.Subcomponent
import tech.gardavex.erfid.core.ui.osLarge.OsLargeScreen

@Subcomponent(modules = [OsLargeModule::class])
@OsLargeScreen
interface OsLargeComponent {
    fun inject(osLargeFragment: OsLargeFragment)
}
