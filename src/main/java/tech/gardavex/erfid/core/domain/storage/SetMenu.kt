/*
 * Use case that passes a MenuEntity list to LocalStorageDataSource.setMenu and returns that call's
 * Completable unchanged.
 */
package tech.gardavex.erfid.core.domain.storage

import io.reactivex.Completable

import javax.inject.Inject

import tech.gardavex.erfid.core.domain.CompletableUseCase
import tech.gardavex.erfid.core.domain.model.custom.MenuEntity

class SetMenu @Inject constructor(
    private val localStorageDataSource: LocalStorageDataSource
) : CompletableUseCase<SetMenu.Param>() {

    override fun execute(params: Param): Completable {
        return localStorageDataSource.setMenu(params.menuList)
    }

    /**
     * No copy or check is made, so an empty list is forwarded as is.
     */
    class Param(
        val menuList: List<MenuEntity>
    )

}
