/*
 * Supplies the inventory settings presenter to Dagger from the view passed in at construction, the
 * analytics tracker and the local storage data source. The status use case pairs a setter and a
 * getter built over the same data source, so both reads and writes go through one
 * LocalStorageDataSource.
 */
package tech.gardavex.erfid.nordic.ui.settings.inventory

import dagger.Module
import dagger.Provides
import tech.gardavex.erfid.core.analytics.Analytics
import tech.gardavex.erfid.core.analytics.AnalyticsTracker
import tech.gardavex.erfid.core.domain.InventoryStatusUseCase
import tech.gardavex.erfid.core.domain.storage.GetInventoryStatuses
import tech.gardavex.erfid.core.domain.storage.LocalStorageDataSource
import tech.gardavex.erfid.core.domain.storage.SetInventoryStatuses
import tech.gardavex.erfid.core.ui.settings.inventory.InventoryPresenter
import tech.gardavex.erfid.core.ui.settings.inventory.InventoryScreen
import tech.gardavex.erfid.core.ui.settings.inventory.InventoryView

@Module
class InventoryModule(private val view: InventoryView) {

    /**
     * Scoped to InventoryScreen, so one InventoryComponent yields a single presenter.
     */
    @Provides
    @InventoryScreen
    fun inventoryPresenter(
            dataSource: LocalStorageDataSource,
            analyticsTracker: AnalyticsTracker
    ) = InventoryPresenter(
            view,
            Analytics(analyticsTracker),
            InventoryStatusUseCase(
                    SetInventoryStatuses(dataSource),
                    GetInventoryStatuses(dataSource)
            )
    )
}
