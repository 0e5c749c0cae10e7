/*
 * Dagger subcomponent, scoped to SetupScreen, that injects a SetupFragment through SetupModule.
 */
package tech.gardavex.erfid.nordic.ui.auth.setup

import dagger.Subcomponent

import tech.gardavex.erfid.core.ui.auth.setup.SetupScreen

@SetupScreen
@Subcomponent(modules = [SetupModule::class])
interface SetupComponent {
    fun inject(fragment: SetupFragment)
}
