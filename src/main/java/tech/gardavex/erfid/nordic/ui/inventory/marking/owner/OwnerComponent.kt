/*
 * Dagger subcomponent scoped to the owner screen; it uses OwnerModule and injects an
 * OwnerFragment.
 */
package tech.gardavex.erfid.nordic.ui.inventory.marking.owner

import dagger.Subcomponent
import tech.gardavex.erfid.core.ui.inventory.marking.owner.OwnerScreen

@OwnerScreen
@Subcomponent(modules = [OwnerModule::class])
interface OwnerComponent {
    fun inject(fragment: OwnerFragment)
}
