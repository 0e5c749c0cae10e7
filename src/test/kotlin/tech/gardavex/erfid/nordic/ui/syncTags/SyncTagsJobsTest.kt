/*
 * Robolectric tests of the sync-tags screen, which sends each newly read mark to a TCP server.
 * TagServer plays that server: an accept thread gives each connection its own reader thread. That
 * thread splits the byte stream into length-prefixed frames and queues them, adding "EOF" when the
 * stream ends. next polls the queue while settling the main looper, and assertFrame rebuilds the
 * expected frame from the tag and compares the whole string. until and waitText repeat a check
 * with settle in between and fail with the screen's texts after a timeout.
 */
package tech.gardavex.erfid.nordic.ui.syncTags

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import java.io.DataInputStream
import java.io.IOException
import java.net.InetAddress
import java.net.ServerSocket
import java.util.UUID
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit
import kotlin.concurrent.thread
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.shadows.ShadowToast
import tech.gardavex.erfid.core.domain.model.custom.SyncTagsSettingsEntity
import tech.gardavex.erfid.core.storage
import tech.gardavex.erfid.nordic.AppHost.click
import tech.gardavex.erfid.nordic.AppHost.dialog
import tech.gardavex.erfid.nordic.AppHost.nav
import tech.gardavex.erfid.nordic.AppHost.settle
import tech.gardavex.erfid.nordic.AppHost.texts
import tech.gardavex.erfid.nordic.R
import tech.gardavex.erfid.nordic.ui.main.MainActivity
import tech.gardavex.erfid.nordic.ui.search.EPC1
import tech.gardavex.erfid.nordic.ui.search.field
import tech.gardavex.erfid.nordic.ui.search.open
import tech.gardavex.erfid.nordic.ui.search.scan
import tech.gardavex.erfid.nordic.ui.search.seed
import tech.gardavex.erfid.nordic.ui.search.start
import tech.gardavex.erfid.nordic.ui.search.tap
import tech.gardavex.erfid.nordic.ui.search.view

private const val EPC2 = "E20000000000000000000002"

/** The sync-tags server: a TCP listener on 127.0.0.1 that keeps each frame it reads, and "EOF" when a client goes. */
class TagServer : AutoCloseable {
    /**
     * Port 0 lets the system pick a free port; the socket is bound to loopback with a backlog of
     * 5.
     */
    private val server = ServerSocket(0, 5, InetAddress.getByName("127.0.0.1"))
    val port = server.localPort
    private val frames = LinkedBlockingQueue<String>()

    init {
        thread(isDaemon = true) {
            while (true) {
                // close() makes accept throw, which ends the accept loop.
                val s = try { server.accept() } catch (e: IOException) { break }
                thread(isDaemon = true) {
                    val input = DataInputStream(s.getInputStream())
                    try {
                        while (true) {
                            // Each frame starts with five ASCII digits giving its whole length,
                            // those digits included. For example, "00284" means 279 more bytes are
                            // read.
                            val head = ByteArray(5).also(input::readFully)
                            // Any IOException queues a single "EOF", including readFully reaching
                            // the end of the stream when the client closes.
                            frames += String(head + ByteArray(String(head).toInt() - 5).also(input::readFully))
                        }
                    } catch (e: IOException) { frames += "EOF" }
                }
            }
        }
    }

    /** The next frame, the app's main looper running meanwhile (it hands the reads to the sender). */
    fun next(ms: Long = 5000): String? {
        // Each round waits up to 50 ms on the queue, then settles once, for ms / 100 rounds: 50
        // rounds by default. If nothing arrives, the result is null.
        repeat((ms / 100).toInt()) { frames.poll(50, TimeUnit.MILLISECONDS)?.let { return it }; settle(1) }
        return null
    }

    override fun close() = server.close()
}

/** A port on which nothing listens. */
internal fun deadPort() = ServerSocket(0).use { it.localPort }

internal fun settings(port: Int) = storage().setSyncTagsSettings(SyncTagsSettingsEntity("127.0.0.1", "$port")).blockingAwait()

internal fun MainActivity.until(what: String, ms: Long = 10000, cond: () -> Boolean) {
    val end = System.currentTimeMillis() + ms
    // The condition is checked before every settle(2). Once ms have passed without it holding,
    // check fails with the current screen texts.
    while (!cond()) check(System.currentTimeMillis() < end) { "no $what in ${texts(this)}" }.also { settle(2) }
}

internal fun MainActivity.waitText(text: String) = until(text) { text in texts(this) }

internal fun MainActivity.text(id: Int) = (view(id) as TextView).text.toString()

/**
 * The toast is reset after reading, so the next call sees only a newer one; a call can also serve
 * just to clear the last toast.
 */
internal fun toast(): String? = ShadowToast.getTextOfLatestToast()?.toString().also { ShadowToast.reset() }

/** The frame of jobs.md §3.5, field by field, for this tag (its UUID taken from the frame). */
fun assertFrame(tag: String, rfid: Boolean, frame: String?, serial: String = "NURSIM0001") {
    // The frame is laid out as follows. It begins with a 5-digit length (260 + tag length), then
    // "02", then the 36-character UUID at 7..43, which must be version 4. Next come the serial
    // padded with NUL to 40, then "02" for RFID or "01" for barcode, then "00001". After that are
    // a 5-digit 4 + tag length, 161 NULs, the tag at offset 256, and "   0". A 24-character EPC
    // gives 00284 and 00028.
    val f = checkNotNull(frame) { "no frame for $tag" }
    assertEquals(4, UUID.fromString(f.substring(7, 43)).version())
    val expected = "%05d02".format(260 + tag.length) + f.substring(7, 43) + serial.padEnd(40, '\u0000') +
        (if (rfid) "02" else "01") + "00001" + "%05d".format(4 + tag.length) + "\u0000".repeat(161) + tag + "   0"
    assertEquals(expected, f)
}

