/*
 * Supplies CardSyncComponent's presenter, pairing the CardSyncView given at module creation with a
 * use case over the database's unitDao.
 */
package tech.gardavex.erfid.nordic.ui.syncTags.card

import dagger.Module
import dagger.Provides
import tech.gardavex.erfid.core.domain.database.EmbeddedUnitOsUseCase
import tech.gardavex.erfid.core.ui.syncTags.card.CardSyncPresenter
import tech.gardavex.erfid.core.ui.syncTags.card.CardSyncScreen
import tech.gardavex.erfid.core.ui.syncTags.card.CardSyncView
import tech.gardavex.erfid.database.data.database.AppDatabase

@Module
class CardSyncModule(private val view: CardSyncView) {

    /**
     * Scoped, so each component reuses one presenter; AppDatabase comes from the parent graph.
     */
    @Provides
    @CardSyncScreen
    fun cardSyncInject(
        database: AppDatabase,
    ): CardSyncPresenter = CardSyncPresenter(
        view, EmbeddedUnitOsUseCase(database.unitDao())
    )
}
