/*
 * Dagger subcomponent, scoped to SearchBSDScreen, that injects a SearchBSD fragment through
 * SearchBSDModule.
 */
package tech.gardavex.erfid.nordic.ui.dialogs.search

import dagger.Subcomponent

import tech.gardavex.erfid.core.ui.dialogs.search.SearchBSDScreen

@SearchBSDScreen
@Subcomponent(modules = [SearchBSDModule::class])
interface SearchBSDComponent {
    fun inject(fragment: SearchBSD)
}
