/*
 * Drives the admin settings screen. start chains loading settings, the menu, then root and
 * emulator checks on an IO thread, caching each result, then on the main thread reports both
 * checks to the view and asks it to set up its switches. Later calls save the cached menu or
 * settings, or fetch sync logs; every subscription goes into disposables, which destroy releases.
 */
package tech.gardavex.erfid.core.ui.settings.admin

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import tech.gardavex.erfid.core.domain.MenuUseCase
import tech.gardavex.erfid.core.domain.SettingsUseCase
import tech.gardavex.erfid.core.domain.UseCase
import tech.gardavex.erfid.core.domain.model.custom.MenuEntity
import tech.gardavex.erfid.core.domain.model.custom.SettingsEntity
import tech.gardavex.erfid.core.domain.storage.GetEmulatorStatus
import tech.gardavex.erfid.core.domain.storage.GetRootStatus
import tech.gardavex.erfid.core.domain.storage.GetSyncLogs
import tech.gardavex.erfid.core.ui.base.BasePresenter

class AdminPresenter(
    private val view: AdminView,
    private val getRootStatus: GetRootStatus,
    private val getEmulatorStatus: GetEmulatorStatus,
    private val settingsUseCase: SettingsUseCase,
    private val menuUseCase: MenuUseCase,
    private val getSyncLogs: GetSyncLogs
) :
    BasePresenter() {

    /**
     * Set by start; hideMenu edits and saves it, so it needs start to have finished first.
     */
    lateinit var menuList: List<MenuEntity>
    /**
     * Loaded by start; saveSettings writes back this object as it stands, including changes made
     * through this public property.
     */
    lateinit var settingsEntity: SettingsEntity
    private val statusMap = hashMapOf<Int, Boolean>()

    fun start() {
        // Each map stores a result and yields Unit, so every flatMap ignores its input and the
        // order stays fixed; the first failing step skips the rest and reaches onError.
        disposables.plusAssign(settingsUseCase.getSettings().map {
            settingsEntity = it
        }.flatMap {
            menuUseCase.getMenu()
        }.map {
            menuList = it
        }.flatMap {
            getRootStatus.execute(UseCase.None)
        }.map {
            statusMap[METHOD_MAP_ROOT] = it
        }.flatMap {
            getEmulatorStatus.execute(UseCase.None)
        }.map {
            statusMap[METHOD_MAP_EMULATOR] = it
        }.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe({
            statusMap[METHOD_MAP_ROOT]?.let { isRooted ->
                view.onSetRootStatus(isRooted)
            }
            statusMap[METHOD_MAP_EMULATOR]?.let { isEmulator ->
                view.onSetEmulatorStatus(isEmulator)
            }
            view.onInitSwitchers()
        }, {
            view.onError(it)
        }))
    }

    fun hideMenu(menuId: Int, isHide: Boolean) {
        // An unknown menuId changes nothing, but the whole list is still saved; hideMenu(3, true)
        // sets menu 3 invisible.
        menuList.find { it.menuId == menuId }?.isVisible = !isHide
        disposables.plusAssign(menuUseCase.setMenu(menuList).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread()).subscribe({
        }, {
            view.onError(it)
        }))
    }

    fun saveSettings() {
        disposables.plusAssign(settingsUseCase.setSettings(settingsEntity).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread()).subscribe({
        }, {
            view.onError(it)
        }))
    }

    fun showSyncLogs() {
        disposables.plusAssign(getSyncLogs.execute(UseCase.None).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread()).subscribe({
            view.onShowSyncLogsDialog(it)
        }, {
            view.onError(it)
        }))
    }

    fun destroy() {
        dispose()
    }

    companion object {
        private const val METHOD_MAP_ROOT = 6
        private const val METHOD_MAP_EMULATOR = 7
    }
}
