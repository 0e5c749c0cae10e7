/*
 * Drives MainActivity under Robolectric through the documents list and its bottom sheet, the line
 * editor with its details and sheets, and KIZ marking, checking both what the screens show and
 * what the database rows become. Each test first calls start(), which gets past demo mode and
 * onboarding and then writes a fixed seed into the database the app reads. The helpers go
 * (navigate), row and textsOf (find a row by its visible text), and scan (the scan button) drive
 * the screens. The scan helper writes tags to a temporary file, puts its path in the erfid.tags
 * system property and presses the scan button twice. q then reads rows back as pipe-joined strings
 * so they can be compared to the expected lists.
 */
package tech.gardavex.erfid.nordic.ui.documents

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.sqlite.db.SupportSQLiteDatabase
import java.io.File
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.shadows.ShadowToast
import tech.gardavex.erfid.core.base.exceptions.GtinLengthException
import tech.gardavex.erfid.core.storage
import tech.gardavex.erfid.database.di.DatabaseModule
import tech.gardavex.erfid.nordic.AppHost
import tech.gardavex.erfid.nordic.AppHost.click
import tech.gardavex.erfid.nordic.AppHost.dialog
import tech.gardavex.erfid.nordic.AppHost.nav
import tech.gardavex.erfid.nordic.AppHost.settle
import tech.gardavex.erfid.nordic.AppHost.texts
import tech.gardavex.erfid.nordic.R
import tech.gardavex.erfid.nordic.ui.dialogs.DocumentBSD
import tech.gardavex.erfid.nordic.ui.dialogs.EditBSD
import tech.gardavex.erfid.nordic.ui.main.MainActivity

/** Documents: the list with its sheet and statuses, selection and check, line details, KIZ marking, a document's objects. */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(qualifiers = "h1200dp")
class DocumentJobsTest {
    /**
     * Set by start(), and set again after AppHost.restore(), because a restored app has a new
     * activity that later helpers must search.
     */
    private lateinit var a: MainActivity
    /**
     * Opened in start() after the app has launched; every seed, check and insert in the tests goes
     * through this handle.
     */
    private lateinit var db: SupportSQLiteDatabase

