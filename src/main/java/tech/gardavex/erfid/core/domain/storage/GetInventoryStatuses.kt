/*
 * Returns the stored inventory statuses from LocalStorageDataSource as a Single of one
 * InventoryStatusEntity, passing the source's Single through unchanged, with no mapping or
 * caching.
 */
package tech.gardavex.erfid.core.domain.storage

import io.reactivex.Single
import javax.inject.Inject
import tech.gardavex.erfid.core.domain.SingleUseCase
import tech.gardavex.erfid.core.domain.UseCase
import tech.gardavex.erfid.core.domain.model.custom.InventoryStatusEntity

class GetInventoryStatuses @Inject constructor(
        private val dataSource: LocalStorageDataSource
) : SingleUseCase<InventoryStatusEntity, UseCase.None>() {

    override fun execute(params: UseCase.None): Single<InventoryStatusEntity> {
        return dataSource.inventoryStatuses
    }
}
