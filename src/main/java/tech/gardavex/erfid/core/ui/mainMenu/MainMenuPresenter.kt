/*
 * Drives the main menu screen by loading settings, the background decor and the menu list,
 * checking the database connection before a sync, saving menu, version and log changes, and
 * logging menu clicks to analytics. start chains the loads and fills the lateinit fields
 * settingsEntity, decorEntity and menuList. checkConnection, dropDbAndSync, exit and saveMenu read
 * or change those fields, so they need a successful start first or they throw
 * UninitializedPropertyAccessException. Each subscription is added to the base presenter's
 * disposables, which destroy releases.
 */
package tech.gardavex.erfid.core.ui.mainMenu

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import tech.gardavex.erfid.core.analytics.Analytics
import tech.gardavex.erfid.core.domain.DecorUseCase
import tech.gardavex.erfid.core.domain.MenuUseCase
import tech.gardavex.erfid.core.domain.SettingsUseCase
import tech.gardavex.erfid.core.domain.UseCase
import tech.gardavex.erfid.core.domain.connect.CheckConnectionUseCase
import tech.gardavex.erfid.core.domain.database.RemoveAllTablesUseCase
import tech.gardavex.erfid.core.domain.model.custom.DecorEntity
import tech.gardavex.erfid.core.domain.model.custom.MenuEntity
import tech.gardavex.erfid.core.domain.model.custom.SettingsEntity
import tech.gardavex.erfid.core.domain.storage.GetBackgroundId
import tech.gardavex.erfid.core.domain.storage.GetDbName
import tech.gardavex.erfid.core.domain.storage.GetDbPassword
import tech.gardavex.erfid.core.domain.storage.GetDbPort
import tech.gardavex.erfid.core.domain.storage.GetDbServer
import tech.gardavex.erfid.core.domain.storage.GetDbUser
import tech.gardavex.erfid.core.domain.storage.GetVersionCode
import tech.gardavex.erfid.core.domain.storage.SetSyncLogs
import tech.gardavex.erfid.core.domain.storage.SetVersionCode
import tech.gardavex.erfid.core.ui.base.BasePresenter
import tech.gardavex.erfid.core.util.ValidationUtil

