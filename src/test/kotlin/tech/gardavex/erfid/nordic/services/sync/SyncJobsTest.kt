/*
 * Drives the app's sync end to end against a SQL Server started in-process by SqlServerStandIn.
 * The server is seeded with a person, products, a location, a unit with a photo, and documents.
 * Each UI test opens the main menu in demo mode through mainMenu, points the stored connection
 * settings at the server with settings, adds local changes, and triggers the sync. runSyncService
 * then starts the SyncService intent the app queued and waits for the result dialog. Both sides
 * are read back through serverRows and localRows, which join each row's columns with '|' and write
 * SQL NULL as "null".
 */
package tech.gardavex.erfid.nordic.services.sync

import android.database.sqlite.SQLiteDatabase
import android.widget.EditText
import erfid.sqlserver.SqlServerStandIn
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.experimental.LazyApplication
import tech.gardavex.erfid.core.storage
import tech.gardavex.erfid.database.di.DatabaseModule
import tech.gardavex.erfid.nordic.AppHost
import tech.gardavex.erfid.nordic.AppHost.click
import tech.gardavex.erfid.nordic.AppHost.nav
import tech.gardavex.erfid.nordic.AppHost.settle
import tech.gardavex.erfid.nordic.AppHost.texts
import tech.gardavex.erfid.nordic.R
import tech.gardavex.erfid.nordic.base.extensions.licenseFolder
import tech.gardavex.erfid.nordic.ui.main.MainActivity
import tech.gardavex.erfid.nordic.ui.mainMenu.MainMenuFragment
import java.io.File
import java.net.ServerSocket

