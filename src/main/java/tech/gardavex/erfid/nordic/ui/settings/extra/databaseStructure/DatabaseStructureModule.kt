/*
 * Provides the database structure presenter, giving it the view passed to the module and five use
 * cases built from AppDatabase DAOs.
 */
package tech.gardavex.erfid.nordic.ui.settings.extra.databaseStructure

import dagger.Module
import dagger.Provides
import tech.gardavex.erfid.core.domain.database.EmbeddedDocumentsUseCase
import tech.gardavex.erfid.core.domain.database.EmbeddedUnitOsUseCase
import tech.gardavex.erfid.core.domain.database.LocationUseCase
import tech.gardavex.erfid.core.domain.database.PhotoUseCase
import tech.gardavex.erfid.core.domain.database.UnitUseCase
import tech.gardavex.erfid.core.ui.settings.extra.databaseStructure.DatabaseStructurePresenter
import tech.gardavex.erfid.core.ui.settings.extra.databaseStructure.DatabaseStructureScreen
import tech.gardavex.erfid.core.ui.settings.extra.databaseStructure.DatabaseStructureView
import tech.gardavex.erfid.database.data.database.AppDatabase

@Module
class DatabaseStructureModule(
    private val view: DatabaseStructureView
) {
    /**
     * unitDao() feeds both UnitUseCase and EmbeddedUnitOsUseCase, and the DatabaseStructureScreen
     * scope keeps one presenter per component of that scope.
     */
    @DatabaseStructureScreen
    @Provides
    fun inject(
        database: AppDatabase
    ) = DatabaseStructurePresenter(
        view,
        EmbeddedDocumentsUseCase(database.documentDao()),
        UnitUseCase(database.unitDao()),
        EmbeddedUnitOsUseCase(database.unitDao()),
        LocationUseCase(database.locationDao()),
        PhotoUseCase(database.photoDao())
    )
}
