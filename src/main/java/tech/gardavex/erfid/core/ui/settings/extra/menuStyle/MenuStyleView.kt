/*
 * Callbacks for the menu style presenter: show the current grid type, and leave after saving.
 */
package tech.gardavex.erfid.core.ui.settings.extra.menuStyle

import tech.gardavex.erfid.core.domain.MenuType
import tech.gardavex.erfid.core.ui.base.BaseView

interface MenuStyleView : BaseView {

    fun initUi(menuType: MenuType)
    fun onBack()
}
