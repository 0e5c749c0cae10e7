/*
 * Dagger subcomponent in the ListScreen scope that uses ListModule to inject a ListFragment.
 */
package tech.gardavex.erfid.nordic.ui.inventory.list

import dagger.Subcomponent
import tech.gardavex.erfid.core.ui.inventory.list.ListScreen

@ListScreen
@Subcomponent(modules = [ListModule::class])
interface ListComponent {
    fun inject(listFragment: ListFragment)
}
