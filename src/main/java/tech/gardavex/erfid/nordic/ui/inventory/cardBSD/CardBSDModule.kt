/*
 * Supplies CardBSDPresenter in the CardBSDScreen scope. It is built from the view passed to the
 * module's constructor, an EmbeddedUnitOsUseCase over the unit DAO, and an InventoryStatusUseCase
 * whose setter and getter both work on the same LocalStorageDataSource.
 */
package tech.gardavex.erfid.nordic.ui.inventory.cardBSD

import dagger.Module
import dagger.Provides
import tech.gardavex.erfid.core.domain.InventoryStatusUseCase
import tech.gardavex.erfid.core.domain.database.EmbeddedUnitOsUseCase
import tech.gardavex.erfid.core.domain.storage.GetInventoryStatuses
import tech.gardavex.erfid.core.domain.storage.LocalStorageDataSource
import tech.gardavex.erfid.core.domain.storage.SetInventoryStatuses
import tech.gardavex.erfid.core.ui.inventory.cardBSD.CardBSDPresenter
import tech.gardavex.erfid.core.ui.inventory.cardBSD.CardBSDScreen
import tech.gardavex.erfid.core.ui.inventory.cardBSD.CardBSDView
import tech.gardavex.erfid.database.data.database.AppDatabase

@Module
class CardBSDModule(private val view: CardBSDView) {
    /**
     * Dagger calls this with the database and storage from the parent graph. The scope annotation
     * gives one presenter per CardBSDComponent instance.
     */
    @Provides
    @CardBSDScreen
    fun inject(database: AppDatabase, localStorageDataSource: LocalStorageDataSource): CardBSDPresenter {
        val isuc = InventoryStatusUseCase(
            SetInventoryStatuses(localStorageDataSource),
            GetInventoryStatuses(localStorageDataSource)
        )
        val suc = EmbeddedUnitOsUseCase(database.unitDao())
        return CardBSDPresenter(
            view = view,
            embeddedUnitOsUseCase = suc,
            inventoryStatusUseCase = isuc
        )
    }
}
