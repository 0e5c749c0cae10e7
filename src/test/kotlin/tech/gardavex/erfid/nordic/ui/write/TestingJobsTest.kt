package tech.gardavex.erfid.nordic.ui.write

import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.shadows.ShadowBuild
import tech.gardavex.erfid.nordic.AppHost.dialog
import tech.gardavex.erfid.nordic.AppHost.settle
import tech.gardavex.erfid.nordic.R
import tech.gardavex.erfid.nordic.ui.main.MainActivity
import tech.gardavex.erfid.nordic.ui.search.field
import tech.gardavex.erfid.nordic.ui.search.open
import tech.gardavex.erfid.nordic.ui.search.scan
import tech.gardavex.erfid.nordic.ui.search.seed
import tech.gardavex.erfid.nordic.ui.search.start
import tech.gardavex.erfid.nordic.ui.search.tap
import tech.gardavex.erfid.nordic.ui.search.touch
import tech.gardavex.erfid.nordic.ui.search.view

/**
 * A and C begin with byte E3 (11100011), whose bit 7, counted from the most significant bit as
 * bitBufferGetBit counts, is 1. B begins with E2 (11100010), where it is 0, so B's row is the one
 * marked Error.
 */
private const val A = "E30000000000000000000001"
private const val B = "E20000000000000000000002"
private const val C = "E30000000000000000000003"

/** Row i of the testing list as its adapter binds it. */
private fun MainActivity.row(i: Int): View = findViewById<RecyclerView>(R.id.rvTesting).let { rv ->
    val a = rv.adapter!!
    // A fresh holder is created and bound for index i instead of reading the RecyclerView's
    // children, so rows that are not laid out can be read too.
    a.createViewHolder(rv, a.getItemViewType(i)).also { a.bindViewHolder(it, i) }.itemView
}

/** The testing list's rows: title, RSSI or HEX, EPC-bit status. */
private fun MainActivity.rows(): List<String> =
    (0 until findViewById<RecyclerView>(R.id.rvTesting).adapter!!.itemCount).map { i ->
        val v = row(i)
        // Only visible views are joined, so an RFID row shows its RSSI and a barcode row its HEX,
        // as the two kinds of assertion expect.
        listOf(R.id.tvTitle, R.id.tvRssi, R.id.tvHex, R.id.tvTailStatus).map { v.findViewById<TextView>(it) }
            .filter { it.visibility == View.VISIBLE }.joinToString(" ") { it.text }
    }

@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class TestingJobsTest {
    /**
     * Clearing these stops one test's barcode or failing reader from reaching the next test.
     */
    @After
    fun tearDown() = listOf("erfid.tags", "erfid.barcode", "erfid.reader.fail").forEach { System.clearProperty(it) }

    @Test
    fun testingListsTagsWithRssiAndEpcBitAndRewritesOne() {
        seed { bitNumber = 7 }
        // Each entry is EPC, TID and RSSI separated by spaces.
        field("$A $TID -41", "$B $TID -62", "$C $TID -55")
        val a = start()
        a.open(R.id.testingFragment)
        assertEquals("Address: 32, bytes: 2, bit: 7", a.text(R.id.tvRbAddress))
        a.scan()
        // This test does not fix the row order, so the next assertion sorts the rows.
        assertEquals("Read: 3", a.text(R.id.tvStatus))
        // Bit 7 of the EPC: the last bit of E3 is set, of E2 not.
        assertEquals(listOf("$B RSSI: -62 Error", "$A RSSI: -41 OK", "$C RSSI: -55 OK"), a.rows().sorted())

        // Rewrite one tag: the new EPC must be 24 hex characters.
        val i = a.rows().indexOfFirst { it.startsWith(B) }
        // Clicking the row's container opens the rewrite dialog with that tag's EPC in editRfid.
        a.row(i).findViewById<View>(R.id.testingContainer).performClick(); settle(5)
        assertEquals(B, a.text(R.id.editRfid))
        (a.view(R.id.editRfid) as EditText).setText("E2000000000000000000002")
        // 23 hex characters is one short of 24, so nothing is written and the field still holds A,
        // B and C.
        touch(a.view(R.id.tvPositive))
        assertEquals(listOf(A, B, C), epcs())
        (a.view(R.id.editRfid) as EditText).setText("E200000000000000000000BB")
        touch(a.view(R.id.tvPositive)); settle(5)
        assertEquals(listOf(A, "E200000000000000000000BB", C), epcs())
        // toast() also resets the shadow, so later checks see only new toasts.
        assertEquals(a.getString(R.string.dialog_write_success_title), toast())
        // The list is not sorted here: A and C keep their places and the rewritten tag comes after
        // them.
        assertEquals(listOf(A, C, "E200000000000000000000BB"), a.rows().map { it.substringBefore(" ") })
        // A tag that has left the field: the reader's select error ends in the error dialog.
        field("$C $TID -55")
        a.row(0).findViewById<View>(R.id.testingContainer).performClick(); settle(5)
        (a.view(R.id.editRfid) as EditText).setText("E300000000000000000000AA")
        touch(a.view(R.id.tvPositive)); settle(5)
        assertEquals(a.getString(R.string.dialog_error_write_title), a.text(R.id.tvTitle))
        dialog()!!.dismiss(); settle(5)

        // Barcode mode: the code and its 96-bit form.
        a.tap(R.id.vRfid)
        System.setProperty("erfid.barcode", "4600000000002")
        a.tap(R.id.fabStartScan); Thread.sleep(400); settle(10)
        // The 13-digit code is padded with 11 leading zeros to the 24 hex characters of the EPC
        // form.
        assertEquals(listOf("4600000000002 HEX: 000000000004600000000002 Unknown"), a.rows())
    }

    @Test
    fun onAUrovoDeviceTheRewriteWaitsForTheReadersAnswer() {
        ShadowBuild.setBrand("Urovo")
        System.setProperty("erfid.reader.fail", "true")
        seed()
        field("$A $TID -41")
        val a = start()
        a.open(R.id.testingFragment)
        a.scan()
        fun rewrite(epc: String) {
            a.row(0).findViewById<View>(R.id.testingContainer).performClick(); settle(5)
            (a.view(R.id.editRfid) as EditText).setText(epc)
            touch(a.view(R.id.tvPositive)); settle()
        }
        rewrite("E300000000000000000000AA")
        assertEquals(listOf("E300000000000000000000AA"), epcs())
        assertEquals(a.getString(R.string.dialog_write_success_title), toast())
        // The tag has left the field: the reader reports the failure, which ends in the error dialog.
        field()
        // The field is now empty, so the Urovo path's write fails and ends in the error dialog.
        rewrite("E300000000000000000000BB")
        assertEquals(a.getString(R.string.dialog_error_write_title), a.text(R.id.tvTitle))
    }
}
