/*
 * Loads the menu list off the main thread and shows the icon style of its first entry. On save,
 * the chosen style is written into every loaded entry before the list is persisted and the view
 * goes back, so start must run before save.
 */
package tech.gardavex.erfid.core.ui.settings.extra.iconStyle

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import tech.gardavex.erfid.core.domain.IconStyleType
import tech.gardavex.erfid.core.domain.IconStyleUseCase
import tech.gardavex.erfid.core.domain.MenuUseCase
import tech.gardavex.erfid.core.domain.model.custom.IconStyleEntity
import tech.gardavex.erfid.core.domain.model.custom.MenuEntity
import tech.gardavex.erfid.core.ui.base.BasePresenter

class IconStylePresenter(
    private val view: IconStyleView,
    private val iconStyleUseCase: IconStyleUseCase,
    private val menuUseCase: MenuUseCase
) : BasePresenter() {

    /**
     * Filled only by the map step in start, and save reads and writes these same objects.
     */
    lateinit var menuList : List<MenuEntity>

    fun start() {
        disposables += menuUseCase.getMenu()
            .map { menuList = it }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // Only the first entry initialises the screen, since save gives every entry the
                // same style.
                view.initUi(menuList[0].typeOfIcons)
            }, {
                view.onError(it)
            })
    }

    fun getIconStyleItems(): ArrayList<IconStyleEntity> = iconStyleUseCase.getIconStyleItems()

    fun save(iconStyle: IconStyleType) {
        // map is used for its side effect: each entity is changed in place and the returned list
        // is discarded, so setMenu receives the updated objects.
        menuList.map { menu -> menu.typeOfIcons = iconStyle }

        disposables += menuUseCase.setMenu(menuList)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                view.onBack()
            }, {
                view.onError(it)
            })
    }

}
