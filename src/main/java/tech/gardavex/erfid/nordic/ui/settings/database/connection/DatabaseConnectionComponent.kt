/*
 * Dagger subcomponent for the database connection screen: it takes its bindings from
 * DatabaseConnectionModule and injects DatabaseConnectionFragment.
 */
package tech.gardavex.erfid.nordic.ui.settings.database.connection

import dagger.Subcomponent
import tech.gardavex.erfid.core.ui.settings.database.connection.DatabaseConnectionScreen

@Subcomponent(modules = [DatabaseConnectionModule::class])
@DatabaseConnectionScreen
interface DatabaseConnectionComponent {
    fun inject(fragment: DatabaseConnectionFragment)
}
