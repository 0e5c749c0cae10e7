package tech.gardavex.erfid.nordic.ui.search

import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import androidx.core.os.bundleOf
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.RecyclerView
import java.io.File
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.experimental.LazyApplication
import tech.gardavex.erfid.core.domain.model.custom.SettingsEntity
import tech.gardavex.erfid.core.domain.model.custom.UnitDudOsEntity
import tech.gardavex.erfid.core.domain.storage.LocalStorageDataSource
import tech.gardavex.erfid.core.storage
import tech.gardavex.erfid.database.di.DatabaseModule
import tech.gardavex.erfid.nordic.App
import tech.gardavex.erfid.nordic.AppHost
import tech.gardavex.erfid.nordic.AppHost.click
import tech.gardavex.erfid.nordic.AppHost.dialog
import tech.gardavex.erfid.nordic.AppHost.nav
import tech.gardavex.erfid.nordic.AppHost.settle
import tech.gardavex.erfid.nordic.AppHost.texts
import tech.gardavex.erfid.nordic.R
import tech.gardavex.erfid.nordic.ui.dialogs.search.SearchBSD
import tech.gardavex.erfid.nordic.ui.main.MainActivity

internal const val EPC1 = "E20000000000000000000001"
internal const val EPC3 = "E20000000000000000000003"

/** Settings the app finds on start (no demo import, onboarding and what's new seen) and rows in its Data.db. */
internal fun seed(edit: SettingsEntity.() -> Unit = {}): LocalStorageDataSource = storage().also { s ->
    s.setSettings(s.settings.blockingGet().apply { importDatabaseName = ""; onboardingShowStatus = true; edit() }).blockingAwait()
    s.setVersionCode("10406").blockingAwait()
    DatabaseModule().provideAppDatabase(App.instance).apply {
        listOf(
            "INSERT INTO M3_PRODUCT VALUES (10,NULL,0,'Chair',NULL,NULL,NULL,0),(11,NULL,0,'Desk',NULL,NULL,NULL,0)",
            "INSERT INTO M3_UNIT (Id,ProductId,RFID,Barcode,Status,Package,Type,Changed) VALUES " +
                "(1,10,'$EPC1',NULL,0,0,0,0),(2,10,NULL,'4600000000002',0,0,0,0),(3,11,'$EPC3','4600000000003',0,0,0,0)",
            "INSERT INTO M3_DOCUMENT (Id,RefNum,DocTypeId,Status) VALUES (7,'INV-7',1,1)",
            "INSERT INTO M3_DOC_UNIT_DETAIL (DocId,UnitId,ProductId,Status) VALUES (7,1,10,0),(7,2,10,1),(7,3,11,2)",
        ).forEach(openHelper.writableDatabase::execSQL)
        close()
    }
}

/** The reader stand-in's field: one tag a line (EPC [TID] [RSSI]). */
internal fun field(vararg tags: String) =
    System.setProperty("erfid.tags", File.createTempFile("tags", ".txt").apply { writeText(tags.joinToString("\n")); deleteOnExit() }.path)

internal fun start(): MainActivity = AppHost.launch().get().apply { if ("Continue in demo mode" in texts(this)) click(this, "Continue in demo mode") }

internal fun MainActivity.dest() = nav(this).currentDestination?.id

/** A view of the shown dialog, else of the screen. */
internal fun MainActivity.view(id: Int): View = dialog()?.findViewById(id) ?: findViewById(id)

internal fun MainActivity.tap(id: Int) = view(id).performClick().also { settle(10) }

internal fun MainActivity.type(text: String) = (view(R.id.etSearch) as EditText).setText(text).also { settle(10) }

@Suppress("UNCHECKED_CAST")
internal fun MainActivity.adapter(list: Int) = findViewById<RecyclerView>(list).adapter as PagingDataAdapter<UnitDudOsEntity, RecyclerView.ViewHolder>

/** The list shows these units (waiting up to some 5 s for its pages). */
internal fun MainActivity.assertShows(list: Int, vararg ids: Long) {
    var shown = emptyList<Long>()
    repeat(50) {
        shown = adapter(list).snapshot().items.map { it.id }.sorted()
        if (shown == ids.toList()) return else settle(1)
    }
    assertEquals(ids.toList(), shown)
}

/** Row i of the list as its adapter binds it. */
internal fun MainActivity.row(list: Int, i: Int): View = adapter(list).let { a ->
    val rv = findViewById<RecyclerView>(list)
    (rv.findViewHolderForAdapterPosition(i) ?: a.createViewHolder(rv, a.getItemViewType(i)).also { a.bindViewHolder(it, i) }).itemView
}

/** A finger tap (press, then release), as opposed to performClick. */
internal fun touch(v: View) {
    val t = SystemClock.uptimeMillis()
    v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 1f, 1f, 0))
    v.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, 1f, 1f, 0))
    settle(10)
}

/** Starts and stops a scan from the FAB, the reader stand-in reading its field in between. */
internal fun MainActivity.scan() {
    tap(R.id.fabStartScan); Thread.sleep(400); tap(R.id.fabStartScan); settle(10)
}

