/*
 * Dagger subcomponent, scoped to AuthScreen, that injects an AuthFragment through AuthModule.
 */
package tech.gardavex.erfid.nordic.ui.auth

import dagger.Subcomponent

import tech.gardavex.erfid.core.ui.auth.AuthScreen

@AuthScreen
@Subcomponent(modules = [AuthModule::class])
interface AuthComponent {
    fun inject(fragment: AuthFragment)
}
