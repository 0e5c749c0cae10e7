/*
 * Reads and saves the settings menu list through the injected GetSettingsMenu and SetSettingsMenu
 * use cases, and also offers a fixed default list. Unlike MenuUseCase, the read never substitutes
 * the default. A caller that wants defaults for an empty or unsaved menu must call
 * getDefaultSettingsMenu itself.
 */
package tech.gardavex.erfid.core.domain

import io.reactivex.Completable
import io.reactivex.Single
import tech.gardavex.erfid.core.domain.model.custom.SettingsMenuEntity
import tech.gardavex.erfid.core.domain.storage.GetSettingsMenu
import tech.gardavex.erfid.core.domain.storage.SetSettingsMenu

class SettingsMenuUseCase constructor(
    private val getSettingsMenu: GetSettingsMenu,
    private val setSettingsMenu: SetSettingsMenu
) {

    /**
     * Whatever list storage yields, including an empty one, is passed on unchanged.
     */
    fun getSettingsMenu(): Single<List<SettingsMenuEntity>> =
        getSettingsMenu.execute(UseCase.None)

    /**
     * The whole list is wrapped in one SetSettingsMenu.Param and handed to storage in a single
     * write.
     */
    fun setSettingsMenu(listSettingsMenu: List<SettingsMenuEntity>): Completable =
        setSettingsMenu.execute(SetSettingsMenu.Param(listSettingsMenu))

    /**
     * Builds eleven entries whose first two arguments both run from 0 to 10, all with ONE_TYPE and
     * BLACK_TYPE. Only entry 6 has false in the fifth argument, and the last two flags are false
     * for every entry. A new ArrayList is returned on each call.
     */
    fun getDefaultSettingsMenu(): ArrayList<SettingsMenuEntity> =
        arrayListOf(
            SettingsMenuEntity(0, 0, MenuType.ONE_TYPE, IconStyleType.BLACK_TYPE, true, false, false),
            SettingsMenuEntity(1, 1, MenuType.ONE_TYPE, IconStyleType.BLACK_TYPE, true, false, false),
            SettingsMenuEntity(2, 2, MenuType.ONE_TYPE, IconStyleType.BLACK_TYPE, true, false, false),
            SettingsMenuEntity(3, 3, MenuType.ONE_TYPE, IconStyleType.BLACK_TYPE, true, false, false),
            SettingsMenuEntity(4, 4, MenuType.ONE_TYPE, IconStyleType.BLACK_TYPE, true, false, false),
            SettingsMenuEntity(5, 5, MenuType.ONE_TYPE, IconStyleType.BLACK_TYPE, true, false, false),
            SettingsMenuEntity(6, 6, MenuType.ONE_TYPE, IconStyleType.BLACK_TYPE, false, false, false),
            SettingsMenuEntity(7, 7, MenuType.ONE_TYPE, IconStyleType.BLACK_TYPE, true, false, false),
            SettingsMenuEntity(8, 8, MenuType.ONE_TYPE, IconStyleType.BLACK_TYPE, true, false, false),
            SettingsMenuEntity(9, 9, MenuType.ONE_TYPE, IconStyleType.BLACK_TYPE, true, false, false),
            SettingsMenuEntity(10, 10, MenuType.ONE_TYPE, IconStyleType.BLACK_TYPE, true, false, false)
        )
}