    /** Starts the app to the main menu (demo mode), then seeds the app's database. */
    private fun start() {
        a = AppHost.launch().get()
        // Clicks until the button's text is gone, so a screen that needs more than one settle to
        // leave is handled; when the text is absent, nothing is clicked.
        while ("Continue in demo mode" in texts(a)) click(a, "Continue in demo mode")
        // Each onboarding page is left by Skip where it is offered, else by Next, until the
        // navigation destination is no longer the onboarding fragment.
        while (nav(a).currentDestination?.id == R.id.onboardingFragment) click(a, if ("Skip" in texts(a)) "Skip" else "Next")
        // Closes whatever dialog is still shown after onboarding, if any, so that later dialog()
        // calls only see dialogs that a test opens itself.
        dialog()?.dismiss()
        // Opened on the application context after launch; the tests then expect the app's screens
        // to show the rows written through it.
        db = DatabaseModule().provideAppDatabase(RuntimeEnvironment.getApplication()).openHelper.writableDatabase
        // Deleting M3_DOCUMENT first leaves only the four seeded documents. Types and the document
        // location use INSERT OR REPLACE, so rows that already exist with those ids are
        // overwritten. Document 901 gets two unit lines, both at Hall A (901): unit 911 with
        // status 1 and unit 921 with status 0. Selection 902 gets invoice lines for products 901,
        // 902 and 903, whose fourth values are 1, 1 and 0; the plan count of 2 in
        // selectionCheckAndLineDetails is their sum.
        listOf(
            "DELETE FROM M3_DOCUMENT",
            "INSERT OR REPLACE INTO M3_DOCUMENT_TYPE VALUES (1,'Inventory',0),(2,'Selection',0),(6,'Marking',0)",
            "INSERT INTO M3_DOCUMENT_PURPOSE VALUES (907,'Audit',0)",
            "INSERT INTO M3_LOCATION VALUES (901,NULL,0,'Hall A',NULL,NULL,0),(902,NULL,0,'Hall B',NULL,NULL,0)",
            "INSERT INTO M3_PRODUCT VALUES (901,NULL,0,'Laptop',NULL,'A-901',NULL,0),(902,NULL,0,'Monitor',NULL,'A-902',NULL,0)," +
                "(903,NULL,0,'Cable',NULL,'A-903',NULL,0),(909,NULL,0,'Fur coat','4600000123451','A-909',NULL,0),(910,NULL,0,'Hat',NULL,'A-910',NULL,0)",
            "INSERT INTO M3_UNIT (Id,ProductId,RFID,InventoryId,LocationId,Status,Package,Type,Changed) VALUES " +
                "(911,901,'${epc(911)}','INV-911',901,0,0,0,0),(912,901,'${epc(912)}','INV-912',901,0,0,0,0),(921,902,'${epc(921)}','INV-921',902,0,0,0,0),(931,903,'${epc(931)}','INV-931',902,0,0,0,0)",
            "INSERT INTO M3_DOCUMENT VALUES (901,'INV-901','2024-06-01',1,907,0,NULL,NULL,0),(902,'SEL-902','2024-06-02',2,NULL,0,NULL,NULL,0),(903,'INV-903','2024-06-03',1,NULL,0,NULL,NULL,0),(906,'KIZ-906','2024-06-06',6,NULL,0,NULL,NULL,0)",
            "INSERT INTO M3_DOC_UNIT_DETAIL (DocId,UnitId,ProductId,Status,LocationId,RFID,Changed) VALUES (901,911,901,1,901,'${epc(911)}',0),(901,921,902,0,901,'${epc(921)}',0)",
            "INSERT OR REPLACE INTO M3_DOC_LOCATION VALUES (901,901,0)",
            "INSERT INTO M3_DOC_INVOICE_DETAIL VALUES (902,901,0,1,NULL,0),(902,902,0,1,NULL,0),(902,903,0,0,NULL,0),(906,909,0,1,NULL,0),(906,910,0,1,NULL,0)",
        ).forEach(db::execSQL)
    }

    /**
     * Runs after every test so that a tag file from one test is never read by the next.
     */
    @After
    fun emptyField() { System.clearProperty("erfid.tags") }

    /**
     * Unit ids here have three digits, so epc(911) gives the 24-character
     * "E20000000000000000000911".
     */
    private fun epc(unit: Int) = "E20000000000000000000$unit"

    /**
     * Moves the cursor once per row and joins the columns with "|", writing null as "null"; for
     * example, document 903 with status 2 and Changed 1 becomes "903|2|1". The use block closes
     * the cursor.
     */
    private fun q(sql: String): List<String> = db.query(sql).use { c ->
        List(c.count) { c.moveToNext(); (0 until c.columnCount).joinToString("|") { c.getString(it) ?: "null" } }
    }

    /**
     * The arguments become the destination's bundle; settle() lets the fragment load its data
     * before the test looks at it.
     */
    private fun go(id: Int, vararg args: Pair<String, Any>) {
        nav(a).navigate(id, androidx.core.os.bundleOf(*args))
        settle()
    }

    /**
     * A view that is GONE or INVISIBLE hides its whole subtree, and blank texts are dropped, so
     * only what a user would read is collected.
     */
    private fun textsOf(v: View): List<String> = when {
        v.visibility != View.VISIBLE -> emptyList()
        v is TextView -> listOfNotNull(v.text.toString().takeIf { it.isNotBlank() })
        v is ViewGroup -> (0 until v.childCount).flatMap { textsOf(v.getChildAt(it)) }
        else -> emptyList()
    }

    /** The list row that shows [text]. */
    private fun row(list: Int, text: String): View {
        val rv = a.findViewById<RecyclerView>(list)
        // Searches only the rows the RecyclerView currently has as children; if none of them shows
        // the text, first throws and the test fails.
        return (0 until rv.childCount).map { rv.getChildAt(it) }.first { text in textsOf(it) }
    }

