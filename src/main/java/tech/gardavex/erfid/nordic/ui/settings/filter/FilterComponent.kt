/*
 * Dagger subcomponent under the FilterScreen annotation that injects FilterFragment using
 * FilterModule.
 */
package tech.gardavex.erfid.nordic.ui.settings.filter

import dagger.Subcomponent
import tech.gardavex.erfid.core.ui.settings.filter.FilterScreen

@FilterScreen
@Subcomponent(modules = [FilterModule::class])
interface FilterComponent {
    fun inject(fragment: FilterFragment)
}
