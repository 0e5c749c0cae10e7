/*
 * Robolectric tests of the storage screen, where a location in the tree gets an RFID tag and a
 * barcode. The system properties erfid.tags, erfid.barcode and erfid.reader.fail set what the
 * simulated reader and imager return or whether the reader fails. tearDown clears them, so one
 * test's values do not leak into the next. row finds a tree row by its text, camera answers the
 * barcode activity with a code, and message waits for a dialog text and closes the dialog.
 */
package tech.gardavex.erfid.nordic.ui.storage

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication
import tech.gardavex.erfid.nordic.AppHost
import tech.gardavex.erfid.nordic.AppHost.click
import tech.gardavex.erfid.nordic.AppHost.dialog
import tech.gardavex.erfid.nordic.AppHost.nav
import tech.gardavex.erfid.nordic.AppHost.settle
import tech.gardavex.erfid.nordic.AppHost.texts
import tech.gardavex.erfid.nordic.R
import tech.gardavex.erfid.nordic.ui.auth.prepare
import tech.gardavex.erfid.nordic.ui.auth.rows
import tech.gardavex.erfid.nordic.ui.barcode.BarcodeActivity
import tech.gardavex.erfid.nordic.ui.dialogs.EditStorageBSD
import tech.gardavex.erfid.nordic.ui.main.MainActivity
import tech.gardavex.erfid.nordic.ui.search.field
import tech.gardavex.erfid.nordic.ui.search.open
import tech.gardavex.erfid.nordic.ui.search.scan
import tech.gardavex.erfid.nordic.ui.search.start
import tech.gardavex.erfid.nordic.ui.search.tap
import tech.gardavex.erfid.nordic.ui.syncTags.TagServer
import tech.gardavex.erfid.nordic.ui.syncTags.assertFrame
import tech.gardavex.erfid.nordic.ui.syncTags.settings
import tech.gardavex.erfid.nordic.ui.syncTags.text
import tech.gardavex.erfid.nordic.ui.syncTags.waitText
import tech.gardavex.erfid.nordic.ui.views.TreeItemView

/**
 * EPC_A is already stored on Shelf A in the seeded rows; EPC8 and EPC9 are free.
 */
private const val EPC_A = "E20000000000000000000A01"
private const val EPC8 = "E20000000000000000000008"
private const val EPC9 = "E20000000000000000000009"

/** The tree row showing this location's name. */
private fun MainActivity.row(name: String): TreeItemView {
    // find walks the view tree depth first and returns the first TextView whose text equals name,
    // or null.
    fun find(v: View): View? = if (v is TextView && v.text.toString() == name) v
        else (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) } }
    var v: View = checkNotNull(find(findViewById(R.id.rvStorage))) { "no row $name" }
    // The walk climbs from the matched text to the enclosing TreeItemView, the view the tests
    // click and long-press.
    while (v !is TreeItemView) v = v.parent as View
    return v
}

/** The scan button opens the camera, which answers with this barcode. */
private fun MainActivity.camera(barcode: String) {
    tap(R.id.fabStartScan)
    // checkNotNull fails with "no camera" when the scan button started nothing for a result.
    val started = checkNotNull(shadowOf(this).nextStartedActivityForResult) { "no camera" }
    assertEquals(BarcodeActivity::class.java.name, started.intent.component?.className)
    // The code is put in the "BARCODE" extra of a RESULT_OK answer to the started intent.
    shadowOf(this).receiveResult(started.intent, Activity.RESULT_OK, Intent().putExtra("BARCODE", barcode)); settle(5)
}

/** The message dialog shows this text; it is closed. */
private fun MainActivity.message(text: String) { waitText(text); dialog()?.dismiss(); settle(5) }

@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(qualifiers = "h1000dp")
class StorageJobsTest {

    /**
     * Clears all three properties after each test.
     */
    @After
    fun tearDown() { System.clearProperty("erfid.tags"); System.clearProperty("erfid.barcode"); System.clearProperty("erfid.reader.fail") }

