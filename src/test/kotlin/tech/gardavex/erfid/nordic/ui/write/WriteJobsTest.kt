package tech.gardavex.erfid.nordic.ui.write

import android.view.View
import android.widget.EditText
import android.widget.Spinner
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.slider.RangeSlider
import erfid.sim.TagField
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.shadows.ShadowToast
import tech.gardavex.erfid.core.domain.model.custom.WriteSettingsEntity
import tech.gardavex.erfid.nordic.App
import tech.gardavex.erfid.nordic.AppHost.dialog
import tech.gardavex.erfid.nordic.AppHost.nav
import tech.gardavex.erfid.nordic.AppHost.settle
import tech.gardavex.erfid.nordic.AppHost.texts
import tech.gardavex.erfid.nordic.R
import tech.gardavex.erfid.nordic.ui.dialogs.ListBSD
import tech.gardavex.erfid.nordic.ui.main.MainActivity
import tech.gardavex.erfid.nordic.ui.search.EPC3
import tech.gardavex.erfid.nordic.ui.search.field
import tech.gardavex.erfid.nordic.ui.search.open
import tech.gardavex.erfid.nordic.ui.search.scan
import tech.gardavex.erfid.nordic.ui.search.seed
import tech.gardavex.erfid.nordic.ui.search.start
import tech.gardavex.erfid.nordic.ui.search.tap
import tech.gardavex.erfid.nordic.ui.search.view

internal const val OLD = "E20000000000000000000009"
internal const val TID = "E2801100200012345678ABCD"

/** The EPCs now in the reader stand-in's field. */
internal fun epcs() = TagField.tags().map { TagField.hex(it.epc, "") }

internal fun toast(): String? = ShadowToast.getTextOfLatestToast()?.toString().also { ShadowToast.reset() }

internal fun MainActivity.text(id: Int) = (view(id) as TextView).text.toString()

/** Settings → read/write, on the page given (0 read, 1 write). */
internal fun MainActivity.readWrite(page: Int) {
    open(R.id.readWriteFragment)
    findViewById<ViewPager2>(R.id.vpReadWrite).setCurrentItem(page, false); settle(10)
}

/** Picks an algorithm row (R.id.barcode / ean13 / tid) on the write settings page. */
internal fun MainActivity.algorithm(row: Int) = findViewById<View>(row).findViewById<View>(R.id.container).performClick().also { settle(10) }

/** A scan whose result comes after the app's half-second check delay. */
internal fun MainActivity.check() { scan(); Thread.sleep(600); settle(5) }

/** Types into the write screen's barcode field as the user does (the field has focus). */
internal fun MainActivity.typeBarcode(text: String) = findViewById<EditText>(R.id.etBarCode).run { requestFocus(); setText(text); settle(5) }

