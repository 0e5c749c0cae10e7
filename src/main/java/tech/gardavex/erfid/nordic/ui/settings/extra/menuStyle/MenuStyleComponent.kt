/*
 * Dagger subcomponent for the menu-style screen that builds MenuStyleModule's bindings and injects
 * MenuStyleFragment.
 */
package tech.gardavex.erfid.nordic.ui.settings.extra.menuStyle

import dagger.Subcomponent
import tech.gardavex.erfid.core.ui.settings.extra.menuStyle.MenuStyleScreen

@Subcomponent(modules = [MenuStyleModule::class])
@MenuStyleScreen
interface MenuStyleComponent {

    fun inject(fragment: MenuStyleFragment)
}