/** Sync with the SQL Server stand-in: from the main menu through SyncService, its error path, the export before it, the connection check. */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class SyncJobsTest {
    /**
     * The server and its database are created per instance, and JUnit builds a new instance for
     * each test method, so every test starts from the same seeded rows. stop closes them
     * afterwards.
     */
    private val server = SqlServerStandIn.start(0)
    /**
     * apply keeps the open connection as remote after seeding. The assertions rely on these rows:
     * unit 1 has no PurchaseDate, the invoice details are for products 1 and 4, the unit details
     * are for units 1 and 9, and document 7 has a NULL DateCreated.
     */
    private val remote = server.create("epcis", "sa", "pw").apply {
        createStatement().execute(
            "INSERT INTO M3_PERSON(Id,Name) VALUES (1,'Server Admin');" +
                "INSERT INTO M3_PRODUCT(Id,HasChildren,Name) VALUES (1,0,'Laptop'),(3,0,'Chair');" +
                "INSERT INTO M3_LOCATION(Id,HasChildren,Name) VALUES (1,0,'Store');" +
                "INSERT INTO M3_UNIT(Id,ProductId,RFID,LocationId) VALUES (1,1,'E1',1);" +
                "INSERT INTO M3_PHOTO(ObjId,ObjTypeName,Image) VALUES (1,'Unit',X'0102');" +
                "INSERT INTO M3_DOCUMENT_TYPE VALUES (2,'Selection'); INSERT INTO M3_DOCUMENT_PURPOSE VALUES (1,'Annual');" +
                "INSERT INTO M3_DOCUMENT(Id,RefNum,DateCreated,DocTypeId) VALUES (2,'SEL-2','2024-05-02 10:00:00',2),(7,'SEL-7',NULL,2);" +
                "INSERT INTO M3_DOC_UNIT_DETAIL(DocId,UnitId,ProductId,Status) VALUES (2,1,1,0),(2,9,1,0);" +
                "INSERT INTO M3_DOC_INVOICE_DETAIL(DocId,ProductId,QuantityExternal) VALUES (2,1,1),(2,4,2);" +
                "INSERT INTO M3_DOC_LOCATION(DocId,LocationId) VALUES (2,1)"
        )
    }

    @After
    fun stop() {
        remote.close()
        server.stop()
    }

    /**
     * toList pulls every row while the result set is still open inside use. generateSequence ends
     * at the first null, which comes when next() returns false.
     */
    private fun serverRows(sql: String) = remote.createStatement().executeQuery(sql).use { rs ->
        generateSequence { if (rs.next()) (1..rs.metaData.columnCount).joinToString("|") { rs.getString(it) ?: "null" } else null }.toList()
    }

    /**
     * Lazy, so the Room database is opened only after the application exists. The first access
     * opens the writable database and with it the schema.
     */
    private val local by lazy { DatabaseModule().provideAppDatabase(RuntimeEnvironment.getApplication()).openHelper.writableDatabase }

    /**
     * The cursor starts before the first row, so each of the count entries calls moveToNext once
     * before reading its columns.
     */
    private fun localRows(sql: String) = local.query(sql).use { c ->
        List(c.count) { c.moveToNext(); (0 until c.columnCount).joinToString("|") { c.getString(it) ?: "null" } }
    }

    /**
     * andThen runs the six writes in order, and blockingAwait returns only after all of them are
     * stored. The location filter is off unless asked for.
     */
    private fun settings(port: Int, filter: Boolean = false) = storage().run {
        setDbServer("127.0.0.1").andThen(setDbPort("$port")).andThen(setDbName("epcis")).andThen(setDbUser("sa"))
            .andThen(setDbPassword("pw")).andThen(setLocationFilterEnable(filter)).blockingAwait()
    }

    /** Fresh install: demo mode, onboarding skipped, main menu (with the demo database). */
    private fun mainMenu(): Pair<MainActivity, MainMenuFragment> {
        val activity = AppHost.launch().get()
        click(activity, "Continue in demo mode")
        // Advances the onboarding pages with Next until Skip is offered. The loop ends once
        // navigation has left the onboarding destination.
        while (nav(activity).currentDestination?.id == R.id.onboardingFragment) click(activity, if ("Skip" in texts(activity)) "Skip" else "Next")
        AppHost.dialog()?.dismiss() // "What is new"
        // The menu is the primary navigation fragment of the nav host's child manager. The cast
        // fails if another destination is shown.
        val host = activity.supportFragmentManager.findFragmentById(R.id.mainFragment)!!
        return activity to host.childFragmentManager.primaryNavigationFragment as MainMenuFragment
    }

    /** A local change (unit with a photo and a document row) as the marking/inventory screens leave it. */
    private fun localChanges() = local.run {
        // Changed=1 marks rows for upload. Unit 200 exists only locally, and it is linked to
        // document 2 below.
        execSQL("INSERT INTO M3_UNIT(Id,ProductId,RFID,Status,PurchaseDate,Package,Type,Changed) VALUES (200,1,'E200',1,'2024-02-03',0,0,1)")
        execSQL("INSERT INTO M3_PHOTO VALUES (200,'Unit',X'CAFE',NULL,1)")
        execSQL("INSERT INTO M3_DOC_UNIT_DETAIL(DocId,UnitId,ProductId,Status,Changed) VALUES (2,200,1,1,1)")
        execSQL("INSERT INTO M3_DOC_INVOICE_DETAIL VALUES (2,3,1,5,NULL,1)")
        // These rows name the server's invoice detail for product 4 and unit detail for unit 9 of
        // document 2. The server assertions after a sync show that both rows are gone.
        execSQL("INSERT INTO M3_OBJECTS_DELETED(ObjId,ObjId0,ObjTypeName) VALUES (2,4,'Doc_Invoice_Detail'),(2,9,'Doc_Unit_Detail')")
    }

    /** The main looper runs (up to ~15 s) until a shown text starts with [prefix]; the texts then. */
    private fun await(activity: MainActivity, prefix: String): List<String> {
        // Checks before each settle, so a text already shown returns at once. After 150 rounds the
        // texts are returned anyway, and the caller's assertion prints them.
        repeat(150) { if (texts(activity).any { it.startsWith(prefix) }) return texts(activity); settle(5) }
        return texts(activity)
    }

    /** Android's part: runs the service the app asked for; the texts once the menu shows a sync dialog. */
    private fun runSyncService(activity: MainActivity): List<String> {
        // Robolectric records started services instead of running them. nextStartedService takes
        // the intent the app sent, and the test builds SyncService with it and calls startCommand
        // itself.
        val intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedService
        Robolectric.buildService(SyncService::class.java, intent).create().startCommand(0, 1)
        // The trailing space in the prefix matches both "Synchronization completed in" and
        // "Synchronization failed".
        return await(activity, "Synchronization ")
    }

    @Test
    fun exportThenSyncUploadsChangesAndReloadsEveryTable() {
        val (activity, menu) = mainMenu()
        settings(server.port)
        localChanges()
        // behind the licence check: Sync with "export before sync" on (the default)
        menu.onShowFolderChooserDialog()
        settle()
        // The export writes DatabaseBackup.db into the licence folder before the upload. Changed
        // is still 1 in it, which shows the copy was taken before the sync cleared the flags.
        val backup = File(activity.licenseFolder(), "DatabaseBackup.db")
        SQLiteDatabase.openDatabase(backup.path, null, SQLiteDatabase.OPEN_READONLY).use {
            it.rawQuery("select Changed from M3_UNIT where Id=200", null).use { c -> assertTrue(c.moveToNext() && c.getInt(0) == 1) }
        }
        assertTrue(texts(activity).toString(), "Start synchronization with the server?" in texts(activity))
        click(activity, "OK")
        val shown = runSyncService(activity)
        assertTrue(shown.toString(), shown.any { it.startsWith("Synchronization completed in") })
        // The sync progress bar ends at 100 once the completion text shows.
        assertEquals(100, activity.findViewById<android.widget.ProgressBar>(R.id.pbSyncProgress).progress)

        // server: tombstones deleted, changed rows inserted, CHECK_DOCUMENT called for the document
        assertEquals(listOf("1|null", "200|2024-02-03 00:00:00"), serverRows("select Id, PurchaseDate from M3_UNIT order by Id"))
        // Product 1 is kept from the seed, product 4 is removed by its tombstone, and product 3
        // arrives with quantity 5 from localChanges.
        assertEquals(listOf("1|1", "3|5"), serverRows("select ProductId, QuantityExternal from M3_DOC_INVOICE_DETAIL order by 1"))
        assertEquals(listOf("1", "200"), serverRows("select UnitId from M3_DOC_UNIT_DETAIL order by 1"))
        // uppercase makes the server's hex output comparable with "CAFE" whatever case rawtohex
        // returns.
        assertEquals(listOf("CAFE"), serverRows("select rawtohex(Image) from M3_PHOTO where ObjId=200").map { it.uppercase() })
        // containsAll only requires that document 2's GUID is among the recorded CHECK_DOCUMENT
        // calls; other calls may also be present.
        assertTrue(serverRows("select DocGuid from CHECK_DOCUMENT_CALLS").containsAll(serverRows("select GUID from M3_DOCUMENT where Id=2")))
        // local: every table reloaded from the server (demo rows gone), photos as blobs
        assertEquals(listOf("1", "200"), localRows("select Id from M3_UNIT order by Id"))
        // Photo 1 comes from the server's X'0102' and photo 200 from the upload. Both are stored
        // locally as blobs after the reload.
        assertEquals(listOf("1|0102", "200|CAFE"), localRows("select ObjId, hex(Image) from M3_PHOTO order by ObjId"))
        assertEquals(listOf("2|1", "2|3"), localRows("select DocId, ProductId from M3_DOC_INVOICE_DETAIL order by 2"))
        assertEquals(listOf("2|1", "2|200"), localRows("select DocId, UnitId from M3_DOC_UNIT_DETAIL order by 2"))
        // Document 7 is loaded although its DateCreated is NULL.
        assertEquals(listOf("2", "7"), localRows("select Id from M3_DOCUMENT order by Id"))
        assertEquals(listOf("Server Admin"), localRows("select Name from M3_PERSON"))
        // substringBeforeLast drops the last column, so only DocId and LocationId are compared.
        assertEquals(listOf("2|1"), localRows("select * from M3_DOC_LOCATION").map { it.substringBeforeLast('|') })
        // The tombstones are cleared once the upload succeeds.
        assertEquals(listOf<String>(), localRows("select * from M3_OBJECTS_DELETED"))
        // the sync log kept for Admin
        assertTrue(storage().syncLogs.blockingGet().contains("Log: INSERT into M3_UNIT"))
    }

    @Test
    fun unreachableServerShowsErrorDialogLogsAndKeepsLocalData() {
        val (activity, menu) = mainMenu()
        // ServerSocket(0) binds a free port, and use closes it again, so the settings name a port
        // that nothing listens on.
        val closed = ServerSocket(0).use { it.localPort }
        settings(closed)
        localChanges()
        menu.handleStartSyncLogs()
        menu.onStartSync()
        val shown = runSyncService(activity)
        assertTrue(shown.toString(), "Synchronization failed" in shown)
        // The stored sync log records the SQLException marker along with the failure dialog.
        assertTrue(storage().syncLogs.blockingGet().contains("Error_SQLException"))
        // the first pass fails before the wipe: the demo units and the new one stay
        assertEquals(11, localRows("select Id from M3_UNIT").size)
        // nothing reached the server, so the changes and the deletions wait for the next sync
        assertEquals(listOf("1"), localRows("select Changed from M3_UNIT where Id=200"))
        // Both tombstones remain.
        assertEquals(2, localRows("select * from M3_OBJECTS_DELETED").size)
    }

    @Test
    fun connectionCheckOnDatabaseScreen() {
        val (activity, _) = mainMenu()
        nav(activity).navigate(R.id.databaseConnectionFragment)
        settle()
        // Fills all five connection fields and taps the check. The awaited prefix is "Connected"
        // only for the running server's port and "Could not" otherwise.
        fun check(port: Int): List<String> {
            mapOf(R.id.etServerAddress to "127.0.0.1", R.id.etServerPort to "$port", R.id.etDatabase to "epcis", R.id.etUsername to "sa", R.id.etPassword to "pw")
                .forEach { (id, text) -> activity.findViewById<EditText>(id).setText(text) }
            activity.findViewById<android.view.View>(R.id.btnCheckConnection).performClick()
            return await(activity, if (port == server.port) "Connected" else "Could not")
        }
        check(server.port).let { assertTrue(it.toString(), "Connected to the database" in it) }
        // A successful check saves the typed port to storage.
        assertEquals("${server.port}", storage().dbPort.blockingGet())
        // The result dialog is dismissed so the second check's text is not read from the first
        // dialog.
        AppHost.dialog()?.dismiss()
        check(ServerSocket(0).use { it.localPort }).let { assertTrue(it.toString(), "Could not connect to the database" in it) }
    }

    @Test
    fun locationFilterOnWithNoLocationsStillLoadsDocuments() {
        // Starts the app's core without launching any activity; only the use case runs.
        tech.gardavex.erfid.core.startApp()
        settings(server.port, filter = true)
        local.version // Room creates the schema
        // Runs the sync use case directly on the test thread, blocking until it completes.
        SyncServiceUseCase().execute().blockingAwait()
        // With the location filter on and no locations chosen, both server documents are still
        // loaded.
        assertEquals(listOf("2|SEL-2", "7|SEL-7"), localRows("select Id, RefNum from M3_DOCUMENT order by Id"))
    }
}
