/*
 * Dagger subcomponent that injects the status fragment with the bindings from StatusModule.
 */
package tech.gardavex.erfid.nordic.ui.inventory.cardBSD.status

import dagger.Subcomponent
import tech.gardavex.erfid.core.ui.inventory.cardBSD.status.StatusScreen

@StatusScreen
@Subcomponent(modules = [StatusModule::class])
interface StatusComponent {

    fun inject(fragment: StatusFragment)
}
