/*
 * Forwards reads and writes of the single inventory status entity to the injected
 * GetInventoryStatuses and SetInventoryStatuses use cases and adds no logic of its own.
 */
package tech.gardavex.erfid.core.domain

import io.reactivex.Completable
import io.reactivex.Single
import tech.gardavex.erfid.core.domain.model.custom.InventoryStatusEntity
import tech.gardavex.erfid.core.domain.storage.GetInventoryStatuses
import tech.gardavex.erfid.core.domain.storage.SetInventoryStatuses

class InventoryStatusUseCase constructor(
    private val setInventoryStatuses: SetInventoryStatuses,
    private val getInventoryStatuses: GetInventoryStatuses
) {

    /**
     * The read takes no input, so UseCase.None is passed.
     */
    fun getStatuses(): Single<InventoryStatusEntity> = getInventoryStatuses.execute(UseCase.None)

    /**
     * The entity is wrapped in SetInventoryStatuses.Param because that use case takes its input in
     * that form.
     */
    fun setStatuses(
        inventoryStatusEntity: InventoryStatusEntity
    ): Completable = setInventoryStatuses.execute(SetInventoryStatuses.Param(inventoryStatusEntity))
}
