/*
 * Dagger subcomponent that injects ExtraFragment from ExtraModule under the ExtraScreen scope.
 */
package tech.gardavex.erfid.nordic.ui.settings.extra

import dagger.Subcomponent
import tech.gardavex.erfid.core.ui.settings.extra.ExtraScreen

@Subcomponent(
    modules = [ExtraModule::class]
)
@ExtraScreen
interface ExtraComponent {

    fun inject(fragment: ExtraFragment)
}
