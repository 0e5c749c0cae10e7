package tech.gardavex.erfid.nordic.ui.mainMenu

import tech.gardavex.erfid.core.domain.model.custom.MenuEntity

/** Orders menu items by their saved position. */
class MenuOrderComparator : Comparator<MenuEntity> {
    override fun compare(first: MenuEntity, second: MenuEntity): Int = first.position.compareTo(second.position)
}
