/*
 * Reads and saves the main menu list through the injected GetMenu and SetMenu use cases. A read
 * that yields an empty list is replaced by an eight-entry default. Every default entry uses
 * ONE_TYPE and COLOR_TYPE, and its first two arguments both run from 0 to 7.
 */
package tech.gardavex.erfid.core.domain

import io.reactivex.Completable
import io.reactivex.Single
import tech.gardavex.erfid.core.domain.model.custom.MenuEntity
import tech.gardavex.erfid.core.domain.storage.GetMenu
import tech.gardavex.erfid.core.domain.storage.SetMenu

/**
 * Inside the class body, getMenu and setMenu refer to the injected properties, so getMenu.execute
 * calls the storage use case and does not recurse into the method of the same name.
 */
class MenuUseCase constructor(
    private val getMenu: GetMenu,
    private val setMenu: SetMenu
) {

    /**
     * UseCase.None is passed because the read needs no input. A menu never saved reads as the
     * default one.
     */
    fun getMenu(): Single<List<MenuEntity>> = getMenu.execute(UseCase.None).map { it.ifEmpty { getDefaultMenu() } }

    /**
     * If storage later yields an empty list, the getMenu method substitutes the default. An empty
     * list saved here therefore reads back as the eight defaults. As the two literals stand, each
     * string comparison in the defaults is true, so entry 1 is the only one with false in the
     * fifth argument.
     */
    fun setMenu(listMenu: List<MenuEntity>): Completable =
        setMenu.execute(SetMenu.Param(listMenu))

    // Items 3, 4, 6 and 7 are hidden when the build flavor matches the partner flavor
    fun getDefaultMenu(): ArrayList<MenuEntity> =
        arrayListOf(
            MenuEntity(0, 0, MenuType.ONE_TYPE, IconStyleType.COLOR_TYPE, true, false),
            MenuEntity(1, 1, MenuType.ONE_TYPE, IconStyleType.COLOR_TYPE, false, false),
            MenuEntity(2, 2, MenuType.ONE_TYPE, IconStyleType.COLOR_TYPE, true, false),
            MenuEntity(3, 3, MenuType.ONE_TYPE, IconStyleType.COLOR_TYPE, "RfidU" != "PartnerCo", false),
            MenuEntity(4, 4, MenuType.ONE_TYPE, IconStyleType.COLOR_TYPE, "RfidU" != "PartnerCo", false),
            MenuEntity(5, 5, MenuType.ONE_TYPE, IconStyleType.COLOR_TYPE, true, false),
            MenuEntity(6, 6, MenuType.ONE_TYPE, IconStyleType.COLOR_TYPE, "RfidU" != "PartnerCo", false),
            MenuEntity(7, 7, MenuType.ONE_TYPE, IconStyleType.COLOR_TYPE, "RfidU" != "PartnerCo", false)
        )
}
