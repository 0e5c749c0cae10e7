/*
 * Exercises the main menu under Robolectric: the first test builds the grid from a stored menu,
 * checks the reader popup, item dimming, drag reordering, the licence, settings, testing, about
 * and extra-button actions, and that the what's-new dialog appears only once. The second test
 * covers reader connection: a failed integrated reader, connecting the saved reader,
 * disconnecting, reconnecting through the device list, powering off and logging out. State passes
 * between steps through the stored settings and menu returned by prepare(), which the assertions
 * read back with blocking calls. The helpers open an action, record where it led, and go back, so
 * each check starts from the menu.
 */
package tech.gardavex.erfid.nordic.ui.mainMenu

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.nordicid.nurapi.NurDeviceListActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.shadows.ShadowToast
import tech.gardavex.erfid.core.domain.MenuType
import tech.gardavex.erfid.core.domain.MenuUseCase
import tech.gardavex.erfid.core.domain.storage.GetMenu
import tech.gardavex.erfid.core.domain.storage.SetMenu
import tech.gardavex.erfid.nordic.App
import tech.gardavex.erfid.nordic.AppHost
import tech.gardavex.erfid.nordic.AppHost.click
import tech.gardavex.erfid.nordic.AppHost.nav
import tech.gardavex.erfid.nordic.AppHost.settle
import tech.gardavex.erfid.nordic.AppHost.texts
import tech.gardavex.erfid.nordic.R
import tech.gardavex.erfid.nordic.ui.auth.demo
import tech.gardavex.erfid.nordic.ui.auth.dest
import tech.gardavex.erfid.nordic.ui.auth.prepare
import tech.gardavex.erfid.nordic.ui.auth.shows
import tech.gardavex.erfid.nordic.ui.auth.tap
import tech.gardavex.erfid.nordic.ui.auth.tapRow
import tech.gardavex.erfid.nordic.ui.auth.view
import tech.gardavex.erfid.nordic.ui.main.MainActivity