    /** Puts these tags (if any) in the reader's field and reads them with the screen's scan button. */
    private fun scan(vararg epcs: String) {
        // With no tags given, the property keeps its earlier file, so scan() with no arguments
        // reads the previous field again, as the KIZ test does for its re-read.
        if (epcs.isNotEmpty()) System.setProperty("erfid.tags", File.createTempFile("tags", ".txt").apply { writeText(epcs.joinToString("\n")); deleteOnExit() }.path)
        val fab = a.findViewById<View>(R.id.fabStartScan)
        // The first click starts reading, settle(10) gives the reader time over the field, and the
        // second click stops it before the screen settles.
        fab.performClick(); settle(10); fab.performClick(); settle()
    }

    /**
     * Searches only under underToolbar, so a view elsewhere with the same id is not read.
     */
    private fun count(id: Int) = a.findViewById<View>(R.id.underToolbar).findViewById<TextView>(id).text.toString()

    /**
     * Waits settle(30), longer than other steps, so that a sheet or dialog opened by the click is
     * on screen before the next lookup.
     */
    private fun clickIn(root: View, id: Int) { root.findViewById<View>(id).performClick(); settle(30) }

    /**
     * The !! fails the test when no dialog is shown.
     */
    private fun sheet(): View = dialog()!!.window!!.decorView

    /**
     * GONE and INVISIBLE both count as not shown.
     */
    private fun shown(id: Int) = sheet().findViewById<View>(id).visibility == View.VISIBLE

