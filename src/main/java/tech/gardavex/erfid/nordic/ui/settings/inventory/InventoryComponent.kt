/*
 * Dagger subcomponent, scoped to InventoryScreen, that injects InventoryFragment using
 * InventoryModule.
 */
package tech.gardavex.erfid.nordic.ui.settings.inventory

import dagger.Subcomponent
import tech.gardavex.erfid.core.ui.settings.inventory.InventoryScreen

@InventoryScreen
@Subcomponent(modules = [InventoryModule::class])
interface InventoryComponent {

    fun inject(fragment: InventoryFragment)
}
