/*
 * Callbacks the icon style presenter drives: initUi with the loaded style, onBack after saving.
 */
package tech.gardavex.erfid.core.ui.settings.extra.iconStyle

import tech.gardavex.erfid.core.domain.IconStyleType
import tech.gardavex.erfid.core.ui.base.BaseView

interface IconStyleView : BaseView {

    fun initUi(iconStyleType: IconStyleType)

    fun onBack()

}