    @Test
    fun documentListSheetStatusesAndLocationFilter() {
        start()
        go(R.id.documentFragment)
        val list = texts(a)
        // check's message lists every text found, which makes a missing one easy to see.
        listOf("INV-901", "Audit", "Inventory", "SEL-902", "Selection", "KIZ-906", "Marking").forEach { check(it in list) { "$it not in $list" } }

        // selection document without unit lines: the sheet offers selection and its closing step only
        clickIn(row(R.id.rvDocuments, "SEL-902"), R.id.documentContainer)
        // SEL-902 was seeded with invoice lines only and no unit lines; the flags are for
        // selection, search and check, in that order.
        assertEquals(listOf(true, false, false), listOf(shown(R.id.btnSelection), shown(R.id.btnSearch), shown(R.id.btnCheck)))
        assertEquals("Finish the selection", sheet().findViewById<TextView>(R.id.btnClose).text)
        clickIn(sheet(), R.id.btnClose)
        assertEquals("Finish the selection?", dialog()!!.window!!.decorView.findViewById<TextView>(R.id.tvCloseTitle).text)
        clickIn(dialog()!!.window!!.decorView, R.id.tvPositive)
        // Finishing the selection sets document 902 to status 4; reopening its sheet then offers
        // to finish the check instead.
        assertEquals(listOf("4"), q("SELECT Status FROM M3_DOCUMENT WHERE Id=902"))
        clickIn(row(R.id.rvDocuments, "SEL-902"), R.id.documentContainer)
        assertEquals("Finish the check", sheet().findViewById<TextView>(R.id.btnClose).text)
        clickIn(sheet(), R.id.btnSelection)
        // The back stack entry carries the document id and the selection flag that the edit screen
        // was opened with.
        assertEquals(R.id.editFragment to listOf(902L, true), nav(a).currentBackStackEntry!!.run { destination.id to listOf(arguments!!.getLong("EditDocId"), arguments!!.getBoolean("IsSelection")) })
        nav(a).popBackStack(); settle()

        // KIZ document: marking instead of selection, no search
        clickIn(row(R.id.rvDocuments, "KIZ-906"), R.id.documentContainer)
        assertEquals("Marking", sheet().findViewById<TextView>(R.id.btnSelection).text)
        assertEquals(false, shown(R.id.btnSearch))
        clickIn(sheet(), R.id.btnSelection)
        assertEquals(R.id.kizFragment to 906L, nav(a).currentBackStackEntry!!.run { destination.id to arguments!!.getLong("KizDocId") })
        nav(a).popBackStack(); settle()

        // inventory document: search lists this document's objects
        clickIn(row(R.id.rvDocuments, "INV-901"), R.id.documentContainer)
        assertEquals(listOf(true, true, true), listOf(shown(R.id.btnSelection), shown(R.id.btnSearch), shown(R.id.btnCheck)))
        clickIn(sheet(), R.id.btnSearch)
        assertEquals(R.id.osLargeFragment, nav(a).currentDestination!!.id)
        // Only units that have a line in document 901 are listed: 911 and 921, but not 912 or 931.
        texts(a).let { check("INV-911" in it && "INV-921" in it && "INV-912" !in it && "INV-931" !in it) { it } }
        nav(a).popBackStack(); settle()
        // closing an inventory document gives status 2, marked for upload
        clickIn(row(R.id.rvDocuments, "INV-903"), R.id.documentContainer)
        clickIn(sheet(), R.id.btnClose)
        assertEquals("Close the document?", dialog()!!.window!!.decorView.findViewById<TextView>(R.id.tvCloseTitle).text)
        clickIn(dialog()!!.window!!.decorView, R.id.tvPositive)
        // Only the two documents closed here changed: 902 (status 4) and 903 (status 2), both with
        // Changed 1; 901 and 906 stay 0|0.
        assertEquals(listOf("901|0|0", "902|4|1", "903|2|1", "906|0|0"), q("SELECT Id, Status, Changed FROM M3_DOCUMENT ORDER BY Id"))

        // location filter on Hall A: only documents with lines found there; the one location of the document opens its inventory list
        storage().setLocationFilterEnable(true).blockingAwait()
        // Filters on location 901. Both of 901's unit lines are there, while 902's lines have no
        // location and 903 and 906 have no unit lines.
        db.execSQL("INSERT INTO LOCATION_FILTER_SETTINGS VALUES (901,'Hall A')")
        go(R.id.documentFragment)
        texts(a).let { check("INV-901" in it && "SEL-902" !in it && "INV-903" !in it && "KIZ-906" !in it) { it } }
        clickIn(row(R.id.rvDocuments, "INV-901"), R.id.documentContainer)
        clickIn(sheet(), R.id.btnSelection)
        // Document 901's only location is 901, so its list opens with both DocId and LocationId
        // set to 901.
        assertEquals(R.id.listFragment to listOf(901L, 901L), nav(a).currentBackStackEntry!!.run { destination.id to listOf(arguments!!.getLong("DocId"), arguments!!.getLong("LocationId")) })

        // a sheet open when Android restores the app closes: its document and listener were not kept
        go(R.id.documentFragment)
        // Creates and binds a fresh holder for position 0 and clicks its container, so the sheet
        // opens whatever rows are laid out.
        a.findViewById<RecyclerView>(R.id.rvDocuments).let { rv -> rv.adapter!!.createViewHolder(rv, 0).also { rv.adapter!!.bindViewHolder(it, 0) } }
            .itemView.findViewById<View>(R.id.documentContainer).performClick(); settle(30)
        check(a.supportFragmentManager.fragments.any { it is DocumentBSD })
        // restore() hands back a new activity, and from here on the helpers must search that one.
        a = AppHost.restore()
        assertTrue(a.supportFragmentManager.fragments.none { it is DocumentBSD })
    }

