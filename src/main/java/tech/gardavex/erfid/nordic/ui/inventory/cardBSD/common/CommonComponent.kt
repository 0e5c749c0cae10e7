/*
 * Dagger subcomponent, scoped to the common card screen, that injects CommonFragment using the
 * bindings in CommonModule.
 */
package tech.gardavex.erfid.nordic.ui.inventory.cardBSD.common

import dagger.Subcomponent

import tech.gardavex.erfid.core.ui.inventory.cardBSD.common.CommonScreen

@Subcomponent(modules = [CommonModule::class])
@CommonScreen
interface CommonComponent {
    fun inject(fragment: CommonFragment)
}
