/*
 * Lists the four menu style choices, with MENU_ID_0 to MENU_ID_3 naming their ids.
 */
package tech.gardavex.erfid.core.domain

import tech.gardavex.erfid.core.domain.model.custom.MenuStyleEntity

class MenuStyleUseCase {
    
    companion object {
        const val MENU_ID_0 = 0
        const val MENU_ID_1 = 1
        const val MENU_ID_2 = 2
        const val MENU_ID_3 = 3
    }

    /**
     * Each id matches the MenuType with the same ordinal. For example, MENU_ID_2 selects
     * THREE_TYPE.
     */
    fun getMenuStyleItems(): ArrayList<MenuStyleEntity> =
        arrayListOf(
            MenuStyleEntity(0, MenuType.ONE_TYPE),
            MenuStyleEntity(1, MenuType.TWO_TYPE),
            MenuStyleEntity(2, MenuType.THREE_TYPE),
            MenuStyleEntity(3, MenuType.FOUR_TYPE)
        )
}
