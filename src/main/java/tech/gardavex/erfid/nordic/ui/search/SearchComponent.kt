/*
 * Dagger subcomponent scoped to SearchScreen that injects SearchFragment through SearchModule.
 */
package tech.gardavex.erfid.nordic.ui.search

import dagger.Subcomponent
import tech.gardavex.erfid.core.ui.search.SearchScreen

/**
 * Injects [SearchFragment].
 */
@SearchScreen
@Subcomponent(modules = [SearchModule::class])
interface SearchComponent {
    fun inject(fragment: SearchFragment)
}