    @Test
    fun selectionCheckAndLineDetails() {
        start()
        // Unit 922 has no location; its line in document 902 already has status 2, so before any
        // scan the screen shows a plan of 2 and a fact of 1.
        db.execSQL("INSERT INTO M3_UNIT (Id,ProductId,RFID,InventoryId,Status,Package,Type) VALUES (922,902,'${epc(922)}','INV-922',0,0,0)")
        db.execSQL("INSERT INTO M3_DOC_UNIT_DETAIL (DocId,UnitId,ProductId,Status,Changed) VALUES (902,922,902,2,0)")
        go(R.id.editFragment, "EditDocId" to 902L, "IsSelection" to true)
        assertEquals(listOf("2", "1"), listOf(count(R.id.tvPlan), count(R.id.tvFact)))
        // a line takes units up to its quantity (status 2), beyond it they are surplus (5); a line of quantity 0 is marked changed
        scan(epc(911), epc(912), epc(921), epc(931))
        // The inner ORDER BY Status makes group_concat give "2,5". Product 901 (quantity 1) takes
        // 911 as 2 and leaves 912 as 5. Product 902's one place is already taken by 922, so 921 is
        // 5. Product 903 has quantity 0, so 931 is 5. Only rows with Changed=1 are counted, so
        // 922's seeded row is left out.
        assertEquals(listOf("901|2,5", "902|5", "903|5"), q("SELECT ProductId, group_concat(Status) FROM (SELECT * FROM M3_DOC_UNIT_DETAIL WHERE DocId=902 AND Changed=1 ORDER BY Status) GROUP BY ProductId"))
        assertEquals(listOf("903|1"), q("SELECT ProductId, Changed FROM M3_DOC_INVOICE_DETAIL WHERE DocId=902 AND Changed=1"))
        // Five facts: the four scanned units plus 922.
        assertEquals("5", count(R.id.tvFact))

        // a line outside the plan is removed with its units, leaving tombstones
        clickIn(row(R.id.rvEdit, "Cable"), R.id.editContainer)
        clickIn(sheet(), R.id.btnRemove)
        check("Cable" !in texts(a))
        assertEquals(listOf("901", "902"), q("SELECT ProductId FROM M3_DOC_INVOICE_DETAIL WHERE DocId=902 ORDER BY ProductId"))
        // Each tombstone records the document in ObjId and the removed product or unit in ObjId0.
        assertEquals(listOf("902|903|Doc_Invoice_Detail", "902|931|Doc_Unit_Detail"), q("SELECT ObjId, ObjId0, ObjTypeName FROM M3_OBJECTS_DELETED ORDER BY ObjId0"))

        // details of a line: a scan confirms a selected unit (1), a surplus one stays 5 and leaves the confirmed one as it is;
        // the sheet opens the card and clears the unit
        clickIn(row(R.id.rvEdit, "Monitor"), R.id.editContainer)
        clickIn(sheet(), R.id.btnDetails)
        assertEquals(R.id.detailsFragment, nav(a).currentDestination!!.id)
        scan(epc(922))
        scan(epc(921))
        // Unit 922 goes from 2 to 1 and is marked changed, while 921 keeps status 5.
        assertEquals(listOf("921|5|1", "922|1|1"), q("SELECT UnitId, Status, Changed FROM M3_DOC_UNIT_DETAIL WHERE DocId=902 AND ProductId=902 ORDER BY UnitId"))
        clickIn(row(R.id.rvDetails, "INV-922"), R.id.detailsContainer)
        check(shown(R.id.btnSearch) && shown(R.id.btnCard))
        clickIn(sheet(), R.id.btnCard)
        // The card gets the unit id and its line status, 1 after the scan above.
        assertEquals(R.id.cardBsd to listOf(922L, 1L), nav(a).currentBackStackEntry!!.run { destination.id to listOf(arguments!!.getLong("unitId"), arguments!!.getLong("dudStatus")) })
        nav(a).popBackStack(); settle(10)
        clickIn(row(R.id.rvDetails, "INV-922"), R.id.detailsContainer)
        clickIn(sheet(), R.id.btnClear)
        // Clearing deletes only 922's line and adds its tombstone, checked next.
        assertEquals(listOf("921"), q("SELECT UnitId FROM M3_DOC_UNIT_DETAIL WHERE DocId=902 AND ProductId=902"))
        assertEquals(listOf("902|922|Doc_Unit_Detail"), q("SELECT ObjId, ObjId0, ObjTypeName FROM M3_OBJECTS_DELETED WHERE ObjId0=922"))

        // check by placement: the selected unit is confirmed (1), the surplus one stays 5; clearing the facts deletes them all
        go(R.id.editFragment, "EditDocId" to 902L, "IsSelection" to false)
        scan(epc(911), epc(912))
        // In check mode 911 moves from 2 to 1, while 912 and 921 stay 5; the fact count then shows
        // 1.
        assertEquals(listOf("911|1", "912|5", "921|5"), q("SELECT UnitId, Status FROM M3_DOC_UNIT_DETAIL WHERE DocId=902 ORDER BY UnitId"))
        assertEquals("1", count(R.id.tvFact))
        // Clear is in the toolbar; it deletes every unit line of 902, and all three get
        // tombstones.
        clickIn(a.findViewById(R.id.toolbar), R.id.vClear)
        assertEquals(listOf("0"), q("SELECT count(*) FROM M3_DOC_UNIT_DETAIL WHERE DocId=902"))
        assertEquals(listOf("911", "912", "921"), q("SELECT ObjId0 FROM M3_OBJECTS_DELETED WHERE ObjId0 IN (911, 912, 921) ORDER BY ObjId0"))
        assertEquals("0", count(R.id.tvFact))

        // a line's sheet open when Android restores the app closes
        go(R.id.editFragment, "EditDocId" to 902L, "IsSelection" to true)
        scan(epc(911))
        // Same fresh-holder click as in the documents test, here on the edit list.
        a.findViewById<RecyclerView>(R.id.rvEdit).let { rv -> rv.adapter!!.createViewHolder(rv, 0).also { rv.adapter!!.bindViewHolder(it, 0) } }
            .itemView.findViewById<View>(R.id.editContainer).performClick(); settle(30)
        check(a.supportFragmentManager.fragments.any { it is EditBSD })
        a = AppHost.restore()
        assertTrue(a.supportFragmentManager.fragments.none { it is EditBSD })
    }

