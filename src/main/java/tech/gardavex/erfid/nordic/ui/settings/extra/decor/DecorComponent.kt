/*
 * Dagger subcomponent under the DecorScreen scope, built from DecorModule, that fills
 * DecorFragment's injected fields.
 */
package tech.gardavex.erfid.nordic.ui.settings.extra.decor

import dagger.Subcomponent
import tech.gardavex.erfid.core.ui.settings.extra.decor.DecorScreen

@DecorScreen
@Subcomponent(modules = [ DecorModule::class ])
interface DecorComponent {
    fun inject(target: DecorFragment)
}
