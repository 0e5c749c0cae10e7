/*
 * Callbacks from the language presenter: the stored locale, the checked list of choices, and the
 * locale just saved.
 */
package tech.gardavex.erfid.core.ui.settings.extra.language

import tech.gardavex.erfid.core.domain.model.LanguageEntity
import tech.gardavex.erfid.core.ui.base.BaseView

interface LanguageView : BaseView {

    fun onInitLocale(locale: String)

    fun onSetData(data: ArrayList<LanguageEntity>)

    fun onSetLocale(locale: String)

}
