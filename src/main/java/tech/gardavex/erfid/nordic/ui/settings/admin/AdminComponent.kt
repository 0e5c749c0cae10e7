/*
 * Dagger subcomponent, scoped to AdminScreen, that injects AdminFragment using AdminModule's
 * bindings.
 */
package tech.gardavex.erfid.nordic.ui.settings.admin

import dagger.Subcomponent
import tech.gardavex.erfid.core.ui.settings.admin.AdminScreen

@AdminScreen
@Subcomponent(modules = [AdminModule::class])
interface AdminComponent {
    fun inject(fragment: AdminFragment)
}
