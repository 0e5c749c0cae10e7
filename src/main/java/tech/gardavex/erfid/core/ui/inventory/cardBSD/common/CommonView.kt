/*
 * Receives the common model that CommonPresenter.start loads for a unit.
 */
package tech.gardavex.erfid.core.ui.inventory.cardBSD.common

import tech.gardavex.erfid.core.domain.model.custom.CommonEntity
import tech.gardavex.erfid.core.ui.base.BaseView

interface CommonView : BaseView {
    fun onSetData(model: CommonEntity)
}
