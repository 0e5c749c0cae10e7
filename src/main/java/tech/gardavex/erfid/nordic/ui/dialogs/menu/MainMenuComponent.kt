/*
 * Dagger subcomponent for the main menu screen scope, built from MainMenuModule, that injects
 * MainMenuDialog.
 */
package tech.gardavex.erfid.nordic.ui.dialogs.menu

import dagger.Subcomponent
import tech.gardavex.erfid.core.ui.dialogs.menu.MainMenuScreen

@MainMenuScreen
@Subcomponent(modules = [MainMenuModule::class])
interface MainMenuComponent {

    fun inject(dialog: MainMenuDialog)
}
