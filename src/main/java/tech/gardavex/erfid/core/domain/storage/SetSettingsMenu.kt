/*
 * Use case that forwards a list of SettingsMenuEntity objects to
 * LocalStorageDataSource.setSettingsMenu and returns its Completable.
 */
package tech.gardavex.erfid.core.domain.storage

import io.reactivex.Completable

import javax.inject.Inject

import tech.gardavex.erfid.core.domain.CompletableUseCase
import tech.gardavex.erfid.core.domain.model.custom.SettingsMenuEntity

class SetSettingsMenu @Inject constructor(
    private val localStorageDataSource: LocalStorageDataSource
) : CompletableUseCase<SetSettingsMenu.Param>() {

    override fun execute(params: Param): Completable {
        return localStorageDataSource.setSettingsMenu(params.menuList)
    }

    /**
     * Holds the list by reference, so changes the caller makes to it afterward are not guarded
     * against here.
     */
    class Param(
        val menuList: List<SettingsMenuEntity>
    )

}
