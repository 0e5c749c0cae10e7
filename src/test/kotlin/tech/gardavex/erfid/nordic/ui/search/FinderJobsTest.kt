/*
 * Checks the tag finder and the power sheets under Robolectric with Nordic and Urovo readers. The
 * tags and RSSI values the reader reads are set by field() through a system property, and the
 * tests read the result in three ways: lit segments of the signal bar, the tones the beeper played
 * within a timed window, and the power stored in settings and set in the reader. Tracing runs in
 * the background, so the tests sleep for real time before measuring and settle the main looper
 * before reading views. The Nordic test also checks that stopping the trace resets the bar and
 * that tags outside the stored RSSI window show no signal.
 */
package tech.gardavex.erfid.nordic.ui.search

import android.graphics.drawable.ColorDrawable
import android.view.View
import android.widget.Button
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import com.nordicid.nurapi.NurApi
import com.nordicid.nurapi.NurApiListener
import com.nordicid.nurapi.NurEventIOChange
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.shadows.ShadowBuild
import org.robolectric.shadows.ShadowToneGenerator
import tech.gardavex.erfid.core.domain.UseCase
import tech.gardavex.erfid.core.domain.storage.IsUrovoEnable
import tech.gardavex.erfid.nordic.App
import tech.gardavex.erfid.nordic.AppHost.settle
import tech.gardavex.erfid.nordic.R
import tech.gardavex.erfid.nordic.ui.dialogs.WriteReadBSD
import tech.gardavex.erfid.nordic.ui.dialogs.WriteReadUrovoBSD
import tech.gardavex.erfid.nordic.ui.dialogs.power.PowerBSD
import tech.gardavex.erfid.nordic.ui.dialogs.searchUrovo.SearchUrovoBSD
import tech.gardavex.erfid.nordic.ui.main.MainActivity

/**
 * The tag TID that field() lines in these tests attach to EPC1.
 */
private const val TID = "E2801100200012345678ABCD"

/** How many of the finder's six signal segments are lit. */
private fun MainActivity.bar(): Int = (1..6).count {
    // Segment views are looked up by the names vRead1 to vRead6; a segment counts as lit when its
    // background colour equals colorAccent, and the cast fails if the background is not a
    // ColorDrawable.
    val v = view(resources.getIdentifier("vRead$it", "id", packageName))
    (v.background as ColorDrawable).color == ContextCompat.getColor(this, R.color.colorAccent)
}

private fun MainActivity.button() = (view(R.id.btnSearch) as Button).text.toString()

/** Opens the finder for the unit of [epc] from the search-by-tag list. */
private fun MainActivity.finder(epc: String) {
    // The search text narrows the search-by-tag list so the unit carrying the tag is row 0.
    type(epc)
    row(R.id.rvSearch, 0).performClick(); settle(10)
}

/**
 * Null when no fragment with this tag is shown; the cast fails if another fragment type holds the
 * tag.
 */
private fun MainActivity.sheet(tag: String) = supportFragmentManager.findFragmentByTag(tag) as DialogFragment?

/** Tones the beeper plays during [ms] of tracing: their count and lengths (ms). */
private fun tones(ms: Long): Pair<Int, Set<Long>> {
    // Resetting first drops tones played earlier, so only those played during the sleep are
    // counted.
    ShadowToneGenerator.reset(); Thread.sleep(ms)
    // The number of tones played and the set of their distinct durations, for example 100 ms tones
    // far away and 40 ms tones near.
    return ShadowToneGenerator.getPlayedTones().let { t -> t.size to t.map { it.duration().toMillis() }.toSet() }
}

