/*
 * Callbacks that LicensePresenter drives; both flag properties are set during its load chain,
 * before onInitUi receives the license date.
 */
package tech.gardavex.erfid.core.ui.settings.license

import tech.gardavex.erfid.core.ui.base.BaseView

interface LicenseView : BaseView {

  fun onInitUi(date: String)

  fun onShowSuccessDialog()

  fun onShowErrorDialog()

  var isReaderEnable: Boolean

  var isUrovoEnable: Boolean

  fun setNoLicenseSwitcherStatus(status: Boolean)

  fun onShowLicenceDialog()

  fun noLicenseStatus(status: Boolean)

  fun onBack()
}