@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class WriteJobsTest {
    @After
    fun tearDown() { System.clearProperty("erfid.tags"); System.clearProperty("erfid.barcode") }

    @Test
    fun barcodeIsWrittenToTheOneTagInTheFieldAndChecked() {
        val s = seed()
        s.setWriteSettings(WriteSettingsEntity(writeAlgorithm = "EAN-13")).blockingAwait()
        val a = start()
        // The algorithm as the settings screen stores it.
        a.readWrite(1)
        a.algorithm(R.id.barcode)
        assertEquals(WriteSettingsEntity().writeAlgorithm, s.writeSettings.blockingGet().writeAlgorithm)

        nav(a).popBackStack(); a.open(R.id.writeFragment)
        assertEquals("Algorithm: Barcode", a.text(R.id.tvAlgorithm))
        // A scanned barcode: the code to write and the units that carry it.
        System.setProperty("erfid.barcode", "4600000000002")
        a.tap(R.id.fabStartScan); Thread.sleep(400); settle(10)
        assertEquals("4600000000002", a.text(R.id.etBarCode))
        assertEquals("000000000004600000000002", a.text(R.id.etRfidCode))
        assertEquals(1, a.findViewById<RecyclerView>(R.id.rvWrite).adapter!!.itemCount)
        // The unit's row opens its sheet.
        a.findViewById<RecyclerView>(R.id.rvWrite).let { rv -> rv.adapter!!.createViewHolder(rv, 0).also { rv.adapter!!.bindViewHolder(it, 0) } }.itemView.performClick(); settle(5)
        assertTrue(a.supportFragmentManager.findFragmentByTag("DocumentInventoryBSD") is ListBSD)
        dialog()!!.dismiss(); settle(5)

        // No tag in the field: nothing is written; two tags: the error dialog, nothing written.
        field()
        a.scan()
        assertNull(toast())
        field("$OLD $TID", "$EPC3 $TID")
        a.scan()
        assertTrue(texts(a).toString(), a.getString(R.string.write_scan_error) in texts(a))
        dialog()!!.dismiss(); settle(5)
        assertEquals(listOf(OLD, EPC3), epcs())

        field("$OLD $TID")
        a.scan()
        assertEquals(a.getString(R.string.custom_toast_title), toast())
        assertEquals(listOf("000000000004600000000002"), epcs())
        // The check reads the tag again.
        a.check()
        assertEquals(a.getString(R.string.write_equal), toast())
        assertEquals("000000000004600000000002", a.text(R.id.tvReadErfid))

        // A typed code; the tag answering the check is another one.
        a.typeBarcode("123")
        assertEquals("000000000000000000000123", a.text(R.id.etRfidCode))
        a.scan()
        assertEquals(listOf("000000000000000000000123"), epcs())
        field("$OLD $TID")
        a.check()
        assertEquals(a.getString(R.string.write_not_equal), toast())
        assertEquals(OLD, a.text(R.id.tvReadErfid))
    }

    @Test
    fun ean13AndTidBuildTheEpcFromTheStoredWriteDetails() {
        val s = seed()
        field("$OLD $TID")
        val a = start()
        a.readWrite(1)
        a.algorithm(R.id.ean13)
        assertEquals("EAN-13", s.writeSettings.blockingGet().writeAlgorithm)
        // The details sheet: filter, partition, company prefix and item reference (13 digits together).
        assertEquals("EAN-13 settings", a.text(R.id.tvTitle))
        // The tag type shows for EAN-13 only.
        assertEquals(listOf(true, true), listOf(R.id.tvType, R.id.sType).map { a.view(it).isShown })
        mapOf(R.id.etFilter to "3", R.id.etPart to "5", R.id.etCompanyPrefix to "4607001", R.id.etItemReference to "777777")
            .forEach { (id, v) -> (a.view(id) as EditText).setText(v); settle(3) }
        (a.view(R.id.etItemReference) as EditText).setText("7777777"); settle(3)
        assertEquals(a.getString(R.string.write_fragment_error_count), toast())
        s.writeSettings.blockingGet().run {
            assertEquals(listOf("3", "5", "4607001", "777777"), listOf(writeFilter, writePart, writeCompanyPrefix, writeItemReference))
        }
        dialog()!!.cancel(); settle(10)
        assertEquals("Filter 3 | Partition 5 | Prefix 4607001 | Item 777777",
            a.findViewById<View>(R.id.ean13).findViewById<TextView>(R.id.tvSubtitle).text.toString())

        nav(a).popBackStack(); a.open(R.id.writeFragment)
        assertEquals("Algorithm: EAN-13", a.text(R.id.tvAlgorithm))
        a.typeBarcode("2000000000015")
        assertEquals("3075193066F78C6E90EDD001", a.text(R.id.etRfidCode))
        a.scan()
        assertEquals(listOf("3075193066F78C6E90EDD001"), epcs())
        a.check()
        assertEquals(a.getString(R.string.write_equal), toast())
        // A code whose serial does not fit SGTIN-96: no EPC, nothing written.
        a.typeBarcode("4601234567890")
        assertEquals(a.getString(R.string.write_error_toast2), toast())
        a.scan()
        assertEquals(a.getString(R.string.write_error_toast), toast())
        assertEquals(listOf("3075193066F78C6E90EDD001"), epcs())

        // TID: the first read takes the tag's TID, the second writes the EPC built from its serial.
        field("$OLD $TID")
        nav(a).popBackStack(); a.readWrite(1)
        a.algorithm(R.id.tid)
        assertEquals("TID", s.writeSettings.blockingGet().writeAlgorithm)
        assertEquals(listOf(false, false), listOf(R.id.tvType, R.id.sType).map { a.view(it).isShown })
        dialog()!!.cancel(); settle(10)
        nav(a).popBackStack(); a.open(R.id.writeFragment)
        assertEquals("Algorithm: TID", a.text(R.id.tvAlgorithm))
        assertEquals(View.GONE, a.findViewById<View>(R.id.tlBarCode).visibility)
        a.scan()
        assertEquals(TID, a.text(R.id.etRfidCode))
        assertEquals(listOf(OLD), epcs())
        a.scan()
        assertEquals(listOf("3075193066F78C6E6AB3C184"), epcs())
        a.check()
        assertEquals(a.getString(R.string.write_equal), toast())
    }

    @Test
    fun readSettingsAreStoredSetInTheReaderAndUsedByTheWriteJob() {
        val s = seed()
        field("$OLD $TID -60", "$EPC3 $TID -85")
        val a = start()
        a.readWrite(0)
        a.findViewById<Spinner>(R.id.sInventoryTarget).setSelection(0); settle(5)
        a.findViewById<Spinner>(R.id.sInventorySession).setSelection(2); settle(5)
        // The RSSI window: the thumbs moved, then let go.
        a.findViewById<RangeSlider>(R.id.rsRssi).release(-70f, -20f)
        assertEquals("RSSI from -70 to -20 dBm", a.text(R.id.tvRssiValues))
        s.writeSettings.blockingGet().run { assertEquals(listOf(-70, -20, 0, 2), listOf(rssiMin, rssiMax, inventoryTarget, inventorySession)) }
        App.nurApi.moduleSetup.run { assertEquals(listOf(-70, -20, 0, 2), listOf(rssiMin, rssiMax, inventoryTarget, inventorySession)) }

        // The write job sets the stored window, target and session on its scans and sees only the tag inside the window.
        App.nurApi.setSetupInventoryRssiFilter(0, 0); App.nurApi.setSetupInventorySession(0)
        nav(a).popBackStack(); a.open(R.id.writeFragment)
        a.typeBarcode("77")
        a.scan()
        App.nurApi.moduleSetup.run { assertEquals(listOf(-70, -20, 0, 2), listOf(rssiMin, rssiMax, inventoryTarget, inventorySession)) }
        assertEquals(listOf("000000000000000000000077", EPC3), epcs())

        // Defaults again, after a question.
        nav(a).popBackStack(); a.readWrite(0)
        a.tap(R.id.btnSetDefaultValues)
        a.tap(R.id.tvPositive)
        assertEquals(a.getString(R.string.read_default_toast), toast())
        assertEquals("RSSI from -100 to 0 dBm", a.text(R.id.tvRssiValues))
        s.writeSettings.blockingGet().run { assertEquals(listOf(-100, 0, 2, 0), listOf(rssiMin, rssiMax, inventoryTarget, inventorySession)) }
        App.nurApi.moduleSetup.run { assertEquals(listOf(2, 0), listOf(inventoryTarget, inventorySession)) }
    }
}

/** The slider's thumbs moved to [v] and let go: its touch listeners hear the release. */
@Suppress("UNCHECKED_CAST")
private fun RangeSlider.release(vararg v: Float) {
    setValues(*v.toTypedArray())
    (javaClass.superclass.getDeclaredField("touchListeners").apply { isAccessible = true }.get(this) as List<RangeSlider.OnSliderTouchListener>)
        .forEach { it.onStopTrackingTouch(this) }
    settle(5)
}