    @Test
    fun aLocationGetsAScannedTagAndBarcodeSavedRepeatsAreRefusedAndMarksAreCleared() {
        // The seed has Warehouse as the root, with Shelf A (tag EPC_A, barcode 4600000000100) and
        // an empty Shelf B. The last column, Changed, is 0 for every row.
        prepare("INSERT INTO M3_LOCATION VALUES (1,NULL,1,'Warehouse',NULL,NULL,0),(2,1,0,'Shelf A','$EPC_A','4600000000100',0),(3,1,0,'Shelf B',NULL,NULL,0)")
        val a = start()
        a.open(R.id.storageFragment)
        a.waitText("Warehouse")
        a.row("Warehouse").performClick(); settle(5)
        a.row("Shelf B").performClick(); settle(5)
        // Save stays disabled until a mark is read.
        assertFalse(a.findViewById<View>(R.id.btnSave).isEnabled)

        field(EPC9)
        a.scan()
        assertEquals(EPC9, a.text(R.id.etRfid))
        assertTrue(a.findViewById<View>(R.id.btnSave).isEnabled)
        // The repeat of EPC9 is refused for this session. EPC_A is refused as already stored, and
        // two tags at once give a reading error.
        a.scan()
        a.message("This RFID tag has already been read in this session")
        field(EPC_A)
        a.scan()
        a.message("This RFID tag is already in the database")
        field(EPC8, EPC9)
        a.scan()
        a.message("Reading error. Keep only one tag near the reader and try again.")

        // Barcode mode: the imager's code, refused when another location has it.
        a.tap(R.id.vRfid)
        // vRfid switches to barcode mode, and the imager returns erfid.barcode. 4600000000100
        // belongs to Shelf A and is refused.
        System.setProperty("erfid.barcode", "4600000000100")
        a.tap(R.id.fabStartScan)
        a.message("This barcode is already in the database")
        System.setProperty("erfid.barcode", "4600000000300")
        a.tap(R.id.fabStartScan)
        a.waitText("4600000000300")
        // Reading the barcode keeps the earlier EPC9 in etRfid.
        assertEquals(EPC9, a.text(R.id.etRfid))

        a.tap(R.id.btnSave)
        a.message("The object has been saved")
        // Marked as changed, for the upload.
        assertEquals(listOf("2|$EPC_A|4600000000100|0", "3|$EPC9|4600000000300|1"), rows("SELECT Id, RFID, Barcode, Changed FROM M3_LOCATION WHERE Id > 1"))
        assertEquals(listOf("", ""), listOf(a.text(R.id.etRfid), a.text(R.id.etBarcode)))
        assertFalse(a.findViewById<View>(R.id.btnSave).isEnabled)

        // The saved tree folds up; the location shows its marks. Clear marks (long press): the RFID, then the barcode.
        a.row("Warehouse").performClick(); settle(5)
        assertTrue(EPC9 in texts(a) && "4600000000300" in texts(a))
        // A long press opens the sheet with the clear buttons. Each clear saves at once, and the
        // cleared RFID reads back as empty text.
        a.row("Shelf B").performLongClick(); settle(5)
        a.tap(R.id.btnClearRfid)
        a.message("The object has been saved")
        assertEquals(listOf("|4600000000300"), rows("SELECT RFID, Barcode FROM M3_LOCATION WHERE Id = 3"))
        a.row("Warehouse").performClick(); settle(5)
        a.row("Shelf B").performLongClick(); settle(5)
        a.tap(R.id.btnClearBarcode)
        a.message("The object has been saved")
        assertEquals(listOf("|"), rows("SELECT RFID, Barcode FROM M3_LOCATION WHERE Id = 3"))
        a.row("Warehouse").performClick(); settle(5)
        assertEquals(listOf(false, false), listOf(EPC9 in texts(a), "4600000000300" in texts(a)))

        // The sheet open when Android restores the app closes: its location and listener were not kept.
        a.row("Shelf B").performLongClick(); settle(5)
        // AppHost.restore recreates the activity, and no EditStorageBSD is among the restored
        // fragments.
        assertTrue(AppHost.restore().supportFragmentManager.fragments.none { it is EditStorageBSD })
    }

    @Test
    fun withoutAReaderTheCameraBarcodeIsSentToTheServerAndSavedToALocation() = TagServer().use { srv ->
        prepare("INSERT INTO M3_LOCATION VALUES (1,NULL,1,'Warehouse',NULL,NULL,0),(3,1,0,'Shelf B',NULL,NULL,0)")
        // With the reader set to fail, the launch offers "Continue without a reader".
        System.setProperty("erfid.reader.fail", "true")
        settings(srv.port)
        val a = AppHost.launch().get().also { click(it, "Continue without a reader") }
        a.open(R.id.syncTagsFragment)
        a.waitText("Connected to 127.0.0.1:${srv.port}")
        dialog()?.dismiss()
        a.camera("4600000000002")
        // The camera barcode goes to the server as a barcode frame with an empty serial.
        assertFrame("4600000000002", false, srv.next(), serial = "")

        nav(a).navigate(R.id.storageFragment); settle()
        a.waitText("Warehouse")
        a.row("Warehouse").performClick(); settle(5)
        a.row("Shelf B").performClick(); settle(5)
        // The handheld's imager: without a reader the screen stays in barcode mode.
        a.sendBroadcast(Intent("android.intent.ACTION_DECODE_DATA").putExtra("barcode_string", "4600000000200")); settle(5)
        assertEquals("4600000000200", a.text(R.id.etBarcode))
        a.camera("4600000000300")
        assertEquals("4600000000300", a.text(R.id.etBarcode))
        a.tap(R.id.btnSave)
        a.message("The object has been saved")
        // The RFID column stays NULL, which rows prints as "null".
        assertEquals(listOf("null|4600000000300"), rows("SELECT RFID, Barcode FROM M3_LOCATION WHERE Id = 3"))
    }
}
