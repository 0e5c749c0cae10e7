/*
 * Dagger subcomponent, scoped to IconStyleScreen, that builds IconStyleModule's bindings and
 * injects them into IconStyleFragment.
 */
package tech.gardavex.erfid.nordic.ui.settings.extra.iconStyle

import dagger.Subcomponent
import tech.gardavex.erfid.core.ui.settings.extra.iconStyle.IconStyleScreen

@IconStyleScreen
@Subcomponent(
    modules = [
        IconStyleModule::class
    ]
)
interface IconStyleComponent {
    fun inject(fragment: IconStyleFragment)
}
