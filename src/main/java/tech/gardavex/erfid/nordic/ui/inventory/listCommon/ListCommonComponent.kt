/*
 * Dagger subcomponent, scoped to ListScreen, that injects ListCommonFragment using the bindings
 * from ListCommonModule.
 */
package tech.gardavex.erfid.nordic.ui.inventory.listCommon

import dagger.Subcomponent
import tech.gardavex.erfid.core.ui.inventory.list.ListScreen

@ListScreen
@Subcomponent(modules = [ListCommonModule::class])
interface ListCommonComponent {
    fun inject(commonFragment: ListCommonFragment)
}
