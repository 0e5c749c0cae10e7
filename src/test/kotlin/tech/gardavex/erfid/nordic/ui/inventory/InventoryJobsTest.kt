package tech.gardavex.erfid.nordic.ui.inventory

import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.Filter
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import androidx.sqlite.db.SupportSQLiteDatabase
import java.io.File
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.annotation.RealObject
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.shadows.ShadowToast
import org.robolectric.util.ReflectionHelpers.ClassParameter.from
import org.robolectric.util.ReflectionHelpers.callInstanceMethod
import tech.gardavex.erfid.core.domain.IconStyleType
import tech.gardavex.erfid.core.domain.MenuType
import tech.gardavex.erfid.core.domain.model.custom.InventoryStatusEntity
import tech.gardavex.erfid.core.domain.model.custom.MenuEntity
import tech.gardavex.erfid.core.domain.model.custom.SettingsEntity
import tech.gardavex.erfid.core.storage
import tech.gardavex.erfid.database.di.DatabaseModule
import tech.gardavex.erfid.nordic.AppHost
import tech.gardavex.erfid.nordic.AppHost.dialog
import tech.gardavex.erfid.nordic.AppHost.nav
import tech.gardavex.erfid.nordic.AppHost.settle
import tech.gardavex.erfid.nordic.AppHost.texts
import tech.gardavex.erfid.nordic.R
import tech.gardavex.erfid.nordic.ui.dialogs.ListBSD
import tech.gardavex.erfid.nordic.ui.main.MainActivity

/** Demo tags (DataDemo.db): locations Room 101 (3) and Room 102 (4), units 1..10 with RFID E2801170000002000001000N. */
internal const val ROOM101 = "E28011700000020000000101"
internal const val ROOM102 = "E28011700000020000000102"
internal fun unitTag(id: Int) = "E280117000000200000100%02d".format(id)

/** Android hands a Filter's results to the looper it was made on; Robolectric's shadow runs them on the caller's thread. */
@Implements(Filter::class)
class DeviceFilter {
    @RealObject lateinit var real: Filter

    @Implementation
    fun filter(constraint: CharSequence?, listener: Filter.FilterListener?) {
        val r = callInstanceMethod<Any>(real, "performFiltering", from(CharSequence::class.java, constraint))
        Handler(Looper.getMainLooper()).post {
            callInstanceMethod<Any>(real, "publishResults", from(CharSequence::class.java, constraint),
                from(Class.forName("android.widget.Filter\$FilterResults"), r))
        }
    }
}

/** Settings the app finds on start: demo database, onboarding and what's new seen, no help overlays, the Inventory tile shown, two custom statuses. */
internal fun seed(edit: SettingsEntity.() -> Unit = {}) = storage().run {
    setSettings(settings.blockingGet().apply {
        onboardingShowStatus = true; showSpotlightInLocationFragment = false; showSpotlightInListFragment = false
        showSpotlightInListCommonFragment = false; showSpotlightInMarkingFragment = false; edit()
    }).blockingAwait()
    setVersionCode("10406").blockingAwait()
    setMenu((0..7).map { MenuEntity(it, it, MenuType.ONE_TYPE, IconStyleType.COLOR_TYPE, true, false) }).blockingAwait()
    setInventoryStatuses(InventoryStatusEntity(isStatus2Enabled = true, isStatus4Enabled = true, status2Title = "Damaged", status4Title = "Lent")).blockingAwait()
}

/** Starts the app in demo mode (the demo database is imported) and opens Data.db beside the app's own Room instance. */
internal fun start(): Pair<MainActivity, SupportSQLiteDatabase> {
    val a = AppHost.launch().get()
    AppHost.click(a, "Continue in demo mode")
    return a to DatabaseModule().provideAppDatabase(a).openHelper.writableDatabase
}

internal fun SupportSQLiteDatabase.rows(sql: String): List<String> = query(sql).use { c ->
    List(c.count) { c.moveToNext(); (0 until c.columnCount).joinToString("|") { c.getString(it) ?: "null" } }
}

/** Asserts the rows a query gives once the app's background writes have landed. */
internal fun MainActivity.assertRows(db: SupportSQLiteDatabase, sql: String, vararg expected: String) {
    repeat(20) { if (db.rows(sql) != expected.toList()) settle(5) }
    assertEquals(expected.toList(), db.rows(sql))
}

/** The reader stand-in's field, one EPC a line. */
internal fun field(vararg epc: String) =
    System.setProperty("erfid.tags", File.createTempFile("tags", ".txt").apply { writeText(epc.joinToString("\n")); deleteOnExit() }.path)

internal fun MainActivity.screen(): View = (supportFragmentManager.findFragmentById(R.id.mainFragment) as NavHostFragment)
    .childFragmentManager.primaryNavigationFragment!!.requireView()

