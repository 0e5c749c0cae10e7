/*
 * Card screen contract: fill the UI from a CardBsdEntity, set up the pager given the no-statuses
 * flag, and go back.
 */
package tech.gardavex.erfid.core.ui.inventory.cardBSD

import tech.gardavex.erfid.core.domain.model.custom.CardBsdEntity
import tech.gardavex.erfid.core.ui.base.BaseView

interface CardBSDView : BaseView {

    fun onInitUi(model: CardBsdEntity)
    fun initFragmentPagerAdapter(isNoStatuses: Boolean)
    fun onBack()
}
