/*
 * Screen contract driven by InfoPresenter: a reader flag it sets, loading hooks, and a setter for
 * the loaded InfoEntity.
 */
package tech.gardavex.erfid.core.ui.info

import tech.gardavex.erfid.core.domain.model.custom.InfoEntity
import tech.gardavex.erfid.core.ui.base.BaseView

interface InfoView : BaseView {

    var isReaderEnable: Boolean

    fun onShowLoad()
    fun onHideLoad()
    fun onSetData(infoEntity: InfoEntity)

}