@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class SyncTagsJobsTest {

    /**
     * Clears the reader and imager properties after each test.
     */
    @After
    fun tearDown() { System.clearProperty("erfid.tags"); System.clearProperty("erfid.barcode") }

    @Test
    fun rfidMarksAreSentOnceUntilClearedAndARowOpensItsCard() = TagServer().use { srv ->
        seed()
        settings(srv.port)
        // The next scans read both tags.
        field(EPC1, EPC2)
        val a = start()
        a.open(R.id.syncTagsFragment)
        a.waitText("Connected to 127.0.0.1:${srv.port}")
        dialog()?.dismiss()
        assertEquals("Disconnect from 127.0.0.1:${srv.port}", a.text(R.id.btnConnect))

        a.scan()
        // The two frames may arrive in either order, so they are sorted by their text from offset
        // 256, where the tag starts.
        val frames = listOf(srv.next(), srv.next()).sortedBy { it?.substring(256) }
        assertFrame(EPC1, true, frames[0])
        assertFrame(EPC2, true, frames[1])
        a.until("2 rows") { a.text(R.id.tvCounter) == "Tags: 2" }
        // Read again: nothing new is sent; after "clear" both go again.
        a.scan()
        // A repeat scan sends nothing within 1.5 s. Clearing resets the counter, and the next scan
        // sends both tags again.
        assertNull(srv.next(1500))
        a.tap(R.id.fabClear)
        assertEquals("Tags: 0", a.text(R.id.tvCounter))
        a.scan()
        assertEquals(setOf(EPC1, EPC2), setOf(srv.next()?.substring(256, 280), srv.next()?.substring(256, 280)))

        // A listed unit's row opens its card (unit 1: Chair), an unknown mark a card of the mark alone.
        a.until("rows") { a.findViewById<RecyclerView>(R.id.rvSyncTags).childCount == 2 }
        val rows = a.findViewById<RecyclerView>(R.id.rvSyncTags).run { (0 until childCount).map { getChildAt(it) } }
        // The Chair unit's row opens cardSyncFragment; the unknown EPC2 opens a card showing "-".
        rows.first { "Chair" in rowText(it) }.findViewById<android.view.View>(R.id.container).performClick(); settle(10)
        assertEquals(R.id.cardSyncFragment, nav(a).currentDestination?.id)
        a.until("card") { "Chair" in texts(a) && EPC1 in texts(a) }
        nav(a).popBackStack(); settle(10)
        rows.first { EPC2 in rowText(it) }.findViewById<android.view.View>(R.id.container).performClick(); settle(10)
        a.until("card of $EPC2") { EPC2 in texts(a) && "-" in texts(a) }
    }

    @Test
    fun noServerShowsTheErrorThenSettingsStoreAndCheckAServerAndBarcodesGoToIt() = TagServer().use { srv ->
        seed()
        // deadPort frees its port at once, so the connection is refused.
        val dead = deadPort()
        settings(dead)
        val a = start()
        a.open(R.id.syncTagsFragment)
        a.waitText("The server refused the connection. Check the address and port.")
        assertEquals("Connect to 127.0.0.1:$dead", a.text(R.id.btnConnect))

        // The error dialog leads to the settings: they show the stored server; a new port is stored as typed.
        click(a, a.getString(R.string.settings_config))
        assertEquals(R.id.syncTagFragment, nav(a).currentDestination?.id)
        a.until("settings") { a.text(R.id.etSyncServerPort) == "$dead" }
        assertEquals("127.0.0.1", a.text(R.id.etSyncServerAddress))
        a.tap(R.id.btnCheckConnection)
        a.waitText("The server refused the connection. Check the address and port.")
        dialog()?.dismiss()
        (a.view(R.id.etSyncServerPort) as TextView).text = "${srv.port}"
        a.tap(R.id.btnCheckConnection)
        a.waitText(a.getString(R.string.db_connected))
        assertEquals("EOF", srv.next())
        dialog()?.dismiss()
        assertEquals("${srv.port}", storage().syncTagsSettings.blockingGet().syncTagsServerPort)

        // Back on the sync screen it connects to the stored server; a barcode (barcode mode) is sent.
        nav(a).popBackStack(); settle()
        a.waitText("Connected to 127.0.0.1:${srv.port}")
        dialog()?.dismiss()
        a.tap(R.id.vRfid)
        System.setProperty("erfid.barcode", "4600000000003")
        a.tap(R.id.fabStartScan)
        assertFrame("4600000000003", false, srv.next())

        // Disconnect closes the socket; a scan then shows that there is no connection; connect again.
        a.tap(R.id.btnConnect)
        // Disconnecting closes the socket, and the server records "EOF".
        assertEquals("EOF", srv.next())
        assertEquals("Connect to 127.0.0.1:${srv.port}", a.text(R.id.btnConnect))
        System.setProperty("erfid.barcode", "4600000000002")
        // The old toast is cleared first, so until waits for the new one.
        toast()
        a.tap(R.id.fabStartScan)
        a.until("toast") { ShadowToast.getTextOfLatestToast() != null }
        assertEquals("No connection to 127.0.0.1:${srv.port}", toast())
        a.tap(R.id.btnConnect)
        a.waitText("Connected to 127.0.0.1:${srv.port}")
    }
}

/**
 * Joins the title and the hex text, so a row can be found by unit name or by EPC.
 */
private fun rowText(v: android.view.View) = (v.findViewById<TextView>(R.id.tvTitle).text.toString() + " " + v.findViewById<TextView>(R.id.tvHex).text)
