package tech.gardavex.erfid.nordic.ui.barcode

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.view.KeyEvent
import android.widget.EditText
import android.widget.TextView
import androidx.core.os.bundleOf
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.shadows.ShadowBuild
import org.robolectric.shadows.ShadowToast
import tech.gardavex.erfid.core.domain.model.custom.SettingsEntity
import tech.gardavex.erfid.core.storage
import tech.gardavex.erfid.database.di.DatabaseModule
import tech.gardavex.erfid.nordic.AppHost
import tech.gardavex.erfid.nordic.AppHost.click
import tech.gardavex.erfid.nordic.AppHost.dialog
import tech.gardavex.erfid.nordic.AppHost.nav
import tech.gardavex.erfid.nordic.AppHost.settle
import tech.gardavex.erfid.nordic.AppHost.texts
import tech.gardavex.erfid.nordic.R
import tech.gardavex.erfid.nordic.ui.inventory.ROOM102
import tech.gardavex.erfid.nordic.ui.inventory.at
import tech.gardavex.erfid.nordic.ui.inventory.field
import tech.gardavex.erfid.nordic.ui.inventory.rows
import tech.gardavex.erfid.nordic.ui.inventory.screen
import tech.gardavex.erfid.nordic.ui.inventory.tap
import tech.gardavex.erfid.nordic.ui.inventory.view
import tech.gardavex.erfid.nordic.ui.main.MainActivity
import tech.gardavex.erfid.nordic.ui.search.assertShows

private const val DECODE = "android.intent.ACTION_DECODE_DATA"

/** Settings on start (demo database to import, onboarding and what's new seen), tips on or off. */
private fun seed(tips: Boolean) = storage().apply {
    setSettings(settings.blockingGet().apply { onboardingShowStatus = true; if (!tips) tipsOff() }).blockingAwait()
    setVersionCode("10406").blockingAwait()
}

private fun SettingsEntity.tipsOff() {
    showSpotlightInLocationFragment = false; showSpotlightInListCommonFragment = false; showSpotlightInListFragment = false
    showSpotlightInMarkingFragment = false; showSpotlightInLicenseFragment = false; showSpotlightInReadWriteFragment = false
    showSpotlightInExtraButtonFragment = false
}

private fun SettingsEntity.tips() = listOf(showSpotlightInLocationFragment, showSpotlightInListCommonFragment, showSpotlightInListFragment,
    showSpotlightInMarkingFragment, showSpotlightInLicenseFragment, showSpotlightInReadWriteFragment, showSpotlightInExtraButtonFragment)

private fun MainActivity.open(id: Int, vararg args: Pair<String, Any>) { nav(this).navigate(id, if (args.isEmpty()) null else bundleOf(*args)); settle() }

private fun MainActivity.arg(key: String) = nav(this).currentBackStackEntry?.arguments?.getLong(key)

/** The screen's barcode button opens BarcodeActivity for a result; the camera's answer comes back as it would. */
private fun MainActivity.camera(button: Int, barcode: String?) {
    tap(button)
    val started = shadowOf(this).nextStartedActivityForResult
    assertEquals(BarcodeActivity::class.java.name, started.intent.component?.className)
    shadowOf(this).receiveResult(started.intent, Activity.RESULT_OK, Intent().putExtra(BarcodeActivity.BARCODE, barcode))
    settle()
}

private fun MainActivity.key(action: Int, code: Int) { dispatchKeyEvent(KeyEvent(action, code)); settle(5) }

private fun MainActivity.decoded(barcode: String) { sendBroadcast(Intent(DECODE).putExtra("barcode_string", barcode)); settle(5) }

private fun MainActivity.longPress(id: Int) { screen().findViewById<TextView>(id).performLongClick(); settle(5) }

