/*
 * Dagger subcomponent, scoped by ExtraButtonScreen and built from ExtraButtonModule, that injects
 * ExtraButtonFragment.
 */
package tech.gardavex.erfid.nordic.ui.settings.extraButton

import dagger.Subcomponent
import tech.gardavex.erfid.core.ui.settings.extraButton.ExtraButtonScreen

@Subcomponent(modules = [ExtraButtonModule::class])
@ExtraButtonScreen
interface ExtraButtonComponent {

    fun inject(fragment: ExtraButtonFragment)
}
