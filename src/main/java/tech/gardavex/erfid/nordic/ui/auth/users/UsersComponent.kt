/*
 * Subcomponent in the UsersScreen scope that uses UsersModule bindings to inject a UsersFragment.
 */
package tech.gardavex.erfid.nordic.ui.auth.users

import dagger.Subcomponent

import tech.gardavex.erfid.core.ui.auth.users.UsersScreen

@UsersScreen
@Subcomponent(modules = [UsersModule::class])
interface UsersComponent {
    fun inject(fragment: UsersFragment)
}
