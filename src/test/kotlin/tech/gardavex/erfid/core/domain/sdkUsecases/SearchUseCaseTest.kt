/*
 * Exercises SearchUseCase against the shared App reader: an RFID scan starts from a FAB call or a
 * trigger press, collects tags while inventory rounds run, and hands the collected list to the
 * listener when it stops. setUp points the reader at a temporary tag file and records every
 * delivery, error and start in lists that each test then checks. connect must come before a
 * successful start, and the NurApi listener built by initNurApiListener must be installed on the
 * reader so that trigger events reach the use case. tearDown disconnects the shared reader so the
 * next test starts unconnected.
 */
package tech.gardavex.erfid.core.domain.sdkUsecases

import android.os.Looper
import com.nordicid.nurapi.NurApiListener
import com.nordicid.nurapi.NurDeviceSpec
import com.nordicid.nurapi.NurEventIOChange
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.Schedulers
import java.io.File
import org.junit.After
import org.junit.Assert.*
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.Shadows.shadowOf
import tech.gardavex.erfid.core.storage
import tech.gardavex.erfid.core.base.exceptions.WaitScannerConnectionException
import tech.gardavex.erfid.core.domain.exceptions.ServerConnectionException
import tech.gardavex.erfid.core.domain.model.SearchEntity
import tech.gardavex.erfid.core.domain.storage.IsUrovoEnable
import tech.gardavex.erfid.nordic.App

/** RFID scans on the Nordic reader stand-in: started from the FAB or the trigger, collected once per tag, delivered on stop. */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class SearchUseCaseTest {
    /**
     * Both EPCs are written to the tag file in setUp, so each complete delivery must contain
     * exactly these two marks.
     */
    private val epcs = listOf("E20000000000000000000001", "300000000000000000000002")
    private val results = mutableListOf<List<SearchEntity>>()
    private val errors = mutableListOf<Exception>()
    private var starts = 0
    private lateinit var search: SearchUseCase

    @Before
    fun setUp() {
        // Work scheduled on the Rx io scheduler runs on the calling thread, so the use case's Rx
        // steps finish before the next line of the test.
        RxJavaPlugins.setIoSchedulerHandler { Schedulers.trampoline() }
        // Each line starts with an EPC; only the first line has two more fields, and its -45 is
        // the RSSI the test later expects, while the second tag, listed bare, is expected to come
        // out at -50.
        val tags = File.createTempFile("tags", ".txt").apply { writeText("${epcs[0]} E2801100200012345678ABCD -45\n${epcs[1]}\n"); deleteOnExit() }
        System.setProperty("erfid.tags", tags.path)
        val isUrovo = IsUrovoEnable(storage())
        search = SearchUseCase(App.beeper, App.nurApi, App.accessoryExtension, isUrovo, App.getUrovoHelper(), App.getUrovoReaderSettings())
        search.onSetListener(object : SearchUseCase.Listener {
            // Copies each delivered list, so later changes to the use case's own list cannot alter
            // what was recorded.
            override fun getData(data: ArrayList<SearchEntity>) { results += ArrayList(data) }
            override fun getError(ex: Exception) { errors += ex }
            override fun disconnectedEvent() {}
            override fun onStartInventory() { starts++ }
        })
    }

    @After
    fun tearDown() {
        // App.nurApi is shared by every test, so it is disconnected here; otherwise the next
        // test's first start would not see an unconnected reader.
        App.nurApi.disconnect()
        System.clearProperty("erfid.tags")
        RxJavaPlugins.reset()
    }

    private fun connect() {
        NurDeviceSpec.createAutoConnectTransport(App.instance, App.nurApi, NurDeviceSpec("type=INT;addr=integrated")).address = "integrated"
        // Polls at most 100 times at 20 ms, roughly two seconds, and stops sleeping once the
        // reader reports a connection.
        repeat(100) { if (!App.nurApi.isConnected) Thread.sleep(20) }
        assertTrue(App.nurApi.isConnected)
    }

    /** Lets the stand-in run a few inventory rounds (one per 100 ms). */
    private fun rounds() = Thread.sleep(600)

    /**
     * Robolectric's main looper runs queued tasks only when idled; assertDelivered does this
     * before counting deliveries.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * count is the running total of deliveries in this test; the latest one must hold both EPCs
     * once each, in any order.
     */
    private fun assertDelivered(count: Int) {
        idle()
        assertEquals(count, results.size)
        assertEquals(epcs.sorted(), results.last().map { it.mark }.sorted())
    }

    @Test
    fun fabScanCollectsEachTagOnceAndStops() {
        // Before connect the start only reports WaitScannerConnectionException and never calls
        // onStartInventory.
        search.startRfidRead(true)
        assertEquals(listOf(WaitScannerConnectionException::class), errors.map { it::class })
        assertEquals(0, starts)
        errors.clear()

        connect()
        App.nurApi.setListener(search.initNurApiListener(true, bitNumber = 0))
        // it is 0 and then 1, so the delivery total grows from 1 to 2.
        repeat(2) {
            search.startRfidRead(true)
            assertTrue(App.nurApi.isInventoryStreamRunning)
            rounds()
            search.onStopManualRfid()
            assertFalse(App.nurApi.isInventoryStreamRunning)
            // a new scan starts from an empty list and reader buffer, so it finds the same tags again
            assertDelivered(it + 1)
        }
        val byMark = results.last().associateBy { it.mark }
        assertEquals(listOf(-45, -50), epcs.map { byMark.getValue(it).rssiValue })
        // the EPC bit asked for (bit 0 of the EPC's first byte) is attached to its own tag
        assertEquals(listOf(1, 0), epcs.map { byMark.getValue(it).tailMark })
        assertEquals(2, starts)
        assertEquals(emptyList<Exception>(), errors)
        // A stop with no scan running adds no delivery.
        search.onStopManualRfid()
        idle()
        assertEquals(2, results.size)
    }

    @Test
    fun triggerPressStartsAndReleaseDelivers() {
        connect()
        // Installs the listener and fires an IO change from source 100; pressed is 1 for a press
        // and 0 for a release.
        val trigger = { l: NurApiListener, pressed: Int -> App.nurApi.setListener(l); l.IOChangeEvent(NurEventIOChange(100, pressed)) }
        // With whenConnectedServer = false a press reports ServerConnectionException and leaves
        // the inventory stream off.
        trigger(search.initNurApiListener(true, whenConnectedServer = false), 1)
        assertEquals(listOf(ServerConnectionException::class), errors.map { it::class })
        assertFalse(App.nurApi.isInventoryStreamRunning)

        val plain = search.initNurApiListener(true)
        trigger(plain, 1)
        assertTrue(App.nurApi.isInventoryStreamRunning)
        rounds()
        trigger(plain, 0)
        assertFalse(App.nurApi.isInventoryStreamRunning)
        assertDelivered(1)
        // a release with no scan running delivers nothing
        trigger(plain, 0)
        idle()
        assertEquals(1, results.size)

        // sync-tags screen: a second press while scanning is ignored
        val syncTags = search.initNurApiListener(true, isSyncTagsEvents = true)
        trigger(syncTags, 1)
        trigger(syncTags, 1)
        // One start comes from the plain listener's press and one from the first sync-tags press,
        // so the second press added none.
        assertEquals(2, starts)
        rounds()
        trigger(syncTags, 0)
        assertDelivered(2)
        // The only error is the ServerConnectionException from the first press.
        assertEquals(1, errors.size)
    }
}
