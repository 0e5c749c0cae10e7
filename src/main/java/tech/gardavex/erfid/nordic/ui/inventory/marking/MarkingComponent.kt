/*
 * Dagger subcomponent annotated with MarkingScreen that injects MarkingFragment with bindings from
 * MarkingModule.
 */
package tech.gardavex.erfid.nordic.ui.inventory.marking

import dagger.Subcomponent
import tech.gardavex.erfid.core.ui.inventory.marking.MarkingScreen

@MarkingScreen
@Subcomponent(modules = [MarkingModule::class])
interface MarkingComponent {
  fun inject(fragment: MarkingFragment)
}