/** A view of the shown dialog, else of the screen. */
internal fun MainActivity.view(id: Int): View = dialog()?.findViewById(id) ?: screen().findViewById(id)

internal fun MainActivity.tap(id: Int) = view(id).performClick().also { settle() }

/** A finger tap on the text shown: whatever view lies on top there gets it. */
internal fun MainActivity.tap(text: String) {
    val root = (dialog()?.window ?: window).decorView
    fun find(v: View): View? = if (v.visibility != View.VISIBLE) null else if (v is TextView && v.text.toString() == text) v
        else (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) } }
    val v = checkNotNull(find(root)) { "no \"$text\" in ${texts(this)}" }
    val at = IntArray(2).also { v.getLocationInWindow(it) }
    val (x, y) = at[0] + v.width / 2f to at[1] + v.height / 2f
    val t = SystemClock.uptimeMillis()
    root.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0))
    root.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0))
    settle()
}

/** One scan with the scan button: press, the reader reads the field a moment, press again. */
internal fun MainActivity.scan(vararg epc: String) {
    field(*epc)
    tap(R.id.fabStartScan)
    tap(R.id.fabStartScan)
}

internal fun MainActivity.at() = nav(this).currentDestination?.id

internal fun MainActivity.await(text: String) = repeat(30) { if (text !in texts(this)) settle(5) }

@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(qualifiers = "w360dp-h1600dp", shadows = [DeviceFilter::class])
class InventoryJobsTest {
    @After
    fun clear() {
        System.clearProperty("erfid.tags")
        System.clearProperty("erfid.barcode")
    }

    @Test
    fun commonInventoryFromTheMenu() {
        seed { isEnableChangeLocation = true; isDisableChangeStatusFound = true }
        val (a, db) = start()
        a.tap("Inventory")
        a.await("HQ")
        assertEquals(R.id.locationFragment, a.at())
        assertTrue(texts(a).containsAll(listOf("HQ", "Store")) && "Floor 1" !in texts(a))
        a.tap("HQ")
        assertTrue("Floor 1" in texts(a) && "Room 102" !in texts(a))
        (a.view(R.id.etSearch) as EditText).setText("Room 102"); settle()
        assertTrue("Room 102" in texts(a))

        // Two location tags at once, then a tag no location has: each gives its message and the tree stays
        a.scan(ROOM101, ROOM102)
        assertTrue(texts(a).toString(), "Reading error. Keep only one tag near the reader and try again." in texts(a))
        a.tap("OK")
        a.scan("E280117000000200000BEEF1")
        assertTrue("The location was not found" in texts(a))
        a.tap("OK")
        assertEquals(R.id.locationFragment, a.at())

        // The location's tag opens the common list there
        a.scan(ROOM102)
        a.await("Room 102")
        assertEquals(R.id.listCommonFragment, a.at())
        assertEquals(4L, nav(a).currentBackStackEntry!!.arguments!!.getLong("LocationId"))

        // Unit 3 belongs here (found, 1), unit 1 to Room 101 (found elsewhere, 3); both marked for upload
        a.scan(unitTag(3), unitTag(1))
        a.assertRows(db, "SELECT Id,Status,LocationId,NewLocationId,Changed FROM M3_UNIT WHERE Changed=1", "1|3|3|4|1", "3|1|4|4|1")
        // A row's sheet moves the unit found elsewhere to this location
        a.tap("SN001001")
        a.tap("Move to the current location")
        a.tap("OK")
        a.assertRows(db, "SELECT Id,Status,LocationId,NewLocationId,Changed FROM M3_UNIT WHERE Changed=1", "1|1|4|null|1", "3|1|4|4|1")

        // Back to the tree and on to Room 101: the keep-found-status setting leaves the found unit 3 as it is
        a.onBackPressedDispatcher.onBackPressed(); a.await("HQ")
        a.scan(ROOM101); a.await("Room 101")
        a.scan(unitTag(3))
        assertEquals("Changing the status of found objects is turned off", ShadowToast.getTextOfLatestToast())
        a.assertRows(db, "SELECT Id,Status,LocationId,NewLocationId,Changed FROM M3_UNIT WHERE Id=3", "3|1|4|4|1")

        // A row's sheet open when Android restores the app closes: its unit and listener were not kept
        a.tap(texts(a).first { it.startsWith("SN0010") })
        assertTrue(a.supportFragmentManager.fragments.any { it is ListBSD })
        assertTrue(AppHost.restore().supportFragmentManager.fragments.none { it is ListBSD })
    }

