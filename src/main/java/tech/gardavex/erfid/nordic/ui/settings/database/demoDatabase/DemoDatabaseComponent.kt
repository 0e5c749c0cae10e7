/*
 * Dagger subcomponent for the demo database screen: it uses DemoDatabaseModule and injects
 * DemoDatabaseFragment.
 */
package tech.gardavex.erfid.nordic.ui.settings.database.demoDatabase

import dagger.Subcomponent
import tech.gardavex.erfid.core.ui.settings.database.demoDatabase.DemoDatabaseScreen

@Subcomponent(modules = [DemoDatabaseModule::class])
@DemoDatabaseScreen
interface DemoDatabaseComponent {
    fun inject(fragment: DemoDatabaseFragment)
}
