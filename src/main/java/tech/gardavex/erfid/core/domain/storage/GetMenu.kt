/*
 * Returns the stored menu entries from LocalStorageDataSource as a Single list of MenuEntity,
 * passing the source's Single through unchanged.
 */
package tech.gardavex.erfid.core.domain.storage

import io.reactivex.Single
import javax.inject.Inject
import tech.gardavex.erfid.core.domain.SingleUseCase
import tech.gardavex.erfid.core.domain.UseCase
import tech.gardavex.erfid.core.domain.model.custom.MenuEntity

class GetMenu @Inject constructor(
    private val dataSource: LocalStorageDataSource
) : SingleUseCase<List<MenuEntity>, UseCase.None>(){

    override fun execute(params: UseCase.None): Single<List<MenuEntity>> {
        return dataSource.menu
    }
}
