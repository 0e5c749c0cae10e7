/*
 * Checks the main-menu defaults and the menu-style, icon-style and decor screens through their
 * presenters. A single view object records every callback in events, so each test asserts the
 * exact sequence the presenters produce. Presenters run their io work on the calling thread, and
 * idle() drains the main looper after each step, so the events are in place before they are
 * checked.
 */
package tech.gardavex.erfid.core.domain

import android.os.Looper
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.Schedulers
import org.junit.After
import org.junit.Assert.*
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.Shadows.shadowOf
import tech.gardavex.erfid.core.storage
import tech.gardavex.erfid.core.domain.model.custom.*
import tech.gardavex.erfid.core.domain.storage.GetBackgroundId
import tech.gardavex.erfid.core.domain.storage.GetMenu
import tech.gardavex.erfid.core.domain.storage.SetBackgroundId
import tech.gardavex.erfid.core.domain.storage.SetMenu
import tech.gardavex.erfid.core.ui.settings.extra.decor.DecorPresenter
import tech.gardavex.erfid.core.ui.settings.extra.decor.DecorView
import tech.gardavex.erfid.core.ui.settings.extra.iconStyle.IconStylePresenter
import tech.gardavex.erfid.core.ui.settings.extra.iconStyle.IconStyleView
import tech.gardavex.erfid.core.ui.settings.extra.menuStyle.MenuStylePresenter
import tech.gardavex.erfid.core.ui.settings.extra.menuStyle.MenuStyleView

/** Main-menu content and the menu-style, icon-style and decor choices, saved as their screens save them. */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class MenuStylesTest {
    /**
     * Shared by all three presenters; it holds the reported choices, "back" for each onBack and
     * any error thrown.
     */
    private val events = mutableListOf<Any>()

    @Before
    fun setUp() {
        // Trampoline runs io-scheduled work on the calling thread, so a start or save finishes
        // before idle() runs what it posted.
        RxJavaPlugins.setIoSchedulerHandler { Schedulers.trampoline() }
    }

    @After
    fun tearDown() = RxJavaPlugins.reset()

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * lazy delays starting the app until first use, which fits the lazily loaded application.
     */
    private val store by lazy { storage() }
    private val menuUseCase by lazy { MenuUseCase(GetMenu(store), SetMenu(store)) }

    private val view = object : MenuStyleView, IconStyleView, DecorView {
        override fun initUi(menuType: MenuType) { events += menuType }
        override fun initUi(iconStyleType: IconStyleType) { events += iconStyleType }
        override fun initUi(decorId: Long) { events += decorId }
        override fun onBack() { events += "back" }
        override fun onError(throwable: Throwable) { events += throwable }
    }

    @Test
    fun defaultMenuAndStyleChoicesApplyToTheWholeMenu() {
        val menuStyles = MenuStyleUseCase().getMenuStyleItems()
        assertEquals(MenuType.values().toList(), menuStyles.map { it.menuType })
        assertEquals(with(MenuStyleUseCase) { listOf(MENU_ID_0, MENU_ID_1, MENU_ID_2, MENU_ID_3) }, menuStyles.map { it.id })
        val iconStyles = IconStyleUseCase().getIconStyleItems()
        assertEquals(IconStyleType.values().toList(), iconStyles.map { it.iconStyleType })
        assertEquals(listOf(IconStyleUseCase.ICON_ID_0, IconStyleUseCase.ICON_ID_1), iconStyles.map { it.id })

        // a fresh install's menu: every item but Inventory, in id order, one colour grid
        val menu = menuUseCase.getDefaultMenu()
        val ids = listOf(MENU_DOCUMENTS, MENU_INVENTORY, MENU_OS_OBJECTS, MENU_SEARCH, MENU_WRITE, MENU_SYNC, MENU_SYNC_TAGS, MENU_STORAGE)
        // The menu id constants are the numbers 0 to 7.
        assertEquals((0..7).toList(), ids)
        assertEquals(ids, menu.map { it.menuId })
        assertEquals(ids, menu.map { it.position })
        assertTrue(menu.none { it.isDisabled })
        assertTrue(menu.all { it.typeOfGrids == MenuType.ONE_TYPE && it.typeOfIcons == IconStyleType.COLOR_TYPE })
        // Saving the default menu first gives the presenters a stored menu to read and restyle.
        menuUseCase.setMenu(menu).blockingAwait()
        MenuStylePresenter(view, MenuStyleUseCase(), menuUseCase).apply { start(); idle(); save(MenuType.TWO_TYPE); idle() }
        IconStylePresenter(view, IconStyleUseCase(), menuUseCase).apply { start(); idle(); save(IconStyleType.BLACK_TYPE); idle() }
        // Each start reports the current style (one grid, colour icons), and each save ends with
        // onBack; no onError occurs.
        assertEquals(listOf(MenuType.ONE_TYPE, "back", IconStyleType.COLOR_TYPE, "back"), events)
        val saved = menuUseCase.getMenu().blockingGet()
        assertEquals(ids, saved.map { it.menuId })
        // The chosen grid and icon styles are applied to every item, while visibility stays as it
        // was, with Inventory still hidden.
        assertTrue(saved.all { it.typeOfGrids == MenuType.TWO_TYPE && it.typeOfIcons == IconStyleType.BLACK_TYPE })
        assertEquals(listOf(MENU_INVENTORY), saved.filterNot { it.isVisible }.map { it.menuId })
    }

    @Test
    fun decorChoiceIsStoredAndTheDefaultIsOneOfTheChoices() {
        val decorIds = DecorUseCase().getDecorItems().map { it.id }
        assertEquals((0L..4L).toList(), decorIds)
        val decor = DecorPresenter(view, DecorUseCase(), GetBackgroundId(store), SetBackgroundId(store))
        decor.start(); idle()
        decor.saveBackground(decorIds[3]); idle()
        decor.start(); idle()
        // The first start reports the default id 0, the save reports back, and the second start
        // reports the stored id 3.
        assertEquals(listOf<Any>(0L, "back", 3L), events)
    }
}