/**
 * Runs on a 400 by 1400 dp screen; the application is loaded lazily.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(qualifiers = "w400dp-h1400dp")
class MainMenuJobsTest {
    private fun MainActivity.grid() = view<RecyclerView>(R.id.rvMenu)
    /**
     * Takes one title view per attached child of the grid, so only rows laid out on screen are
     * seen, in their on-screen order.
     */
    private fun MainActivity.items() = grid().run { List(childCount) { getChildAt(it).findViewById<TextView>(R.id.tvMenuTitle) } }
    /**
     * Returns null when the what's-new dialog was never added to the fragment manager.
     */
    private fun MainActivity.whatsNew() = supportFragmentManager.findFragmentByTag("WHATS_NEW_DIALOG")
    /**
     * Clicks or long-clicks the view, records the destination and its fullMenu argument, then pops
     * back so the next call starts from the menu; for example, a long click on settings yields
     * settingsFragment to true.
     */
    private fun MainActivity.open(id: Int, long: Boolean = false): Pair<Int?, Any?> {
        view<View>(id).run { if (long) performLongClick() else performClick() }; settle()
        return (dest() to nav(this).currentBackStackEntry?.arguments?.get("fullMenu")).also { nav(this).popBackStack(); settle() }
    }

    /** The texts a composition shows (Compose has no TextViews). */
    private fun composeTexts(v: View): List<String> = when (v) {
        is RootForTest -> generateSequence(listOf(v.semanticsOwner.unmergedRootSemanticsNode)) { it.flatMap(SemanticsNode::children).ifEmpty { null } }
            .flatten().flatMap { it.config.getOrNull(SemanticsProperties.Text).orEmpty().map { t -> t.text } }.toList()
        is ViewGroup -> (0 until v.childCount).flatMap { composeTexts(v.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun gridFromStoredMenuBottomBarExtraButtonAboutAndWhatsNewOnce() {
        // Storage with settings prepared for launch; the menu, version code and settings steps
        // below read and write it.
        val s = prepare()
        // Stored one version behind; accepting what's new raises it to 10406, as asserted two
        // steps later.
        s.setVersionCode("10405").blockingAwait()
        val menus = MenuUseCase(GetMenu(s), SetMenu(s))
        // One column (TWO_TYPE), Sync moved first, Documents hidden (Inventory is hidden by default).
        s.setMenu(menus.getDefaultMenu().onEach { it.typeOfGrids = MenuType.TWO_TYPE; if (it.menuId == 5) it.position = -1; if (it.menuId == 0) it.isVisible = false }).blockingAwait()
        val a = AppHost.launch().get().demo()
        assertTrue(a.whatsNew()!!.isAdded)
        a.tap(R.id.btnPositive)
        assertEquals("10406", s.versionCode.blockingGet())

        // The integrated reader: the popup shows no battery, connect or power-off rows.
        a.tap(R.id.tvTitleDemo)
        // The reader-specific popup rows, resolved to text so they can be looked for among the
        // shown texts.
        val readerRows = listOf(R.string.main_menu_connect, R.string.main_menu_disconnect, R.string.main_menu_off).map(a::getString)
        assertTrue(a.getString(R.string.main_menu_exit) in texts(a))
        // The battery string formatted with an empty argument is its bare prefix, so startsWith
        // matches a battery row with any percentage.
        assertFalse(texts(a).any { it in readerRows || it.startsWith(a.getString(R.string.main_menu_battery, "")) })
        AppHost.dialog()!!.dismiss(); settle()

        // TWO_TYPE lays the grid out in one column.
        assertEquals(1, (a.grid().layoutManager as GridLayoutManager).spanCount)
        // The expected visible order: Sync first, with the hidden Documents and Inventory items
        // absent.
        val titles = listOf(R.string.sync_title, R.string.main_menu_accounting_objects, R.string.main_menu_search_by_tag,
            R.string.main_menu_write_rfid, R.string.main_menu_syncTags, R.string.main_menu_storage).map(a::getString)
        assertEquals(titles, a.items().map { it.text.toString() })
        // Without a licence the Sync item is dimmed and answers with the demo dialog.
        assertEquals(listOf(0.5f, 1f), a.items().take(2).map { it.alpha })
        (a.items()[0].parent as View).findViewById<View>(R.id.vMenu).performClick(); settle()
        // Sync is dimmed to alpha 0.5 as asserted above, and a click on it shows the demo dialog.
        assertTrue(texts(a).contains(a.getString(R.string.main_demo_dialog)))
        click(a, a.getString(R.string.ok))

        // Dragging the first item onto the second saves the new order.
        val menu = supportFragment(a)
        // Calls onMove directly with the holders at positions 0 and 1, which performs the drag's
        // swap without touch events.
        SimpleItemTouchCallback(menu, 0).onMove(a.grid(), a.grid().findViewHolderForAdapterPosition(0)!!, a.grid().findViewHolderForAdapterPosition(1)!!)
        // Lets the reordered menu reach storage before it is read back.
        settle(5)
        // After the swap item 2 precedes Sync (5), and this stored order is what the grid shows on
        // the next visit.
        assertEquals(listOf(2, 5, 3), s.menu.blockingGet().filter { it.isVisible }.sortedBy { it.position }.map { it.menuId }.take(3))

        a.tap(R.id.vLicense)
        assertTrue(texts(a).contains(a.getString(R.string.main_menu_title_lic_off)))
        click(a, a.getString(R.string.cancel))
        // A short click opens settings without the full menu, a long click with it, and testing
        // passes no fullMenu argument at all.
        assertEquals(R.id.settingsFragment to false, a.open(R.id.vSettings))
        assertEquals(R.id.settingsFragment to true, a.open(R.id.vSettings, long = true))
        assertEquals(R.id.testingFragment to null, a.open(R.id.vTesting))

        a.tap(R.id.vMore)
        assertEquals(R.id.aboutFragment, a.dest())
        // The about screen is drawn with Compose, so its version text is found through semantics
        // and not through TextViews.
        assertTrue(composeTexts(a.window.decorView).any { "1.4.6(ua)" in it })
        nav(a).popBackStack(); settle()

        a.tap(R.id.fabExtraButtom)
        // With no extra button chosen yet, the button offers set-up, which leads to the
        // extra-button screen.
        click(a, a.getString(R.string.main_menu_set_up))
        assertEquals(R.id.extraButtonFragment, a.dest())
        nav(a).popBackStack(); settle()

        // Next visit: two columns (ONE_TYPE), the extra button set; what's new stays shown only once.
        s.setMenu(s.menu.blockingGet().onEach { it.typeOfGrids = MenuType.ONE_TYPE }).blockingAwait()
        // Names the action the extra button runs; on the next visit it leads to the inventory
        // screen.
        s.setSettings(s.settings.blockingGet().apply { extraButtonName = "settingsInventory" }).blockingAwait()
        // Navigating to the menu again builds it from the changed stored menu and settings.
        nav(a).navigate(R.id.mainMenuFragment); settle()
        assertEquals(2, (a.grid().layoutManager as GridLayoutManager).spanCount)
        // The version code is already current, so what's new is either absent or not added.
        assertTrue(a.whatsNew() == null || !a.whatsNew()!!.isAdded)
        assertEquals(listOf(titles[1], titles[0]), a.items().take(2).map { it.text.toString() })
        a.tap(R.id.fabExtraButtom)
        assertEquals(R.id.inventoryFragment, a.dest())
    }

    /**
     * The menu fragment is the primary navigation fragment inside the main host fragment; the cast
     * fails if another screen is on top.
     */
    private fun supportFragment(a: MainActivity) =
        a.supportFragmentManager.findFragmentById(R.id.mainFragment)!!.childFragmentManager.primaryNavigationFragment as MainMenuFragment

    /** OK on the "connected" dialog(s), then demo mode on the licence check that follows. */
    private fun MainActivity.acceptConnection() {
        assertTrue(shows(getString(R.string.main_connection_success)))
        // Repeats until no connected message remains, because more than one may be shown in turn.
        while (getString(R.string.main_connection_success) in texts(this)) click(this, getString(R.string.ok))
        // Dismisses the licence check that follows the connection by choosing demo mode, as often
        // as it appears.
        while ("Continue in demo mode" in texts(this)) click(this, "Continue in demo mode")
    }

    @Test
    fun readerSavedSpecDeviceListPopupPowerOffAndLogOut() {
        // A saved reader address plus a current person, whose name the popup shows later.
        val s = prepare { nurConnectionType = "type=SIM;addr=saved"; currentMolId = 2; currentMolName = "Novak" }
        // Makes the integrated reader fail on launch so the connect-error dialog appears; it is
        // cleared before Connect so the next attempt can succeed.
        System.setProperty("erfid.reader.fail", "true")
        val a = AppHost.launch().get()
        // The integrated reader fails; "Connect" goes to the main menu, which connects the saved reader.
        assertTrue(texts(a).contains(a.getString(R.string.splash_connect_error)))
        System.clearProperty("erfid.reader.fail")
        click(a, a.getString(R.string.splsh_error_dialog_positive))
        a.acceptConnection()
        // The saved reader's connection dialog polls until connected, then says so.
        assertTrue(ShadowToast.showedToast(a.getString(R.string.main_connect_to, "NUR simulated reader")))
        assertEquals(R.id.mainMenuFragment, a.dest())
        assertTrue(App.nurApi.isConnected)
        // The saved connection string is kept and the reader is marked enabled.
        assertEquals("type=SIM;addr=saved" to true, s.settings.blockingGet().nurConnectionType to s.isReaderEnable.blockingGet())

        // Popup: battery, current user; disconnect.
        a.tap(R.id.tvTitleDemo)
        // A connected reader adds the battery level and disconnect rows to the popup, next to the
        // person's name.
        assertTrue(texts(a).containsAll(listOf(a.getString(R.string.main_menu_battery, "100%"), "Novak", a.getString(R.string.main_menu_disconnect))))
        a.tapRow(a.getString(R.string.main_menu_disconnect))
        assertFalse(App.nurApi.isConnected)
        // Disconnecting also clears the stored reader-enabled flag.
        assertFalse(s.isReaderEnable.blockingGet())

        // Reconnect through the device list.
        assertTrue(a.shows(a.getString(R.string.main_connection_not_success)))
        // Connect here starts the device list activity for a result, taken from the shadow on the
        // next line.
        click(a, a.getString(R.string.splsh_error_dialog_positive))
        val request = shadowOf(a).nextStartedActivityForResult
        // Builds the device list from the app's request intent and runs it, so it sets its own
        // result code and intent.
        val list = Robolectric.buildActivity(NurDeviceListActivity::class.java, request.intent).setup().get()
        // Hands that result back to the main activity as the answer to its request.
        shadowOf(a).receiveResult(request.intent, shadowOf(list).resultCode, shadowOf(list).resultIntent); settle()
        a.acceptConnection()
        assertTrue(App.nurApi.isConnected)
        // The address chosen in the device list replaces the saved one.
        assertEquals("type=SIM;addr=sim" to true, s.settings.blockingGet().nurConnectionType to s.isReaderEnable.blockingGet())

        a.tap(R.id.tvTitleDemo)
        a.tapRow(a.getString(R.string.main_menu_off))
        // Powering off shows the device-off toast and leaves the reader disconnected.
        assertEquals(a.getString(R.string.main_device_if_off), ShadowToast.getTextOfLatestToast())
        assertFalse(App.nurApi.isConnected)

        // Log out: licence and person cleared, the app closes.
        a.tap(R.id.tvTitleDemo)
        a.tapRow(a.getString(R.string.main_menu_exit))
        // Logging out resets the licence status, person id to -1 and person name to empty.
        with(s.settings.blockingGet()) { assertEquals(listOf(false, -1L, ""), listOf(licenseStatus, currentMolId, currentMolName)) }
        assertTrue(a.isFinishing)
    }
}
