/*
 * Rendering callbacks that StatusPresenter.start calls in the order title, visibility, then custom
 * statuses, only after both loads succeed.
 */
package tech.gardavex.erfid.core.ui.inventory.cardBSD.status

import tech.gardavex.erfid.core.domain.model.custom.InventoryStatusEntity
import tech.gardavex.erfid.core.ui.base.BaseView

interface StatusView : BaseView {
    fun setCustomStatuses()
    fun setStatusesTitle(inventoryStatusEntity: InventoryStatusEntity)
    fun setStatusesVisibility(inventoryStatusEntity: InventoryStatusEntity)
}
