/*
 * Dagger subcomponent that injects CardSyncFragment with bindings from CardSyncModule, scoped to
 * CardSyncScreen.
 */
package tech.gardavex.erfid.nordic.ui.syncTags.card

import dagger.Subcomponent
import tech.gardavex.erfid.core.ui.syncTags.card.CardSyncScreen

@Subcomponent(modules = [CardSyncModule::class])
@CardSyncScreen
interface CardSyncComponent {
    fun inject(fragment: CardSyncFragment)
}
