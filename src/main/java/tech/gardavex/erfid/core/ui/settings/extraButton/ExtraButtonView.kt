/*
 * Callbacks the extra button presenter drives: lock the switches, show the selected button name
 * (empty for none) and hide buttons based on the menu.
 */
package tech.gardavex.erfid.core.ui.settings.extraButton

import tech.gardavex.erfid.core.domain.model.custom.MenuEntity
import tech.gardavex.erfid.core.ui.base.BaseView

interface ExtraButtonView : BaseView {
    fun onDisableAllSwitches()
    fun onSetButton(extraButtons: String)
    fun onHideButtons(menuEntity: List<MenuEntity?>)
    fun onBack()
}
