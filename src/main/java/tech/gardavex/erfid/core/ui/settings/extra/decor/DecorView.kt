/*
 * Callbacks DecorPresenter uses: initUi with the stored background id, and onBack after saving.
 */
package tech.gardavex.erfid.core.ui.settings.extra.decor

import tech.gardavex.erfid.core.ui.base.BaseView

interface DecorView : BaseView {
    fun initUi(decorId: Long)

    fun onBack()
}
