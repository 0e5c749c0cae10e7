/*
 * Dagger subcomponent that injects MainMenuFragment with MainMenuModule bindings, under the
 * MainMenuScreen scope.
 */
package tech.gardavex.erfid.nordic.ui.mainMenu

import dagger.Subcomponent
import tech.gardavex.erfid.core.ui.mainMenu.MainMenuScreen

@Subcomponent(modules = [MainMenuModule::class])
@MainMenuScreen
interface MainMenuComponent {
    fun inject(fragment: MainMenuFragment)
}
