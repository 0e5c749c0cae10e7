/*
 * Loads the menu list on an IO thread, keeps it in menuList and shows the grid type of its first
 * entry on the main thread. save writes the chosen MenuType into every entry, stores the whole
 * list and then navigates back. Because menuList is lateinit, start must have delivered a result
 * before save is called. Both subscriptions are added to the disposables inherited from
 * BasePresenter.
 */
package tech.gardavex.erfid.core.ui.settings.extra.menuStyle

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import tech.gardavex.erfid.core.domain.MenuStyleUseCase
import tech.gardavex.erfid.core.domain.MenuType
import tech.gardavex.erfid.core.domain.MenuUseCase
import tech.gardavex.erfid.core.domain.model.custom.MenuEntity
import tech.gardavex.erfid.core.domain.model.custom.MenuStyleEntity
import tech.gardavex.erfid.core.ui.base.BasePresenter

class MenuStylePresenter(
    private val view: MenuStyleView,
    private val menuStyleUseCase: MenuStyleUseCase,
    private val menuUseCase: MenuUseCase
) : BasePresenter() {

    lateinit var menuList: List<MenuEntity>

    fun start() {

        disposables += menuUseCase.getMenu().map {
            menuList = it
        }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // Only the first entry's grid type is shown, because save gives every entry the
                // same type.
                view.initUi(menuList[0].typeOfGrids)
            }, {
                view.onError(it)
            })
    }

    fun save(menuType: MenuType) {

        // map is used only for its side effect: each entry is changed in place, and the list it
        // returns is discarded.
        menuList.map { it.typeOfGrids = menuType }

        disposables += menuUseCase.setMenu(menuList)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                view.onBack()
            }, {
                view.onError(it)
            })
    }

    fun getMenuStyleItems(): ArrayList<MenuStyleEntity> {
        return menuStyleUseCase.getMenuStyleItems()
    }
}
