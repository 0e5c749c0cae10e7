/*
 * Callbacks that ExtraPresenter uses to fill the extra settings screen, show the language title,
 * restart the app and report errors.
 */
package tech.gardavex.erfid.core.ui.settings.extra

import tech.gardavex.erfid.core.domain.model.custom.DecorEntity
import tech.gardavex.erfid.core.domain.model.custom.MenuEntity
import tech.gardavex.erfid.core.domain.model.custom.SettingsEntity
import tech.gardavex.erfid.core.ui.base.BaseView

interface ExtraView : BaseView {
    /**
     * decorEntity is null when no decor item matches.
     */
    fun onInitSwitchers(menu: List<MenuEntity>, settings: SettingsEntity, decorEntity: DecorEntity?)
    fun onInitLocale(locale: String)
    fun onSetAppLocale(locale: String)
    fun onRestartApp()
    fun onBack()
}
