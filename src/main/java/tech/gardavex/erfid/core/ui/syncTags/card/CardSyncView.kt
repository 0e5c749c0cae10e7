/*
 * Receives the CardSyncEntity that CardSyncPresenter loads for one unit.
 */
package tech.gardavex.erfid.core.ui.syncTags.card

import tech.gardavex.erfid.core.domain.model.custom.CardSyncEntity
import tech.gardavex.erfid.core.ui.base.BaseView

interface CardSyncView : BaseView {

    fun onSetData(model: CardSyncEntity)
}