@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class SearchJobsTest {

    @After
    fun tearDown() { System.clearProperty("erfid.tags"); System.clearProperty("erfid.barcode") }

    @Test
    fun accountingObjectsFilterByTextAndOpenCardOrMarkingForOneScannedMark() {
        val s = seed { isOpenCardWhenSearch = true }
        val a = start()
        a.open(R.id.osLargeFragment)
        a.assertShows(R.id.rvOsLarge, 1, 2, 3)
        a.type("Desk")
        a.assertShows(R.id.rvOsLarge, 3)
        a.type("")
        a.assertShows(R.id.rvOsLarge, 1, 2, 3)
        // Chips: RFID only, both marks, barcode only.
        a.tap(R.id.chRfid)
        a.assertShows(R.id.rvOsLarge, 1)
        a.tap(R.id.chBarcode)
        a.assertShows(R.id.rvOsLarge, 3)
        a.tap(R.id.chRfid)
        a.assertShows(R.id.rvOsLarge, 2)
        a.tap(R.id.chBarcode)
        a.assertShows(R.id.rvOsLarge, 1, 2, 3)

        field(EPC3)
        a.scan()
        assertEquals(R.id.cardBsd, a.dest())
        assertEquals(3L, nav(a).currentBackStackEntry?.arguments?.getLong("unitId"))

        nav(a).popBackStack(R.id.mainMenuFragment, false); settle(10)
        s.setSettings(s.settings.blockingGet().apply { isOpenCardWhenSearch = false; isOpenMarkingWhenSearch = true }).blockingAwait()
        a.open(R.id.osLargeFragment)
        field(EPC1, EPC3)
        a.scan()
        // Two marks: the list shows both, nothing opens.
        a.assertShows(R.id.rvOsLarge, 1, 3)
        assertEquals(R.id.osLargeFragment, a.dest())
        field(EPC1)
        a.scan()
        assertEquals(R.id.markingInventoryFragment, a.dest())
        assertEquals(1L, nav(a).currentBackStackEntry?.arguments?.getLong("unitId"))

        // Barcode mode (the RFID button switches): the imager's code is looked up among barcodes.
        nav(a).popBackStack(); settle(10)
        a.tap(R.id.vRfid)
        // A code no unit carries, though a part of one's code, opens nothing.
        System.setProperty("erfid.barcode", "460000000000")
        a.tap(R.id.fabStartScan); Thread.sleep(400); settle(10)
        assertEquals(R.id.osLargeFragment, a.dest())
        System.setProperty("erfid.barcode", "4600000000002")
        a.tap(R.id.fabStartScan); Thread.sleep(400); settle(10)
        assertEquals(R.id.markingInventoryFragment, a.dest())
        assertEquals(2L, nav(a).currentBackStackEntry?.arguments?.getLong("unitId"))
    }

    @Test
    fun documentObjectsFilterByStatusSheet() {
        seed()
        val a = start()
        a.open(R.id.osLargeFragment, 7L)
        a.assertShows(R.id.rvOsLarge, 1, 2, 3)
        a.tap(R.id.vFilter)
        touch(a.view(R.id.rbFound))
        a.assertShows(R.id.rvOsLarge, 2)
        assertEquals(View.VISIBLE, a.findViewById<View>(R.id.ivFilter).visibility)

        // A document without units: the empty screen instead of the list and its controls.
        nav(a).popBackStack(); a.open(R.id.osLargeFragment, 8L)
        assertEquals(listOf(View.VISIBLE, View.GONE), listOf(R.id.tvEmpty, R.id.etSearch).map { a.findViewById<View>(it).visibility })
    }

    @Test
    fun searchByTagFiltersByTextAndScannedMarksAndOpensTheFinder() {
        seed()
        val a = start()
        a.open(R.id.searchByTagFragment)
        // To the licence screen by the demo banner and back: the screen's view is made again.
        a.tap(R.id.tvDemo)
        assertEquals(R.id.licenseFragment, a.dest())
        nav(a).popBackStack(); settle()
        a.assertShows(R.id.rvSearch)
        a.type("Chair")
        a.assertShows(R.id.rvSearch, 1, 2)
        a.type("Sofa")
        a.assertShows(R.id.rvSearch)
        assertEquals(View.VISIBLE, a.findViewById<View>(R.id.tvNotFound).visibility)
        field(EPC1, EPC3)
        a.scan()
        a.assertShows(R.id.rvSearch, 1, 3)
        // A row bound to a unit without a barcode ("No data"), then reused for one with a barcode, shows that barcode.
        a.adapter(R.id.rvSearch).let { ad ->
            val items = ad.snapshot().items
            val row = ad.createViewHolder(a.findViewById(R.id.rvSearch), 0)
            listOf(1L, 3L).forEach { id -> ad.bindViewHolder(row, items.indexOfFirst { it.id == id }) }
            assertEquals(listOf(View.VISIBLE, View.GONE), listOf(R.id.tvBarCode, R.id.tvBarCodeEmpty).map { row.itemView.findViewById<View>(it).visibility })
        }
        field(EPC3)
        a.scan()
        assertEquals(EPC3, (a.view(R.id.etSearch) as EditText).text.toString())
        a.assertShows(R.id.rvSearch, 3)
        a.row(R.id.rvSearch, 0).performClick(); settle(10)
        assertTrue(a.supportFragmentManager.findFragmentByTag("SearchBottomSheetDialog") is SearchBSD)
    }
}

internal fun MainActivity.open(id: Int, docId: Long? = null) {
    nav(this).navigate(id, docId?.let { bundleOf("OsDocId" to it) }); settle()
}