@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class BarcodeJobsTest {
    @After
    fun clear() = listOf("erfid.reader.fail", "erfid.tags", "erfid.barcode").forEach { System.clearProperty(it) }

    @Test
    fun cameraBarcodeReachesEachScreenThatOpensIt() {
        seed(tips = false)
        System.setProperty("erfid.reader.fail", "true")
        val a = AppHost.launch().get()
        click(a, "Continue without a reader")
        val db = DatabaseModule().provideAppDatabase(a).openHelper.writableDatabase

        // Without a reader the location tree's barcode button opens the camera screen, which first asks for the camera.
        a.open(R.id.locationFragment, "DocId" to -1L)
        a.tap(R.id.vBarcode)
        val request = shadowOf(a).nextStartedActivityForResult
        val denied = Robolectric.buildActivity(BarcodeActivity::class.java, request.intent).setup().get()
        val ask = shadowOf(denied).lastRequestedPermission
        assertEquals(listOf(Manifest.permission.CAMERA), ask.requestedPermissions.toList())
        denied.onRequestPermissionsResult(ask.requestCode, ask.requestedPermissions, intArrayOf(PackageManager.PERMISSION_DENIED)); settle(5)
        assertTrue(denied.isFinishing)
        assertEquals(a.getString(R.string.main_not_all_permissions), ShadowToast.getTextOfLatestToast())
        shadowOf(a).receiveResult(request.intent, shadowOf(denied).resultCode, shadowOf(denied).resultIntent); settle(5)
        assertEquals(R.id.locationFragment, a.at())
        // Granted: ML Kit's client and CameraX (Camera2) are set up, and the analysis is bound to the back camera,
        // which is where this host, having no camera, stops.
        shadowOf(a.application).grantPermissions(Manifest.permission.CAMERA)
        Robolectric.buildActivity(BarcodeActivity::class.java, request.intent).setup()
        val bind = (1..50).firstNotNullOfOrNull { runCatching { settle(1) }.exceptionOrNull() }
        assertTrue("$bind", bind is IllegalArgumentException && "No available camera" in bind.message!!)

        // Location tree: an unknown code gives the message, a location's code opens its common inventory.
        a.camera(R.id.vBarcode, "LOC0999")
        assertTrue(a.getString(R.string.location_error_find) in texts(a))
        dialog()!!.dismiss(); settle(5)
        a.camera(R.id.vBarcode, "LOC0101")
        assertEquals(R.id.listCommonFragment to 3L, a.at() to a.arg("LocationId"))
        // Common inventory: unit 1 is found here, unit 3 (Room 102) found elsewhere.
        a.camera(R.id.vBarcode, "2000000001")
        a.camera(R.id.vBarcode, "2000000003")
        assertEquals(listOf("1|1|3|3|1", "3|3|4|3|1"), db.rows("SELECT Id,Status,LocationId,NewLocationId,Changed FROM M3_UNIT WHERE Changed=1"))

        // Marking unit 2 (no barcode): a code another unit has is refused, a new one is attached.
        a.open(R.id.markingInventoryFragment, "unitId" to 2L)
        a.camera(R.id.vBarcodeAction, null)
        assertFalse(a.getString(R.string.marking_barcode_add) in texts(a))
        a.camera(R.id.vBarcodeAction, "2000000001")
        assertTrue(a.getString(R.string.marking_dialog_barcode_message) in texts(a))
        dialog()!!.dismiss(); settle(5)
        a.camera(R.id.vBarcodeAction, "2000000099")
        assertTrue(a.getString(R.string.marking_barcode_add) in texts(a))
        dialog()!!.dismiss(); settle(5)
        assertEquals("2000000099", (a.view(R.id.tvBarcode) as TextView).text.toString())

        // Accounting objects and search by tag look the code up.
        a.open(R.id.osLargeFragment)
        a.camera(R.id.vBarcode, "2000000003")
        a.assertShows(R.id.rvOsLarge, 3)
        a.open(R.id.searchByTagFragment)
        a.camera(R.id.vBarcode, "2000000004")
        assertEquals("2000000004", (a.view(R.id.etSearch) as EditText).text.toString())
        a.assertShows(R.id.rvSearch, 4)
    }

    @Test
    fun urovoScannerKeysAndDecodedBarcodes() {
        ShadowBuild.setBrand("Urovo")
        System.setProperty("erfid.reader.fail", "true")
        seed(tips = false)
        val a = AppHost.launch().get()
        click(a, "Continue in demo mode")
        val sent = shadowOf(a.application).broadcastIntents

        // MainActivity passes the scanner keys 515/520/521 on as decode broadcasts (KEY_UP on release), no other key.
        a.key(KeyEvent.ACTION_DOWN, 515); a.key(KeyEvent.ACTION_UP, 515); a.key(KeyEvent.ACTION_DOWN, 516)
        assertEquals(listOf(515 to false, 515 to true), sent.filter { it.action == DECODE }.map { it.getIntExtra("KEY_CODE", -1) to it.hasExtra("KEY_UP") })

        // Location tree in RFID mode: a decoded barcode is ignored; the trigger held reads the location tag.
        a.open(R.id.locationFragment, "DocId" to -1L)
        a.decoded("LOC0101")
        assertEquals(R.id.locationFragment, a.at())
        field(ROOM102)
        a.key(KeyEvent.ACTION_DOWN, 520); Thread.sleep(500); settle(10)
        a.key(KeyEvent.ACTION_UP, 520); settle()
        assertEquals(R.id.listCommonFragment to 4L, a.at() to a.arg("LocationId"))

        // Barcode mode: the scanner's decoded code is used; the key starts the scanner's decode.
        nav(a).popBackStack(); settle()
        a.tap(R.id.vRfid)
        a.decoded("LOC0101")
        assertEquals(R.id.listCommonFragment to 3L, a.at() to a.arg("LocationId"))
        nav(a).popBackStack(); settle()
        a.tap(R.id.vRfid)
        System.setProperty("erfid.barcode", "LOC0102")
        a.key(KeyEvent.ACTION_DOWN, 521); settle()
        assertEquals(R.id.listCommonFragment to 4L, a.at() to a.arg("LocationId"))

        // On another brand the keys stay keys.
        ShadowBuild.setBrand("generic")
        val before = sent.size
        a.key(KeyEvent.ACTION_DOWN, 520)
        assertEquals(before, sent.size)
    }

    @Test
    fun helpTipsShowOnceAndFaqDialogsOnTitleLongPress() {
        val s = seed(tips = true)
        val a = AppHost.launch().get()
        click(a, "Continue in demo mode")
        val tip = a.getString(R.string.spotlight_title_hint)

        // Location tree: two steps (title, then a location), then the tip is done for good.
        a.open(R.id.locationFragment, "DocId" to -1L)
        assertTrue(tip in texts(a))
        click(a, "OK")
        assertTrue(a.getString(R.string.spotlight_location_hint) in texts(a))
        click(a, "OK")
        assertFalse(tip in texts(a))
        a.longPress(R.id.tvTitle)
        assertTrue(texts(a).containsAll(listOf(R.string.location_status_faq_green, R.string.location_status_faq_none).map(a::getString)))
        dialog()!!.dismiss(); settle(5)
        nav(a).popBackStack(); a.open(R.id.locationFragment, "DocId" to -1L)
        assertFalse(tip in texts(a))

        // Inventory lists: the same two steps (title, then the status chips).
        for ((dest, args) in listOf(R.id.listCommonFragment to bundleOf("LocationId" to 3L), R.id.listFragment to bundleOf("DocId" to 1L, "LocationId" to 3L))) {
            nav(a).navigate(dest, args); settle()
            assertTrue(tip in texts(a))
            click(a, "OK"); assertTrue(a.getString(R.string.spotlight_list_hint) in texts(a))
            click(a, "OK"); assertFalse(tip in texts(a))
        }

        // One-step tips closed with "Close"; the title's long press shows the screen's FAQ.
        for ((dest, faq) in listOf(R.id.markingInventoryFragment to R.string.marking_faq_one, R.id.licenseFragment to R.string.license_faq_zero,
                R.id.readWriteFragment to R.string.read_write_faq_rssi, R.id.extraButtonFragment to R.string.extra_button_faq)) {
            a.open(dest, "unitId" to 2L)
            assertTrue("$dest", tip in texts(a))
            click(a, "Close")
            assertFalse("$dest", tip in texts(a))
            a.longPress(R.id.tvTitle)
            assertTrue("$dest", a.getString(faq) in texts(a))
            dialog()!!.dismiss(); settle(5)
        }
        assertEquals(List(7) { false }, s.settings.blockingGet().tips())
        a.open(R.id.licenseFragment)
        assertFalse(tip in texts(a))
    }
}
