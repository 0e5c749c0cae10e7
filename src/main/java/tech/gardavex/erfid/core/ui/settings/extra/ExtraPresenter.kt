/*
 * Backs the extra settings screen. start loads, one after another on an IO thread, the settings,
 * the write settings, the menu list and the chosen decor, and caches the first three in fields. It
 * then hands the results to ExtraView on the main thread. The other methods change those cached
 * objects and save them through the matching use case, sending any failure to view.onError. The
 * fields are lateinit, so start must have finished before any toggle or save is called.
 */
package tech.gardavex.erfid.core.ui.settings.extra

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import tech.gardavex.erfid.core.analytics.Analytics
import tech.gardavex.erfid.core.domain.DecorUseCase
import tech.gardavex.erfid.core.domain.MenuUseCase
import tech.gardavex.erfid.core.domain.SettingsUseCase
import tech.gardavex.erfid.core.domain.UseCase
import tech.gardavex.erfid.core.domain.WriteSettingsUseCase
import tech.gardavex.erfid.core.domain.model.LanguageEntity
import tech.gardavex.erfid.core.domain.model.custom.DecorEntity
import tech.gardavex.erfid.core.domain.model.custom.MENU_DOCUMENTS
import tech.gardavex.erfid.core.domain.model.custom.MENU_INVENTORY
import tech.gardavex.erfid.core.domain.model.custom.MenuEntity
import tech.gardavex.erfid.core.domain.model.custom.SettingsEntity
import tech.gardavex.erfid.core.domain.model.custom.WriteSettingsEntity
import tech.gardavex.erfid.core.domain.storage.GetBackgroundId
import tech.gardavex.erfid.core.ui.base.BasePresenter

class ExtraPresenter(
    private val view: ExtraView,
    private val analytics: Analytics,
    private val menuUseCase: MenuUseCase,
    private val settingsUseCase: SettingsUseCase,
    private val getBackgroundId: GetBackgroundId,
    private val decorUseCase: DecorUseCase,
    private val writeSettingsUseCase: WriteSettingsUseCase,
) : BasePresenter() {

    //region Properties
    private lateinit var menuList: List<MenuEntity>
    /**
     * Public so the view can edit its fields directly before calling saveSettings; setDatabase
     * also edits it.
     */
    lateinit var settings: SettingsEntity
    /**
     * Loaded in start but not passed to onInitSwitchers; the view edits it in place and saves it
     * with saveWriteSettings.
     */
    lateinit var writeSettingsEntity: WriteSettingsEntity
    /**
     * Grows by five entries on every initLocale call; lookups use the first match.
     */
    private val data = ArrayList<LanguageEntity>()
    //endregion

    //region Functions
    fun start() {
        // After the menu loads, the stored background id is looked up among the decor items; if
        // none matches, onInitSwitchers receives null as decorEntity.
        disposables.plusAssign(
            settingsUseCase.getSettings()
                .map {
                    // Each map stores a value and yields Unit, so the next flatMap ignores its
                    // input and only the order of the loads matters.
                    settings = it
                }
                .flatMap { writeSettingsUseCase.getWriteSettings() }
                .map {
                    writeSettingsEntity = it
                }
                .flatMap { menuUseCase.getMenu() }
                .map {
                    menuList = it
                }
                .flatMap { getBackgroundId.execute(UseCase.None) }
                .map { decorId ->
                    decorUseCase.getDecorItems().firstOrNull { it.id == decorId }
                }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { view.onInitSwitchers(menuList, settings, it) },
                    { view.onError(it) })
        )
    }

    fun initLocale(locale: String) {
        data.add(LanguageEntity(title = "English", locale = "en"))
        data.add(LanguageEntity(title = "Русский", locale = "ru"))
        data.add(LanguageEntity(title = "հայերեն", locale = "hy"))
        data.add(LanguageEntity(title = "Azərbaycan", locale = "az"))
        data.add(LanguageEntity(title = "Український", locale = "uk"))

        // The locale must be one of the five codes above; for example, "hy" matches index 2 and
        // sends "հայերեն" to the view.
        val index = data.indexOfFirst { it.locale == locale }
        view.onSetAppLocale(data[index].title)
    }

    fun hideMenu(menuId: Int, isHide: Boolean) {
        // Hiding clears isVisible on the matching entry in place; an unknown menuId changes
        // nothing, but the whole list is still saved.
        menuList.firstOrNull { it.menuId == menuId }?.isVisible = !isHide
        disposables.plusAssign(
            menuUseCase.setMenu(menuList)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { },
                    { view.onError(it) }
                )
        )
        // Logged at once, whether or not the save succeeds.
        analytics.settingsExtraHideWriteClick(isHide.toString())
    }

    fun setEnableInventoryMenu(isEnableInventoryMenu: Boolean) {
        // Menu id 1 is the inventory menu, menu id 0 is the one it replaces
        menuList.firstOrNull { it.menuId == MENU_INVENTORY }?.isVisible = isEnableInventoryMenu
        // The two entries are kept opposite: true shows inventory and hides documents, and false
        // does the reverse.
        menuList.firstOrNull { it.menuId == MENU_DOCUMENTS }?.isVisible = !isEnableInventoryMenu

        disposables.plusAssign(
            menuUseCase.setMenu(menuList)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { },
                    { view.onError(it) }
                )
        )

        analytics.settingsExtraEnableInventoryMenuClick(isEnableInventoryMenu.toString())
    }

    fun saveSettings() {
        // Saves settings as the view has changed them; success needs no UI update.
        disposables.plusAssign(settingsUseCase.setSettings(settings)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { },
                { view.onError(it) }
            ))
    }

    fun saveWriteSettings() {
        disposables.plusAssign(writeSettingsUseCase.setWriteSettings(writeSettingsEntity)
                       .subscribeOn(Schedulers.io())
                       .observeOn(AndroidSchedulers.mainThread())
                       .subscribe(
                           { },
                           { view.onError(it) }
                       ))
    }

    fun setDatabase(dbName: String, dbPath: String) {
        settings.importDatabaseName = dbName
        settings.importDatabasePath = dbPath
        // Marks an import as done, together with the new name and path.
        settings.isDemoDatabaseWereImport = true

        // The app restarts only after the save succeeds, so a failed save leaves it running and
        // reports the error.
        disposables.plusAssign(settingsUseCase.setSettings(settings)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { view.onRestartApp() },
                { view.onError(it) }
            ))
    }

    fun destroy() {
        dispose()
    }
    //endregion
}
