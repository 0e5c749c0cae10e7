/*
 * Dagger subcomponent, scoped by DatabaseStructureScreen, that builds its graph from
 * DatabaseStructureModule and injects DatabaseStructureFragment.
 */
package tech.gardavex.erfid.nordic.ui.settings.extra.databaseStructure

import dagger.Subcomponent
import tech.gardavex.erfid.core.ui.settings.extra.databaseStructure.DatabaseStructureScreen

@Subcomponent(
    modules = [DatabaseStructureModule::class]
)
@DatabaseStructureScreen
interface DatabaseStructureComponent {
    fun inject(fragment: DatabaseStructureFragment)
}
