/*
 * Drives the marking screen end to end under Robolectric: each test seeds data, launches the main
 * activity, navigates to the marking fragment, feeds it tag and barcode reads and taps, then
 * checks the shown fields and the rows written to the database. The first test enters from the
 * common list with the location filter on and edits every field before saving. The second opens
 * the screen as a document does, stores gallery and camera photos, saves a tag to both the unit
 * and its document line, and checks that the marking setting hides the save action.
 */
package tech.gardavex.erfid.nordic.ui.inventory

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.provider.MediaStore
import android.widget.TextView
import androidx.core.os.bundleOf
import java.io.ByteArrayInputStream
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication
import tech.gardavex.erfid.core.storage
import tech.gardavex.erfid.nordic.AppHost.dialog
import tech.gardavex.erfid.nordic.AppHost.nav
import tech.gardavex.erfid.nordic.AppHost.settle
import tech.gardavex.erfid.nordic.AppHost.texts
import tech.gardavex.erfid.nordic.R
import tech.gardavex.erfid.nordic.ui.main.MainActivity

/**
 * Runs on a 360 by 1600 dp screen with DeviceFilter installed as a shadow; the application is
 * loaded lazily.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(qualifiers = "w360dp-h1600dp", shadows = [DeviceFilter::class])
class MarkingJobsTest {
    /**
     * Runs after each test so that the tag and barcode properties one test sets, such as the
     * barcode set for barcode mode, cannot reach the next test.
     */
    @After
    fun clear() {
        System.clearProperty("erfid.tags")
        System.clearProperty("erfid.barcode")
    }

    /**
     * Reads the text of the TextView with this id inside screen() as a String, so field values can
     * be compared with plain expected lists.
     */
    private fun MainActivity.text(id: Int) = (screen().findViewById<TextView>(id)).text.toString()

    /** A scan whose result is a dialog: asserts its message and closes it. */
    private fun MainActivity.scanTold(message: String, vararg epc: String) {
        scan(*epc)
        // The failure message is the whole list of shown texts, so a failing run prints what the
        // dialog actually said.
        assertTrue(texts(this).toString(), message in texts(this))
        // Closing the dialog here lets the next scan or tap reach the screen and not the dialog.
        tap("OK")
    }

    @Test
    fun markingFromTheCommonList() {
        seed()
        val (a, db) = start()
        // Turns the location filter on and stores three allowed locations with ids 1 to 3; the
        // location picker later offers only these.
        storage().setLocationFilterEnable(true).blockingAwait()
        db.execSQL("INSERT INTO LOCATION_FILTER_SETTINGS VALUES (1,'HQ'),(2,'Floor 1'),(3,'Room 101')")
        // Opens the common list for location 4 and waits until unit SN001005 appears before
        // tapping it.
        nav(a).navigate(R.id.listCommonFragment, bundleOf("LocationId" to 4L)); a.await("SN001005")
        a.tap("SN001005"); a.tap("Marking")
        assertEquals(R.id.markingInventoryFragment, a.at())
        // The starting card: the tag field still shows its prompt, and the barcode, person, owner
        // and location come from the seeded unit.
        assertEquals(listOf("Read an RFID tag", "2000000005", "A. Novak", "Admin", "Room 102"),
            listOf(R.id.tvRfid, R.id.tvBarcode, R.id.tvMol, R.id.tvOwner, R.id.tvLocation).map { a.text(it) })

        // A tag of another unit and two tags at once are refused; one new tag is attached
        a.scanTold("This RFID tag is already assigned to an object in the database", unitTag(1))
        // The CCCC tag is refused here only because a second tag is read with it; read alone on
        // the next line, it is attached.
        a.scanTold("More than one tag was read. Keep only one tag near the reader.", "E2801170000002000001BBBB", "E2801170000002000001CCCC")
        a.scanTold("The RFID tag has been added", "E2801170000002000001CCCC")
        // A tap on the filled field clears it (the unit has no photo to show again)
        a.tap(R.id.vRfidAction)
        // After the tap the field shows its prompt again, so the next scan is free to attach a
        // different tag.
        assertEquals("Read an RFID tag", a.text(R.id.tvRfid))
        a.scanTold("The RFID tag has been added", "E2801170000002000001BBBB")
        // Barcode mode: a new barcode replaces the unit's own after asking
        a.tap(R.id.vRfid)
        // The barcode the next barcode-mode scan returns.
        System.setProperty("erfid.barcode", "4600000000055")
        a.tap(R.id.fabStartScan)
        assertTrue("This object already has a barcode. Replace it?" in texts(a))
        // The first OK answers the replace question and the second closes the dialog that follows
        // it.
        a.tap("OK")
        a.tap("OK")

        // Responsible person, owner and location through their pickers; the location picker keeps to the filter
        a.tap(R.id.vMol); a.tap("M. Koval")
        a.tap(R.id.vOwner); a.tap("A. Novak")
        a.tap(R.id.vLocation); a.await("HQ")
        assertFalse("Store" in texts(a))
        // The picker is walked level by level, HQ then Floor 1; Room 102 is not offered because
        // its location is outside the filter.
        a.tap("HQ"); a.tap("Floor 1")
        assertFalse("Room 102" in texts(a))
        a.tap("Room 101")
        assertEquals(listOf("E2801170000002000001BBBB", "4600000000055", "M. Koval", "A. Novak", "Room 101"),
            listOf(R.id.tvRfid, R.id.tvBarcode, R.id.tvMol, R.id.tvOwner, R.id.tvLocation).map { a.text(it) })

        a.tap(R.id.vSave)
        assertTrue("Save the changes?" in texts(a))
        a.tap("OK")
        assertTrue("The changes have been saved" in texts(a))
        // LocationId 3 is Room 101's id in the filter insert above; exactly this one row is
        // expected with Changed=1.
        a.assertRows(db, "SELECT RFID,Barcode,RespPersonId,OwnerId,LocationId,Status,UserId,Changed FROM M3_UNIT WHERE Changed=1",
            "E2801170000002000001BBBB|4600000000055|3|2|3|2|-1|1")
        a.tap("OK")
        // Closing the saved message returns to the list the screen was opened from.
        assertEquals(R.id.listCommonFragment, a.at())
    }

    @Test
    fun markingPhotosInADocumentAndTheAdminSwitch() {
        seed()
        val (a, db) = start()
        // Camera and storage permissions are granted up front, so no permission request comes
        // between the media dialog and the picker intents.
        shadowOf(a.application).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE)
        // As the document's list opens it
        nav(a).navigate(R.id.markingInventoryFragment, bundleOf("unitId" to 1L, "isFromDoc" to true)); a.await("SN001001")

        // The media dialog's gallery and camera: each picture is stored as the unit's photo
        fun pick(choice: Int, action: String, image: ByteArray) {
            // Before any photo row exists the empty placeholder is the tap target; once M3_PHOTO
            // has a row the photo view is.
            a.tap(if (db.rows("SELECT 1 FROM M3_PHOTO").isEmpty()) R.id.vEmptyPhoto else R.id.vPhoto)
            a.tap(choice)
            // The uri is built from the image size and gets that image's bytes through the shadow
            // content resolver.
            val uri = Uri.parse("content://media/picked/${image.size}")
            shadowOf(a.contentResolver).registerInputStreamSupplier(uri) { ByteArrayInputStream(image) }
            // The intent the app started for a result; checking its action shows that the chosen
            // source was asked.
            val asked = shadowOf(a).nextStartedActivityForResult.intent
            assertEquals(action, asked.action)
            // The gallery answers with the picked picture's uri; the camera fills the uri it is given and answers no uri.
            if (action == MediaStore.ACTION_IMAGE_CAPTURE) {
                // The camera writes into the EXTRA_OUTPUT uri the app passed, so the bytes are
                // registered under that uri and the result carries no data.
                shadowOf(a.contentResolver).registerInputStreamSupplier(asked.getParcelableExtra<Uri>(MediaStore.EXTRA_OUTPUT)!!) { ByteArrayInputStream(image) }
                shadowOf(a).receiveResult(asked, Activity.RESULT_OK, Intent())
            } else shadowOf(a).receiveResult(asked, Activity.RESULT_OK, Intent().setData(uri))
            // Lets the result be handled and the photo stored before the database is checked.
            settle()
        }
        val first = png(); val second = png(8)
        pick(R.id.tvGallery, Intent.ACTION_GET_CONTENT, first)
        a.assertRows(db, "SELECT ObjId,ObjTypeName,UserId,Changed FROM M3_PHOTO", "1|Unit|-1|1")
        pick(R.id.tvCamera, MediaStore.ACTION_IMAGE_CAPTURE, second)
        // After the camera pick, the first photo row holds the camera picture's bytes, not the
        // gallery's.
        assertArrayEquals(second, db.query("SELECT Image FROM M3_PHOTO").use { it.moveToFirst(); it.getBlob(0) })
        a.tap(R.id.sivImage)
        assertEquals(R.id.markingZoomFragment, a.at())
        a.onBackPressedDispatcher.onBackPressed(); a.await("SN001001")
        // A long click on the photo then OK removes it; the assertion that follows lists no
        // expected rows.
        a.screen().findViewById<android.view.View>(R.id.sivImage).performLongClick(); settle()
        a.tap("OK")
        a.assertRows(db, "SELECT * FROM M3_PHOTO")

        // A new tag saved from a document goes to the unit and to its line
        a.scanTold("This object already has an RFID tag. Replace it?", "E2801170000002000001DDDD")
        a.tap("OK")
        a.tap(R.id.vSave); a.tap("OK")
        a.assertRows(db, "SELECT Id,RFID,Status,Changed FROM M3_UNIT WHERE Changed=1", "1|E2801170000002000001DDDD|2|1")
        a.assertRows(db, "SELECT DocId,UnitId,RFID,Status,Changed FROM M3_DOC_UNIT_DETAIL WHERE Changed=1", "1|1|E2801170000002000001DDDD|2|1")
        a.tap("OK")

        // The administrator's switch turns marking off: no sheet button, no save
        storage().run { setSettings(settings.blockingGet().apply { isEnableOsMarking = false }).blockingAwait() }
        nav(a).navigate(R.id.listCommonFragment, bundleOf("LocationId" to 3L)); a.await("SN001002")
        a.tap("SN001002")
        // Of the three sheet actions only Object card and Search by tag remain, so Marking is
        // gone.
        assertEquals(listOf("Object card", "Search by tag"), texts(a).filter { it in listOf("Object card", "Marking", "Search by tag") })
        dialog()!!.dismiss(); settle()
        nav(a).navigate(R.id.markingInventoryFragment, bundleOf("unitId" to 2L, "isFromDoc" to false)); a.await("SN001002")
        // Even when the marking screen is reached directly, the save button is not shown.
        assertFalse(a.view(R.id.vSave).isShown)
    }
}
