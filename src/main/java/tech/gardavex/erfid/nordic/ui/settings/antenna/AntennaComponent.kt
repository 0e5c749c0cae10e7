/*
 * Dagger subcomponent for the antenna screen: it is built from AntennaModule and injects
 * AntennaFragment.
 */
package tech.gardavex.erfid.nordic.ui.settings.antenna

import dagger.Subcomponent
import tech.gardavex.erfid.core.ui.settings.antenna.AntennaScreen

@Subcomponent(modules = [AntennaModule::class])
@AntennaScreen
interface AntennaComponent {
    fun inject(fragment: AntennaFragment)
}