@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class FinderJobsTest {

    @After
    fun tearDown() {
        // Clears the tag file path and the reader-failure flag, so the next test's reader starts
        // normally with no tags.
        System.clearProperty("erfid.tags"); System.clearProperty("erfid.reader.fail")
    }

    @Test
    fun nordicFinderTracesTheTagBeepsFasterAsItNearsAndKeepsToTheRssiWindow() {
        val s = seed { readPower = 0 }
        field("$EPC1 $TID -80")
        val a = start()
        a.open(R.id.searchByTagFragment)
        a.finder(EPC1)
        // Read power: "minus" attenuates by 3 (Nordic TX level), stored and set in the reader.
        a.tap(R.id.vMinus)
        // From read power 0, one minus step gives 3, which is stored and set as the Nordic TX
        // level.
        assertEquals(3, s.settings.blockingGet().readPower)
        assertEquals(3, App.nurApi.setupTxLevel)

        a.tap(R.id.btnSearch)
        assertEquals(a.getString(R.string.search_bsd_stop), a.button())
        // Power cannot be changed while a trace runs.
        assertFalse(a.view(R.id.vMinus).isEnabled)
        // Lets tracing settle on the tag's signal before the tones are counted.
        Thread.sleep(1500)
        val far = tones(1000)
        settle(2)
        // At RSSI -80 two of six segments are lit.
        assertEquals(2, a.bar())
        field("$EPC1 $TID -45")
        Thread.sleep(1500)
        val near = tones(1000)
        settle(2)
        assertEquals(6, a.bar())
        // The tone length shortens from 100 ms far away to 40 ms near, while the near count is
        // more than twice the far count.
        assertEquals(setOf(100L) to setOf(40L), far.second to near.second)
        assertTrue("$far $near", near.first > 2 * far.first)

        // The reader's trigger stops the trace.
        (NurApi::class.java.getDeclaredField("listener").apply { isAccessible = true }.get(App.nurApi) as NurApiListener)
            .IOChangeEvent(NurEventIOChange(100, 1))
        // The trigger's IO event is handled on the main looper, so views change only after
        // settling.
        settle(5)
        assertEquals(a.getString(R.string.search_bsd_start_search), a.button())
        assertEquals(0, a.bar())
        assertTrue(a.view(R.id.vMinus).isEnabled)

        // A tag read outside the stored RSSI window counts as no signal.
        a.sheet("SearchBottomSheetDialog")!!.dismiss(); settle(5)
        // A window of -70 to -50 leaves the tag's -80 reading outside, so the bar stays dark and
        // only 300 ms tones play.
        s.setWriteSettings(s.writeSettings.blockingGet().apply { rssiMin = -70; rssiMax = -50 }).blockingAwait()
        a.finder(EPC1)
        a.tap(R.id.btnSearch)
        assertEquals(setOf(300L), tones(1500).second)
        settle(2)
        assertEquals(0, a.bar())
        // Stops the trace started above.
        a.tap(R.id.btnSearch)
    }

    @Test
    fun urovoFinderAndPowerSheetsOnAUrovoDevice() {
        // Sets the device brand to Urovo, so the app takes its Urovo reader path.
        ShadowBuild.setBrand("Urovo")
        // No Nordic module answers on a Urovo handheld: the app connects its own reader from the main menu.
        System.setProperty("erfid.reader.fail", "true")
        // Urovo's default power (read and write) is its strongest, 26.
        val s = seed()
        field("$EPC1 $TID 60")
        val a = start()
        // The stored flag confirms the app chose the Urovo reader before the sheets are checked.
        assertTrue(IsUrovoEnable(s).execute(UseCase.None).blockingGet())
        a.open(R.id.searchByTagFragment)
        a.finder(EPC1)
        assertTrue(a.sheet("SearchBottomSheetDialog") is SearchUrovoBSD)
        a.tap(R.id.vMinus)
        // Urovo steps by 2, so one minus step from 26 gives 24, both stored and reported by the
        // reader.
        assertEquals(24, s.settings.blockingGet().readPower)
        assertEquals(24, readerPower())

        a.tap(R.id.btnSearch)
        Thread.sleep(500); settle(3)
        // The Urovo reading of this tag lights four of six segments.
        assertEquals(4, a.bar())
        a.tap(R.id.btnSearch)
        assertEquals(0, a.bar())
        a.sheet("SearchBottomSheetDialog")!!.dismiss(); settle(5)

        // The power sheet of the list: Urovo steps of 2 up to 26.
        a.tap(R.id.vPower)
        assertTrue(a.sheet(PowerBSD.TAG) is PowerBSD)
        // Three plus steps from 24 reach only 26: the first gives 26 and the next two leave it
        // there.
        repeat(3) { a.tap(R.id.vPlus); settle(2) }
        assertEquals(26, s.settings.blockingGet().readPower)
        assertEquals(26, readerPower())
        a.sheet(PowerBSD.TAG)!!.dismiss(); settle(5)

        // The write screen's read/write power sheet.
        a.open(R.id.writeFragment)
        a.tap(R.id.vPowerSettings)
        assertTrue(a.supportFragmentManager.fragments.any { it is WriteReadUrovoBSD })
        a.tap(R.id.vMinusWrite)
        a.tap(R.id.vMinusRead)
        // One minus step on each side takes both write and read power from 26 to 24.
        assertEquals(24 to 24, s.settings.blockingGet().run { writePower to readPower })
        assertEquals(24, readerPower())
    }

    @Test
    fun nordicPowerSheetsStoreAndSetTheTxLevel() {
        val s = seed { readPower = 0; writePower = 0 }
        val a = start()
        a.open(R.id.osLargeFragment)
        a.tap(R.id.vPower)
        assertTrue(a.sheet(PowerBSD.TAG) is PowerBSD)
        // The Nordic power sheet shows the RSSI range section.
        assertEquals(View.VISIBLE, a.view(R.id.iRssiRange).visibility)
        repeat(7) { a.tap(R.id.vMinus); settle(2) }
        // Seven minus steps of 3 from 0 would pass 21, but the stored and set value is 19.
        assertEquals(19, s.settings.blockingGet().readPower)
        assertEquals(19, App.nurApi.setupTxLevel)
        a.tap(R.id.vPlus)
        // One plus step from 19 gives 16.
        assertEquals(16, App.nurApi.setupTxLevel)
        a.sheet(PowerBSD.TAG)!!.dismiss(); settle(5)

        a.open(R.id.writeFragment)
        a.tap(R.id.vPowerSettings)
        assertTrue(a.supportFragmentManager.fragments.any { it is WriteReadBSD })
        a.tap(R.id.vMinusWrite)
        a.tap(R.id.vPlusRead)
        // Write power goes from 0 to 3 with one minus step, and read power from 16 to 13 with one
        // plus step; the reader gets the read value.
        assertEquals(3 to 13, s.settings.blockingGet().run { writePower to readPower })
        assertEquals(13, App.nurApi.setupTxLevel)
    }
}

/** The output power the Urovo reader stand-in reports. */
private fun readerPower(): Int {
    // Clearing the array first means a value read afterwards comes from this request and not from
    // an earlier one.
    App.getUrovoReaderSettings().btAryOutputPower = null
    App.getUrovoHelper().getOutputPower(App.getUrovoReaderSettings().btReadId)
    // Gives the reader time to answer; if no answer arrives within 200 ms, the array is still null
    // on the next line and reading it throws.
    Thread.sleep(200)
    // The first byte of the answer is the output power, for example 24 after one minus step from
    // 26.
    return App.getUrovoReaderSettings().btAryOutputPower[0].toInt()
}
