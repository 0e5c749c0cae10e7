/*
 * Supplies the status screen's presenter, built around the fragment passed in as its view. Its
 * unit, analytics and inventory status helpers are created here from the database, tracker and
 * local storage that the enclosing graph provides.
 */
package tech.gardavex.erfid.nordic.ui.inventory.cardBSD.status

import dagger.Module
import dagger.Provides
import tech.gardavex.erfid.core.analytics.Analytics
import tech.gardavex.erfid.core.analytics.AnalyticsTracker
import tech.gardavex.erfid.core.domain.InventoryStatusUseCase
import tech.gardavex.erfid.core.domain.database.UnitUseCase
import tech.gardavex.erfid.core.domain.storage.GetInventoryStatuses
import tech.gardavex.erfid.core.domain.storage.LocalStorageDataSource
import tech.gardavex.erfid.core.domain.storage.SetInventoryStatuses
import tech.gardavex.erfid.core.ui.inventory.cardBSD.status.StatusPresenter
import tech.gardavex.erfid.core.ui.inventory.cardBSD.status.StatusScreen
import tech.gardavex.erfid.core.ui.inventory.cardBSD.status.StatusView
import tech.gardavex.erfid.database.data.database.AppDatabase

@Module
class StatusModule(private val view: StatusView) {

    /**
     * Marked with the same StatusScreen annotation as StatusComponent; the status use case reads
     * and writes through one shared local storage source.
     */
    @StatusScreen
    @Provides
    fun inject(
        dataSource: LocalStorageDataSource,
        database: AppDatabase,
        analyticsTracker: AnalyticsTracker
    ) : StatusPresenter = StatusPresenter(
        view,
        UnitUseCase(database.unitDao()),
        Analytics(analyticsTracker),
        InventoryStatusUseCase(SetInventoryStatuses(dataSource), GetInventoryStatuses(dataSource))
    )
}
