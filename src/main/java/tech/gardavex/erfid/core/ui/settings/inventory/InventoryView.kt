/*
 * Callbacks the inventory settings presenter drives to show the loaded statuses, show their
 * titles, and go back.
 */
package tech.gardavex.erfid.core.ui.settings.inventory

import tech.gardavex.erfid.core.domain.model.custom.InventoryStatusEntity
import tech.gardavex.erfid.core.ui.base.BaseView

/**
 * Вью для экрана настроечного
 */
interface InventoryView : BaseView {
    fun onBack()
    fun onSetStatuses(inventoryStatusEntity: InventoryStatusEntity)
    fun onSetStatusesTitle(inventoryStatusEntity: InventoryStatusEntity)
}
