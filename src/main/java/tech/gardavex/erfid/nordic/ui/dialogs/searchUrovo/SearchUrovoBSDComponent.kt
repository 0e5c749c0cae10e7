/*
 * Dagger subcomponent in the SearchUrovoBSDScreen scope that uses SearchUrovoBSDModule to fill the
 * dependencies of a SearchUrovoBSD fragment.
 */
package tech.gardavex.erfid.nordic.ui.dialogs.searchUrovo

import dagger.Subcomponent
import tech.gardavex.erfid.core.ui.dialogs.searchUrovo.SearchUrovoBSDScreen

@Subcomponent(modules = [SearchUrovoBSDModule::class])
@SearchUrovoBSDScreen
interface SearchUrovoBSDComponent {
    fun inject(fragment: SearchUrovoBSD)
}
