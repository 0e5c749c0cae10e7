/*
 * Callbacks that LogPresenter calls; onShowLoad and onHideLoad bracket each log load, and
 * onSetData receives the entries read.
 */
package tech.gardavex.erfid.core.ui.settings.log

import tech.gardavex.erfid.core.domain.model.LogEntity
import tech.gardavex.erfid.core.ui.base.BaseView

interface LogView : BaseView {

  fun onInitUi()

  fun onSetData(data: List<LogEntity>)

  fun onShowLoad()

  fun onHideLoad()

  fun onShowDropLogsSuccessDialog()

  fun onShowCrushReportNotification()

  fun sendReport()

}
