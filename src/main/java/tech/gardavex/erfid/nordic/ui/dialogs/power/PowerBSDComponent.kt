/*
 * Dagger subcomponent, scoped to PowerBSDScreen, that injects a PowerBSD fragment through
 * PowerBSDModule.
 */
package tech.gardavex.erfid.nordic.ui.dialogs.power

import dagger.Subcomponent

import tech.gardavex.erfid.core.ui.dialogs.power.PowerBSDScreen

@PowerBSDScreen
@Subcomponent(modules = [PowerBSDModule::class])
interface PowerBSDComponent {
    fun inject(fragment: PowerBSD)
}
