/*
 * Contract that the main-menu screen implements so a presenter can drive it: switching between
 * fragments, showing sync errors and progress, starting sync, and showing or hiding the
 * CrushReportBundle and the what's-new dialog.
 */
package tech.gardavex.erfid.core.ui.mainMenu

import tech.gardavex.erfid.core.ui.base.BaseView

interface MainMenuView : BaseView {
    fun onInitUi()
    fun onShowSettingsFragment()
    fun onShowDocumentFragment()
    fun onShowWriteFragment()
    fun onShowLocationFragment()
    fun onShowAboutFragment()
    fun onShowSyncTagsFragment()
    fun onShowTestingFragment()
    fun onShowStorageFragment()
    fun onShowFullSettings()
    fun onShowOsLargeFragment()
    fun onShowSearchByTagFragment()
    fun onBack()
    fun onShowCrushReportBundle(show: Boolean)
    fun onShowErrorSyncDialog(message: String?)
    fun onStartSync()
    fun onShowLoad()
    fun onHideLoad()
    fun onShowWhatsNewDialog()
}