    @Test
    fun kizMarkingWritesVerifiesAndRecords() {
        start()
        go(R.id.kizFragment, "KizDocId" to 906L)
        val tid = "E2801100200012345678ABCD"
        // A long click on a product's card selects that line for marking.
        fun select(product: String) { row(R.id.rvKiz, product).findViewById<View>(R.id.cvContainer).performLongClick(); settle(5) }
        select("Fur coat")
        // The field line holds an EPC and a TID separated by a space; this EPC belongs to no unit,
        // so the app offers to create one.
        scan("E20000000000000000000999 $tid")
        assertEquals("This tag is not registered yet. Create a new item for it?", dialog()!!.window!!.decorView.findViewById<TextView>(R.id.tvTitle).text)
        clickIn(dialog()!!.window!!.decorView, R.id.tvPositive)
        assertEquals("Check the tag manually", ShadowToast.getTextOfLatestToast())
        // the re-read finds the written code; the new unit and its line get status 6 (EPC serial = TID serial)
        scan()
        assertEquals("The tag was marked successfully", ShadowToast.getTextOfLatestToast())
        // SGTIN-96 of GTIN 4600000123451 (partition 3, filter 1) with the TID's serial 199358660996
        val epc = "302DB6B0B0C0566E6AB3C184"
        // max(Id) picks the unit that the marking just created.
        assertEquals(listOf("909|$epc|$tid|199358660996|1"), q("SELECT ProductId, RFID, TID, Serial, Changed FROM M3_UNIT WHERE Id=(SELECT max(Id) FROM M3_UNIT)"))
        assertEquals(listOf("909|6|$tid|1"), q("SELECT ProductId, Status, TID, Changed FROM M3_DOC_UNIT_DETAIL WHERE DocId=906"))

        // a product without a GTIN: its error, nothing written
        select("Hat")
        // Hat was seeded without a GTIN, so writing its code fails with GtinLengthException.
        scan("E20000000000000000000998 E28011052000743BA1F20A1C")
        clickIn(dialog()!!.window!!.decorView, R.id.tvPositive)
        assertEquals(GtinLengthException().message, ShadowToast.getTextOfLatestToast())
        // The field still holds only the EPC it started with, so nothing was written to the tag.
        assertEquals(listOf("E20000000000000000000998"), erfid.sim.TagField.tags().map { erfid.sim.TagField.hex(it.epc, "") })
        // Only Fur coat's line exists; the failed Hat marking added none.
        assertEquals(listOf("1"), q("SELECT count(*) FROM M3_DOC_UNIT_DETAIL WHERE DocId=906"))

        // the marked tag read again: its unit lies in the first line, so no new unit is offered
        select("Fur coat")
        // The written EPC with its TID is read again, and since its unit already has a line, no
        // dialog appears.
        scan("$epc $tid")
        assertEquals(emptyList<String>(), texts(a).filter { "not registered" in it })
    }
}
