/*
 * Dagger subcomponent that injects MainActivity using bindings from MainActivityModule, under the
 * MainActivityScreen scope.
 */
package tech.gardavex.erfid.nordic.ui.main

import dagger.Subcomponent
import tech.gardavex.erfid.core.ui.main.MainActivityScreen

@Subcomponent(modules = [MainActivityModule::class])
@MainActivityScreen
interface MainActivityComponent {
    fun inject(activity: MainActivity)
}
