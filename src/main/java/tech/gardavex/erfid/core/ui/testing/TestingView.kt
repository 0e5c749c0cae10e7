/*
 * Declares what the reader test screen must offer TestingPresenter: showing rows, dialogs, toasts
 * and reader flags.
 */
package tech.gardavex.erfid.core.ui.testing

import tech.gardavex.erfid.core.domain.model.TestingModel
import tech.gardavex.erfid.core.ui.base.BaseView

interface TestingView : BaseView {

    /**
     * TestingPresenter passes its own mutable list here, not a copy.
     */
    fun onSetData(data: List<TestingModel>)

    fun onBack()

    fun onShowDisconnectedDialog()

    fun onShowErrorDialog()

    fun onShowMainMenuFragment()

    fun onInitUi()

    fun onEnableFab()

    fun onShowSuccessToast()

    fun onShowDialogEditRfid(oldRfid: String)

    var isReaderEnable: Boolean

    var isUrovoEnable: Boolean
}