    @Test
    fun documentInventoryCardAndInfo() {
        seed { isDisableChangeStatusFound = true }
        val (a, db) = start()
        // The demo inventory document (lines in two rooms) opens at its location tree; the location by barcode
        nav(a).navigate(R.id.documentFragment); a.await("INV-0001")
        a.tap("INV-0001"); a.tap(R.id.btnSelection); a.await("HQ")
        assertEquals(R.id.locationFragment to 1L, a.at() to nav(a).currentBackStackEntry!!.arguments!!.getLong("DocId"))
        a.tap(R.id.vRfid)
        System.setProperty("erfid.barcode", "LOC0101")
        a.tap(R.id.fabStartScan); a.await("Room 101")
        assertEquals(R.id.listFragment, a.at())

        // Unit 1 is listed here (found, 1), unit 3 in Room 102 (found elsewhere, 3), unit 10 is in no line (surplus, 5)
        a.scan(unitTag(1), unitTag(3), unitTag(10), "E280117000000200000BEEF1"); a.await("SN001010")
        a.assertRows(db, "SELECT UnitId,ProductId,Status,LocationId,NewLocationId,UserId,Changed FROM M3_DOC_UNIT_DETAIL WHERE ReadDate IS NOT NULL", "1|1|1|3|3|-1|1", "3|1|3|4|3|-1|1", "10|5|5|3|null|-1|1")
        assertEquals(listOf("3", "1", "0", "1", "1"), listOf(R.id.chOrange, R.id.chGreen, R.id.chRed, R.id.chBlue, R.id.chGrey).map { (a.view(it) as TextView).text.toString() })
        // After the reload the keep-found-status setting leaves the found unit 1 as it is
        a.scan(unitTag(1))
        assertEquals("Changing the status of found objects is turned off", ShadowToast.getTextOfLatestToast())
        a.assertRows(db, "SELECT Status,LocationId,NewLocationId FROM M3_DOC_UNIT_DETAIL WHERE UnitId=1", "1|3|3")
        // The green chip hides the found rows and shows them again
        a.tap(R.id.chGreen)
        assertTrue(texts(a).containsAll(listOf("SN001002", "SN001003", "SN001010")) && "SN001001" !in texts(a))
        a.tap(R.id.chGreen)
        assertTrue("SN001001" in texts(a))

        // The card from a row's sheet: product, line status, comment, custom statuses, photo zoom
        db.execSQL("INSERT INTO M3_PHOTO VALUES (1,'Unit',?,1,0)", arrayOf(png()))
        a.tap("SN001001"); a.tap("Object card"); a.await("Notebook PC")
        assertEquals(R.id.cardBsd, a.at())
        assertTrue(texts(a).containsAll(listOf("Found", "Lid scratched", "A. Novak", "Room 101")))
        (a.view(R.id.etComment) as EditText).setText("Screen cracked"); settle()
        a.assertRows(db, "SELECT * FROM M3_COMMENT", "1|Unit|Screen cracked|-1|1")
        a.tap(R.id.swStatusTwo); a.tap(R.id.swStatusFour)
        a.assertRows(db, "SELECT CustomStatus FROM M3_UNIT WHERE Id=1", "24")
        // A second tap within half a second is dropped: the switch keeps showing what is stored
        a.view(R.id.swStatusFour).run { performClick(); performClick() }; settle()
        assertFalse((a.view(R.id.swStatusFour) as CompoundButton).isChecked)
        a.assertRows(db, "SELECT CustomStatus FROM M3_UNIT WHERE Id=1", "2")
        a.tap(R.id.sivImage)
        assertEquals(R.id.zoomBsd, a.at())
        nav(a).popBackStack(R.id.listFragment, false); settle()

        // Its info, whose search button (here at once) opens the tag finder
        a.tap("SN001001"); a.tap("Search by tag"); a.await("Notebook PC")
        assertEquals(listOf(R.id.infoFragment, 1L), listOf(a.at(), nav(a).currentBackStackEntry!!.arguments!!.getLong("OsId")))
        assertEquals(listOf("Notebook PC", unitTag(1), "SN001001", "INV-0001", "2000000001"),
            listOf(R.id.tvTitleOs, R.id.tvRfid, R.id.tvSerialNumber, R.id.tvInventoryNumber, R.id.tvBarcode).map { a.screen().findViewById<TextView>(it).text.toString() })
        assertTrue(a.supportFragmentManager.findFragmentByTag("SearchBottomSheetDialog")!!.isAdded)
    }
}

internal fun png(size: Int = 4): ByteArray = java.io.ByteArrayOutputStream().also {
    android.graphics.Bitmap.createBitmap(size, size, android.graphics.Bitmap.Config.ARGB_8888).compress(android.graphics.Bitmap.CompressFormat.PNG, 100, it)
}.toByteArray()