class MainMenuPresenter(
        private val view: MainMenuView,
        private val checkConnectionUseCase: CheckConnectionUseCase,
        private val getDbServer: GetDbServer,
        private val getDbPort: GetDbPort,
        private val getDbUser: GetDbUser,
        private val getDbName: GetDbName,
        private val getDbPassword: GetDbPassword,
        private val removeAllTablesUseCase: RemoveAllTablesUseCase,
        private val getBackgroundId: GetBackgroundId,
        private val decorUseCase: DecorUseCase,
        private val getVersionCode: GetVersionCode,
        private val setVersionCode: SetVersionCode,
        private val analytics: Analytics,
        private val menuUseCase: MenuUseCase,
        private val settingsUseCase: SettingsUseCase,
        private val setSyncLogs: SetSyncLogs
) : BasePresenter() {

    companion object {
        /**
         * Day limit passed with the stored crush report time to ValidationUtil.isTimeGone when
         * deciding whether to offer the crush report.
         */
        const val MAX_CRUSH_REPORT_DAYS = 7L
        /**
         * Analytics value sent instead of an empty extra button result.
         */
        private const val NO_STATE_EXTRA_BUTTON = "buttonIsNotSet"
    }

    /**
     * Filled by start, changed in place by exit and dropDbAndSync, and written back through
     * settingsUseCase.setSettings.
     */
    lateinit var settingsEntity: SettingsEntity
    lateinit var decorEntity: DecorEntity
    /**
     * Holds the menu as loaded or as defaulted by start; saveMenu changes it in place and saves
     * all of it.
     */
    lateinit var menuList: ArrayList<MenuEntity>

    /**
     * Scratch store for checkConnection: keys 1 to 5 hold server, port, database name, user and
     * password in the order they are read, and each call overwrites them.
     */
    private val mapOfSettings = HashMap<Int, String>()

    /**
     * Each map stores one result and each flatMap starts the next read, so the fields are set in
     * order: settings, decor, menu. An error at any step skips the rest and goes to view.onError.
     */
    fun start(logFileExists: Boolean) {
        val disposables: CompositeDisposable = this.disposables
        val disposable = settingsUseCase.getSettings()
                .map { settingsEntity = it }
                .flatMap { getBackgroundId.execute(UseCase.None) }
                .map { decorEntity = decorUseCase.getDecorItems()[it.toInt()] }
                .flatMap { menuUseCase.getMenu() }
                .map {

                    // A stored menu that is empty is replaced by the default menu.
                    menuList = if (it.isEmpty()) {
                        menuUseCase.getDefaultMenu() as ArrayList
                    } else
                        it as ArrayList<MenuEntity>

                    // The entry with menuId 5 is disabled whenever the license status is false; if
                    // no entry has that id, nothing changes.
                    menuList.find { it.menuId == 5 }?.isDisabled = !settingsEntity.licenseStatus
                    // This runs inside the chain, so the view gets the crush report flag before
                    // onInitUi.
                    showCrushReportBundle(settingsEntity.crushReportTime, logFileExists)
                }
                .subscribe({
                    // This is reached only after all three fields are set.
                    view.onInitUi()
                }, { view.onError(it) })

        disposables += disposable
    }

    private fun showCrushReportBundle(time: Long, logFileExists: Boolean) {
        // Both conditions must hold: with no log file the bundle stays hidden however old the time
        // is.
        val value = isTimeGone(time) && logFileExists
        view.onShowCrushReportBundle(value)
    }

    private fun isTimeGone(time: Long): Boolean {
        return ValidationUtil.isTimeGone(time, MAX_CRUSH_REPORT_DAYS)
    }

    /**
     * Reads the five stored connection values one after another, then tests the connection, all on
     * the io scheduler with results on the main thread.
     */
    fun checkConnection() {
        val disposables: CompositeDisposable = this.disposables
        val disposable = getDbServer.execute(UseCase.None)
                .map { mapOfSettings[1] = it }
                .flatMap { getDbPort.execute(UseCase.None) }
                .map { mapOfSettings[2] = it }
                .flatMap { getDbName.execute(UseCase.None) }
                .map { mapOfSettings[3] = it }
                .flatMap { getDbUser.execute(UseCase.None) }
                .map { mapOfSettings[4] = it }
                .flatMap { getDbPassword.execute(UseCase.None) }
                .map { mapOfSettings[5] = it }
                .flatMap {
                    // Server and port are joined by getServerPort. If the check gives no result
                    // within 20 seconds it fails with a timeout, and that error reaches the error
                    // branch below.
                    checkConnectionUseCase.checkNewConnect(
                            getServerPort(mapOfSettings[1].toString(), mapOfSettings[2].toString()),
                            mapOfSettings[3].toString(),
                            mapOfSettings[4].toString(),
                            mapOfSettings[5].toString()
                    )
                            .timeout(20, TimeUnit.SECONDS)
                }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { view.onShowLoad() }
                .subscribe({ connect ->
                    if (connect) {
                        // The connection works, so the sync goes ahead, first clearing demo data
                        // if it was imported.
                        dropDbAndSync()
                    } else {
                        view.onHideLoad()
                        // A null message marks a plain false result, as against an error with a
                        // message.
                        view.onShowErrorSyncDialog(null)
                    }
                }, {
                    view.onHideLoad()
                    view.onShowErrorSyncDialog(it.message.toString())
                })
        disposables += disposable
    }

    private fun dropDbAndSync() {
        // Tables are dropped only when demo data was imported. The flag is cleared before the save
        // so that the stored settings record false.
        if (settingsEntity.isDemoDatabaseWereImport) {
            settingsEntity.isDemoDatabaseWereImport = false

            val disposables: CompositeDisposable = this.disposables
            val disposable = removeAllTablesUseCase.deleteAllTables()
                    .andThen(settingsUseCase.setSettings(settingsEntity))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({ view.onStartSync() }, {
                        // Restores the in-memory flag so that a later attempt tries the deletion
                        // again.
                        settingsEntity.isDemoDatabaseWereImport = true
                        view.onError(it)
                    })
            disposables += disposable
        } else {
            view.onStartSync()
        }
    }

    /**
     * Appends the port when there is one: "host" with "1433" gives "host:1433", and an empty port
     * gives "host".
     */
    private fun getServerPort(server: String, port: String): String {
        return if (port.isEmpty())
            server
        else
            server.plus(":").plus(port)
    }

    /**
     * Clears login and license state in memory, uses -1 for no current mol, and calls view.onBack
     * only after the settings are saved.
     */
    fun exit() {
        settingsEntity.isAutoAuth = false
        settingsEntity.currentMolId = -1L
        settingsEntity.currentMolName = ""
        settingsEntity.administrationPinCode = ""
        settingsEntity.licenseDate = ""
        settingsEntity.licenseStatus = false

        val disposables: CompositeDisposable = this.disposables
        val disposable = settingsUseCase.setSettings(settingsEntity)
                .subscribe({ view.onBack() }, { view.onError(it) })
        disposables += disposable
    }

    fun showWhatsNewDialog(versionCode: String) {
        val disposables: CompositeDisposable = this.disposables
        val disposable = getVersionCode.execute(UseCase.None)
                .subscribe({
                    // The dialog shows only when the stored code differs from the given one.
                    // Nothing is stored here; saveVersionCode does that.
                    if (it != versionCode)
                        view.onShowWhatsNewDialog()
                }, { view.onError(it) })

        disposables += disposable
    }

    /**
     * Replaces the entry with the same menuId by removing it and appending the new one at the end,
     * which changes the order: ids [1,2,3] saved with id 2 become [1,3,2]. The whole list is then
     * saved.
     */
    fun saveMenu(menuItem: MenuEntity) {
        menuList.apply {
            val item = find { it.menuId == menuItem.menuId }
            val index = indexOf(item)
            removeAt(index)
            add(menuItem)
        }

        val disposables: CompositeDisposable = this.disposables
        val disposable = menuUseCase.setMenu(menuList)
                .subscribe({}, { view.onError(it) })
        disposables += disposable
    }

    fun saveVersionCode(versionCode: String) {
        val disposables: CompositeDisposable = this.disposables
        // The result is ignored on success, and only failures reach the view.
        val disposable = setVersionCode.execute(SetVersionCode.Param(versionCode))
                .subscribe({}, { view.onError(it) })
        disposables += disposable
    }

    fun saveSyncLogs(syncLogs: String) {
        val disposables: CompositeDisposable = this.disposables
        // The log text is passed through unchanged.
        val disposable = setSyncLogs.execute(SetSyncLogs.Param(syncLogs))
                .subscribe({}, { view.onError(it) })
        disposables += disposable
    }

    fun showSearchByTagFragment() {
        view.onShowSearchByTagFragment()
        analytics.mainMenuSearchClick()
    }

    fun showTestingFragment() {
        analytics.mainMenuTestingClick()
        view.onShowTestingFragment()
    }

    fun showDocumentFragment() {
        analytics.mainMenuDocumentsClick()
        view.onShowDocumentFragment()
    }

    fun showOsFragment() {
        analytics.mainMenuOsClick()
        view.onShowOsLargeFragment()
    }

    fun showSettingsFragment() {
        analytics.mainMenuSettingsClick()
        view.onShowSettingsFragment()
    }

    fun showFullSettings() {
        analytics.mainMenuFullSettingsClick()
        view.onShowFullSettings()
    }

    fun showWriteFragment() {
        analytics.mainMenuWriteClick()
        view.onShowWriteFragment()
    }

    fun showInventoryFragment() {
        analytics.mainMenuInventoryClick()
        view.onShowLocationFragment()
    }

    fun showSyncTagsFragment() {
        analytics.mainMenuSyncTagsClick()
        view.onShowSyncTagsFragment()
    }

    fun showStorageFragment() {
        analytics.mainMenuStorageClick()
        view.onShowStorageFragment()
    }

    /**
     * Only records the sync result; the view is not called.
     */
    fun analyticsSync(result: String) {
        analytics.mainMenuSyncClick(result)
    }

    fun showAboutFragment() {
        analytics.mainMenuAboutClick()
        view.onShowAboutFragment()
    }

    fun analyticsExtraButton(result: String) {
        // An empty result is sent as NO_STATE_EXTRA_BUTTON, so analytics never gets an empty
        // value.
        if (result == "")
            analytics.mainMenuExtraButtonClick(NO_STATE_EXTRA_BUTTON)
        else
            analytics.mainMenuExtraButtonClick(result)
    }

    /**
     * Disposes every subscription added by the methods above.
     */
    fun destroy() = dispose()
}
