/*
 * Lists the two icon style choices, where ICON_ID_0 and ICON_ID_1 name their ids.
 */
package tech.gardavex.erfid.core.domain

import tech.gardavex.erfid.core.domain.model.custom.IconStyleEntity

class IconStyleUseCase {

    companion object {
        const val ICON_ID_0 = 0
        const val ICON_ID_1 = 1
    }

    /**
     * Id 0 pairs with COLOR_TYPE and id 1 with BLACK_TYPE, matching the enum ordinals.
     */
    fun getIconStyleItems(): ArrayList<IconStyleEntity> =
        arrayListOf(
            IconStyleEntity(0, IconStyleType.COLOR_TYPE),
            IconStyleEntity(1, IconStyleType.BLACK_TYPE)
        )
}
