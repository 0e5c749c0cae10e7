/*
 * Builds the settings menu and reports user taps to analytics. start() loads the settings, stores
 * them, and passes the license status to the view. It then gives the view a menu from getMenu(),
 * which sets the default menu's admin visibility and logs showBundle flag from the stored crash
 * report time and the caller's flags. Each analytics method forwards one click to Analytics, and
 * destroy() clears the subscriptions.
 */
package tech.gardavex.erfid.core.ui.settings

import tech.gardavex.erfid.core.analytics.Analytics
import tech.gardavex.erfid.core.domain.SettingsMenuUseCase
import tech.gardavex.erfid.core.domain.SettingsUseCase
import tech.gardavex.erfid.core.domain.model.custom.SM_ADMINISTRATION
import tech.gardavex.erfid.core.domain.model.custom.SM_LOGS
import tech.gardavex.erfid.core.domain.model.custom.SettingsEntity
import tech.gardavex.erfid.core.domain.model.custom.SettingsMenuEntity
import tech.gardavex.erfid.core.ui.base.BasePresenter
import tech.gardavex.erfid.core.util.ValidationUtil

class SettingsPresenter(
    private val view: SettingsView,
    private val analytics: Analytics,
    private val settingsUseCase: SettingsUseCase,
    private val settingsMenuUseCase: SettingsMenuUseCase,
) : BasePresenter() {

    /**
     * Must be set before getMenu runs. start() assigns it inside map, which comes before the
     * subscribe callback that calls getMenu.
     */
    lateinit var settingsEntity: SettingsEntity

    fun start(logFileExists: Boolean, showAdmin: Boolean) {
        disposables.plusAssign(
            settingsUseCase.getSettings()
                .map {
                    settingsEntity = it
                    view.onCheckLicense(it.licenseStatus)
                }
                .subscribe(
                    { view.onInitUi(getMenu(logFileExists, showAdmin)) },
                    { view.onError(it) }
                )
        )
    }

    private fun getMenu(logFileExists: Boolean, showAdmin: Boolean): List<SettingsMenuEntity> {
        val settingsMenu = settingsMenuUseCase.getDefaultSettingsMenu()

        // True only when the log file exists and ValidationUtil.isTimeGone(crushReportTime, 7L)
        // returns true. For example, a missing log file gives false whatever the stored time.
        val showCrushReport = showCrushReport(settingsEntity.crushReportTime, logFileExists)

        // The administration item is shown only for admins
        settingsMenu.firstOrNull { it.menuId == SM_ADMINISTRATION }?.isVisible = showAdmin

        // The logs item gets a bundle when a crash report is due
        settingsMenu.firstOrNull { it.menuId == SM_LOGS }?.showBundle = showCrushReport

        // Sorting by position happens before hiding invisible items, so the returned list keeps
        // position order. An id missing from the default menu is simply left unchanged by the
        // firstOrNull lookups above.
        return settingsMenu
            .sortedBy { it.position }
            .filter { it.isVisible }
    }

    private fun showCrushReport(time: Long, logFileExists: Boolean): Boolean {
        return isTimeGone(time) && logFileExists
    }

    private fun isTimeGone(time: Long) = ValidationUtil.isTimeGone(time, 7L)

    fun analyticsDatabase() {
        analytics.settingsDatabaseClick()
    }

    fun analyticsSyncTag() {
        analytics.settingsSyncTagsClick()
    }

    fun analyticsInventory() {
        analytics.settingsInventoryClick()
    }

    fun analyticsReadWrite() {
        analytics.settingsReadWriteClick()
    }

    fun analyticsAntenna() {
        analytics.settingsAntennaClick()
    }

    fun analyticsLicense() {
        analytics.settingsLicenseClick()
    }

    fun analyticsLog() {
        analytics.settingsLogClick()
    }

    fun analyticsFilter() {
        analytics.settingsFilterClick()
    }

    fun analyticsExtraButton() {
        analytics.settingsExtraButtonClick()
    }

    fun analyticsAdmin() {
        analytics.settingsAdminClick()
    }

    fun analyticsExtra() {
        analytics.settingsExtraClick()
    }

    fun back() {
        view.onBack()
    }

    fun destroy() {
        dispose()
    }

}
