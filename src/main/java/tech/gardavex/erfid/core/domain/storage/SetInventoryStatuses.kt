/*
 * Saves the inventory status entity. execute forwards Param.inventoryStatusEntity to
 * setInventoryStatuses and returns its Completable. Despite the plural name, Param holds one
 * InventoryStatusEntity, matching the single value that inventoryStatuses returns.
 */
package tech.gardavex.erfid.core.domain.storage

import io.reactivex.Completable
import javax.inject.Inject
import tech.gardavex.erfid.core.domain.CompletableUseCase
import tech.gardavex.erfid.core.domain.model.custom.InventoryStatusEntity

class SetInventoryStatuses @Inject constructor(
  private val localStorageDataSource: LocalStorageDataSource
) : CompletableUseCase
<SetInventoryStatuses.Param>() {
  override fun execute(params: Param): Completable {
    return localStorageDataSource.setInventoryStatuses(params.inventoryStatusEntity)
  }

  class Param(
    val inventoryStatusEntity: InventoryStatusEntity
  )
}
