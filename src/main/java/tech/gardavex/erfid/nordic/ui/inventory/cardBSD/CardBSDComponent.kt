/*
 * Dagger subcomponent in the CardBSDScreen scope that injects CardBSD using CardBSDModule.
 */
package tech.gardavex.erfid.nordic.ui.inventory.cardBSD

import dagger.Subcomponent
import tech.gardavex.erfid.core.ui.inventory.cardBSD.CardBSDScreen

@Subcomponent(modules = [CardBSDModule::class])
@CardBSDScreen
interface CardBSDComponent {
    fun inject(fragment: CardBSD)
}
