/*
 * Robolectric tests that drive the settings screens through MainActivity and check what each
 * change does to storage, the database and other screens. Some settings end with the app
 * restarting itself, and exit and restart let a test follow that path. A SecurityManager turns
 * System.exit into an exception, the intent the app started is captured, and restart builds a
 * fresh MainActivity from that intent after freeing the reader. toggle, settings, open and pick
 * stand in for a user's tap, navigation and the system file picker, and each ends with settle so
 * queued main-looper work runs before the next assertion. Every test begins with start, which
 * stores the demo database name before launching.
 */
package tech.gardavex.erfid.nordic.ui.settings

import android.app.Activity
import android.content.Intent
import android.content.res.Configuration
import android.os.Bundle
import android.os.Environment
import android.util.Log
import android.view.View
import android.widget.CompoundButton
import android.widget.TextView
import androidx.core.content.FileProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import io.reactivex.plugins.RxJavaPlugins
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.shadows.ShadowToast
import tech.gardavex.erfid.core.domain.MenuType
import tech.gardavex.erfid.core.storage
import tech.gardavex.erfid.nordic.App
import tech.gardavex.erfid.nordic.AppHost
import tech.gardavex.erfid.nordic.AppHost.click
import tech.gardavex.erfid.nordic.AppHost.nav
import tech.gardavex.erfid.nordic.AppHost.settle
import tech.gardavex.erfid.nordic.AppHost.texts
import tech.gardavex.erfid.nordic.R
import tech.gardavex.erfid.nordic.base.extensions.FILE_PROVIDER
import tech.gardavex.erfid.nordic.ui.auth.demo
import tech.gardavex.erfid.nordic.ui.auth.dest
import tech.gardavex.erfid.nordic.ui.auth.prepare
import tech.gardavex.erfid.nordic.ui.auth.rows
import tech.gardavex.erfid.nordic.ui.auth.tap
import tech.gardavex.erfid.nordic.ui.auth.tapRow
import tech.gardavex.erfid.nordic.ui.auth.type
import tech.gardavex.erfid.nordic.ui.auth.view
import tech.gardavex.erfid.nordic.ui.main.MainActivity
import tech.gardavex.erfid.nordic.ui.util.LoggerHandler
import java.io.File
import java.security.Permission
import java.util.Locale

/** Android's part of triggerRestart: the process ends (its exit is refused here); the intent it started. */
internal fun MainActivity.exit(action: MainActivity.() -> Unit): Intent {
    // Every permission check is allowed, so the test keeps running with this manager installed.
    // checkExit always throws, so the app's process exit becomes a SecurityException instead of
    // ending the test JVM.
    val host = object : SecurityManager() {
        override fun checkPermission(perm: Permission) {}
        override fun checkPermission(perm: Permission, context: Any?) {}
        override fun checkExit(status: Int) = throw SecurityException("exit")
    }
    RxJavaPlugins.setErrorHandler { } // the refused exit ends the Rx callback that asked for it
    System.setSecurityManager(host)
    // The manager and the Rx handler stay installed only while action and settle run. The finally
    // block removes both, so later code exits and reports Rx errors in the usual way.
    try {
        // An exit reached directly inside action is caught here. An exit reached later, from work
        // queued on the looper, happens during settle instead.
        try { action() } catch (e: SecurityException) {}
        settle()
    } finally {
        System.setSecurityManager(null)
        RxJavaPlugins.setErrorHandler(null)
    }
    // isFinishing shows that the activity finished before the exit. The next started activity must
    // then be MainActivity again, and its intent is returned so that restart can build the new
    // activity from it.
    assertTrue(isFinishing)
    return shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity.also { assertEquals(MainActivity::class.java.name, it.component?.className) }
}

/** The new process: the reader free again (onDestroy's part), MainActivity started by the restart's intent. */
internal fun MainActivity.restart(action: MainActivity.() -> Unit): MainActivity = exit(action).let {
    // The reader is disconnected first, as the old activity's onDestroy would do in a real process
    // end, so the new activity can connect to it again.
    App.nurApi.disconnect()
    // setup takes the activity through create, start and resume with the captured intent. settle
    // lets its startup work finish before the caller looks at it.
    Robolectric.buildActivity(MainActivity::class.java, it).setup().get().also { settle() }
}

/** A user's tap on a switch (the screens save only pressed changes). */
internal fun MainActivity.toggle(id: Int) = view<CompoundButton>(id).run { isPressed = true; performClick(); isPressed = false; settle() }

/** The system picker's answer: a content uri of the file, with its display name. */
private fun MainActivity.pick(file: File) {
    // This is the request the screen launched; the assertion fails if the screen opened anything
    // other than a GET_CONTENT picker.
    val request = shadowOf(this).nextStartedActivityForResult
    assertEquals(Intent.ACTION_GET_CONTENT, request.intent.action)
    // The uri comes from the app's own FileProvider authority. The registered stream supplier lets
    // contentResolver read the file's bytes through that uri, as the real picker's provider would.
    val uri = FileProvider.getUriForFile(this, FILE_PROVIDER, file)
    shadowOf(contentResolver).registerInputStreamSupplier(uri) { file.inputStream() }
    // The same request intent is answered with RESULT_OK and the uri, which reaches the screen's
    // activity-result handling.
    shadowOf(this).receiveResult(request.intent, Activity.RESULT_OK, Intent().setData(uri))
    settle()
}

/**
 * Opens settingsFragment with the "fullMenu" argument (true unless the caller says otherwise),
 * then taps the row whose text is the given string resource.
 */
private fun MainActivity.settings(row: Int, fullMenu: Boolean = true) {
    nav(this).navigate(R.id.settingsFragment, Bundle().apply { putBoolean("fullMenu", fullMenu) }); settle()
    tapRow(getString(row))
}

/**
 * Each pair becomes a Long argument; for example, "unitId" to 1 puts unitId = 1L into the bundle.
 */
private fun MainActivity.open(id: Int, vararg args: Pair<String, Long>) {
    nav(this).navigate(id, Bundle().apply { args.forEach { (k, v) -> putLong(k, v) } }); settle()
}

/**
 * Runs every test under Robolectric with the application created lazily, on a 400dp by 1400dp
 * screen configuration.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(qualifiers = "w400dp-h1400dp")
class SettingsJobsTest {
    /** Demo mode on the demo database, onboarding seen; [before] prepares more after the storage is there. */
    private fun start(before: () -> Unit = {}): MainActivity {
        // The import name is stored before the launch, so startup already finds DataDemo.db to
        // import; before() runs after that and still before the launch.
        prepare { importDatabaseName = "DataDemo.db" }
        before()
        return AppHost.launch().get().demo()
    }

    /**
     * Only rows that the RecyclerView has attached as children are read, so a row scrolled out of
     * view would not be in the list.
     */
    private fun MainActivity.menuTitles() = view<RecyclerView>(R.id.rvMenu).run { List(childCount) { getChildAt(it).findViewById<TextView>(R.id.tvMenuTitle).text.toString() } }

    @Test
    fun databaseRouteDemoImportRestartsIntoItsDataAndDropEmptiesTheTables() {
        // Switching off the export dialog is saved at once. The demo import then needs a restart,
        // after which the English demo data is shown. Dropping the database later leaves the three
        // main tables empty.
        val a = start()
        a.settings(R.string.settings_new_db)
        a.toggle(R.id.swShowExportDialog)
        assertFalse(storage().settings.blockingGet().showExportDatabaseDialog)

        a.tap(R.id.tvDemoDatabase)
        a.tap(R.id.cvDemoEng)
        // The OK on the confirmation triggers the restart. restart returns the new MainActivity,
        // and demo() is applied to it.
        val b = a.restart { click(this, getString(R.string.ok)) }.demo()
        assertEquals(R.id.mainMenuFragment, b.dest())
        b.open(R.id.storageFragment)
        assertTrue(texts(b).toString(), texts(b).containsAll(listOf("Head office", "Warehouse")))
        // importDatabaseName is empty after the restart, so the next start does not import again.
        assertEquals("", storage().settings.blockingGet().importDatabaseName)

        b.settings(R.string.settings_new_db)
        b.tap(R.id.tvClearDatabase)
        click(b, b.getString(R.string.ok))
        // rows gives each result row as its columns joined by "|". Here "0|0|0" means no units, no
        // locations and no documents.
        assertEquals(listOf("0|0|0"), rows("select (select count(*) from M3_UNIT), (select count(*) from M3_LOCATION), (select count(*) from M3_DOCUMENT)"))
        assertTrue(b.getString(R.string.settings_db_drop_success) in texts(b))
        // The OK on the success dialog exits again; exit asserts the finish and the MainActivity
        // relaunch.
        b.exit { click(this, getString(R.string.ok)) }
    }

    @Test
    fun inventoryStatusesAntennaPowerLocationFilterAndExtraButtonTakeEffect() {
        val a = start()
        a.settings(R.string.settings_new_inventory)
        a.toggle(R.id.swStatusOne)
        // settle(5) runs the looper longer, so the typed status name is stored before the card
        // reads it.
        a.type(R.id.etStatusOne, "Broken"); settle(5)
        a.open(R.id.cardBsd, "unitId" to 1)
        // The card shows only the enabled status group (status one), with the name typed above.
        assertEquals(listOf(View.VISIBLE, View.GONE), listOf(R.id.gStatusOne, R.id.gStatusTwo).map { a.view<View>(it).visibility })
        assertEquals("Broken", a.view<TextView>(R.id.tvStatusOne).text.toString())
        AppHost.dialog()!!.dismiss(); settle()

        // Higher level = the plus on screen; the main menu hands the stored level to the reader.
        a.settings(R.string.settings_new_antenna)
        // After two minus taps the stored read power is 6 and the write power 0. Opening the main
        // menu then passes 6 to the reader's setupTxLevel.
        a.tap(R.id.vMinusRead); a.tap(R.id.vMinusRead)
        assertEquals(6 to 0, storage().settings.blockingGet().run { readPower to writePower })
        a.open(R.id.mainMenuFragment)
        assertEquals(6, App.nurApi.setupTxLevel)

        a.open(R.id.documentFragment)
        // Both documents are listed before the filter is set, so SEL-0002's later absence comes
        // from the location filter.
        assertTrue(texts(a).containsAll(listOf("INV-0001", "SEL-0002")))
        a.settings(R.string.settings_new_filter)
        a.toggle(R.id.swLocation)
        a.tap(R.id.fabAdd)
        // Walking the tree HQ, then Floor 1, then Room 101 stores a single filter row, whose Id is
        // 3.
        a.tapRow("HQ"); a.tapRow("Floor 1"); a.tapRow("Room 101")
        assertEquals(listOf("3"), rows("select Id from LOCATION_FILTER_SETTINGS"))
        assertTrue(texts(a).contains("Room 101"))
        a.open(R.id.documentFragment)
        // With the filter on, the document list keeps INV-0001 and drops SEL-0002. Location
        // marking then lists Room 101 but not HQ or Store.
        assertTrue(texts(a).toString(), "INV-0001" in texts(a) && "SEL-0002" !in texts(a))
        a.open(R.id.locationMarkingFragment, "unitId" to 1)
        assertTrue(texts(a).toString(), "Room 101" in texts(a) && "HQ" !in texts(a) && "Store" !in texts(a))

        a.settings(R.string.settings_extra_button)
        // Enabling the write action for the extra button makes the main menu's fabExtraButtom open
        // writeFragment.
        a.toggle(R.id.swWrite)
        a.open(R.id.mainMenuFragment)
        a.tap(R.id.fabExtraButtom)
        assertEquals(R.id.writeFragment, a.dest())
    }

    @Test
    fun licenceScreenSavesTheDeviceIdAndRefusesFilesThatFailTheCheck() {
        val a = start()
        a.settings(R.string.settings_new_license)
        // With no licence, the screen shows the simulated reader's serial NURSIM0001 and the
        // empty-licence text.
        assertTrue(texts(a).containsAll(listOf("NURSIM0001", a.getString(R.string.license_empty))))
        // With the permission granted, ivSaveSerial writes RFID-U/device_id.txt under the public
        // Documents folder, containing "Device ID: " followed by the serial.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.WRITE_EXTERNAL_STORAGE)
        a.tap(R.id.ivSaveSerial)
        val saved = File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS), "RFID-U/device_id.txt")
        assertEquals("Device ID: NURSIM0001", saved.readText())
        click(a, a.getString(R.string.ok))

        // choose follows the screen's path to the picker: the save-licence icon, the get-file
        // button, then pick answering with the file.
        fun choose(file: File) { a.tap(R.id.ivSaveLicense); a.tap(R.id.btnGetLicenseFile); a.pick(file) }
        // A .txt file with plain text is refused as wrong content. The .key file is not refused
        // that way but fails with license_error instead.
        choose(File(a.cacheDir, "licence.txt").apply { writeText("key") })
        assertTrue(a.getString(R.string.license_wrong_content) in texts(a))
        click(a, a.getString(R.string.ok))
        choose(File(a.cacheDir, "licence.key").apply { writeText("U2OehRRzFaZeZnZeBP5KWtSSYKOnIKY=\nZJVL\n") })
        assertTrue(texts(a).toString(), a.getString(R.string.license_error) in texts(a))
        // Continuing in demo keeps the licence screen open and still empty. Neither a licence
        // status nor a file path is stored.
        click(a, a.getString(R.string.splash_continue_in_demo))
        assertEquals(R.id.licenseFragment, a.dest())
        assertTrue(a.getString(R.string.license_empty) in texts(a))
        assertEquals(false to "", storage().settings.blockingGet().run { licenseStatus to licenseFilePath })
    }

    @Test
    fun pinOpensAdministrationWhoseSwitchesChangeTheScreensAndItsLogsListShareAndDelete() {
        // Before the launch, one error is written through LoggerHandler and one sync log is
        // stored, so both log screens have an entry.
        val a = start {
            LoggerHandler().log(Log.ERROR, IllegalStateException("reader lost"))
            storage().setSyncLogs("Log: INSERT into M3_UNIT").blockingAwait()
        }
        a.open(R.id.mainMenuFragment)
        // The sync-tags item is in the menu now; the last block checks that it is gone after
        // swHideSyncTags.
        assertTrue(a.getString(R.string.main_menu_syncTags) in a.menuTitles())
        a.settings(R.string.settings_new_admin)
        // pin maps only '0' and '1' to keys (getValue throws for any other digit), taps them in
        // order, then taps OK.
        fun pin(code: String) { code.forEach { a.tap(mapOf('0' to R.id.vZero, '1' to R.id.vOne).getValue(it)) }; a.tap(R.id.vOk) }
        // The wrong code 000001 stays on pinFragment and shows the admin_two_time toast.
        pin("000001")
        assertEquals(R.id.pinFragment to a.getString(R.string.admin_two_time), a.dest() to ShadowToast.getTextOfLatestToast())
        // A wrong PIN, then back before its code is cleared: the screen goes quietly.
        "000001".forEach { a.view<View>(mapOf('0' to R.id.vZero, '1' to R.id.vOne).getValue(it)).performClick() }
        // The clicks run without settle, and back is pressed while the wrong-code handling is
        // still queued.
        a.view<View>(R.id.vOk).performClick(); nav(a).popBackStack(); settle()
        a.settings(R.string.settings_new_admin)
        // The code 000000 opens adminFragment.
        pin("000000")
        assertEquals(R.id.adminFragment, a.dest())
        // Four switches are toggled here. Their effects are checked in the last block: the menu
        // item, the marking save button, the help tip and the filter screen.
        listOf(R.id.swHideSyncTags, R.id.swEnableMarking, R.id.swHideFilter, R.id.swEnableHelpTooltips).forEach { a.toggle(it) }
        a.tap(R.id.tvSyncLogs)
        assertTrue("Log: INSERT into M3_UNIT" in texts(a))
        AppHost.dialog()!!.dismiss(); settle()

        // Opening the logs first offers a crash report. Cancelling it still stores a
        // crushReportTime above zero.
        a.tap(R.id.tvLogs)
        assertTrue(a.getString(R.string.extra_crush_report) in texts(a))
        click(a, a.getString(R.string.cancel))
        assertTrue(storage().settings.blockingGet().crushReportTime > 0)
        // The error logged before the launch appears as a row. Its detail shows LogException, the
        // exception class and the message.
        a.tapRow("java.lang.IllegalStateException")
        assertTrue(texts(a).toString(), texts(a).containsAll(listOf("LogException", "java.lang.IllegalStateException")) && texts(a).any { "reader lost" in it })
        a.tap(R.id.ivShare)
        // The started intent carries the real send intent in EXTRA_INTENT: an ACTION_SEND whose
        // text holds the message.
        val share = shadowOf(a).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertTrue(share.action == Intent.ACTION_SEND && "reader lost" in share.getStringExtra(Intent.EXTRA_TEXT)!!)
        AppHost.dialog()!!.dismiss(); settle()
        // Clearing and confirming with OK deletes RFID-U/Log_file.txt in filesDir and shows the
        // success dialog.
        a.tap(R.id.vClear)
        click(a, a.getString(R.string.ok))
        assertTrue(a.getString(R.string.log_success_drop_dialog) in texts(a))
        assertFalse(File(a.filesDir, "RFID-U/Log_file.txt").exists())
        AppHost.dialog()!!.dismiss(); settle()

        a.open(R.id.mainMenuFragment)
        assertFalse(a.getString(R.string.main_menu_syncTags) in a.menuTitles())
        a.open(R.id.markingInventoryFragment, "unitId" to 1)
        assertFalse(a.view<View>(R.id.vSave).isShown)
        // Help tips off: the marking screen's own tip (not yet seen) stays away.
        assertFalse(a.getString(R.string.spotlight_title_hint) in texts(a))
        a.open(R.id.filterFragment)
        // On the filter screen, vDisable is visible and swLocation is unchecked.
        assertEquals(View.VISIBLE to false, a.view<View>(R.id.vDisable).visibility to a.view<CompoundButton>(R.id.swLocation).isChecked)
    }

    @Test
    fun otherSettingsChangeTheMenuAndTheNextStartWhichImportsAChosenDatabaseFile() {
        val a = start()
        a.settings(R.string.settings_new_other)
        // Six switches are toggled. The stored result below has auth on, open-card off,
        // open-marking on and testing hidden.
        listOf(R.id.swHideWrite, R.id.swEnableInventory, R.id.swHideTesting, R.id.swEnableAuth, R.id.swOpenCard, R.id.swOpenMarking).forEach { a.toggle(it) }
        a.tap(R.id.vAuthCountDown)
        a.tap(R.id.vOneMin)
        assertEquals(a.getString(R.string.extra_ask_pin_subtitle_1min), a.view<TextView>(R.id.tvAuthCountDownTime).text.toString())
        // Two values are typed one after the other; only the last one, 40, ends up as rdAddress.
        a.type(R.id.etAddress, "99999999999")
        a.type(R.id.etAddress, "40"); settle(5)
        with(storage().settings.blockingGet()) {
            // Choosing one minute stores an authCountDownTime of 60_000 ms.
            assertEquals(listOf(true, 60_000L, false, true, false, 40), listOf(isAuthFuncOn, authCountDownTime, isOpenCardWhenSearch, isOpenMarkingWhenSearch, isTestingVisible, rdAddress))
        }
        a.tap(R.id.tvSendReport)
        // There are no logs in this test, so sending a report only shows the base_no_logs toast.
        assertEquals(a.getString(R.string.base_no_logs), ShadowToast.getTextOfLatestToast())

        a.tap(R.id.tvDatabaseStructure)
        // The structure screen counts the demo data: 2 documents, 10 objects in tvOsCount and 5
        // locations.
        assertEquals(listOf("2", "10", "5"), listOf(R.id.tvDocumentsCount, R.id.tvOsCount, R.id.tvLocationCount).map { a.view<TextView>(it).text.toString() })
        nav(a).popBackStack(); settle()
        a.tap(R.id.tvMenuStyle)
        // Page 1 of the style pager, once chosen, stores TWO_TYPE for every menu entry. The main
        // menu then lays out in a GridLayoutManager with one column.
        a.view<ViewPager2>(R.id.vpMenuStyle).currentItem = 1; settle(5)
        a.tap(R.id.btnChoose)
        assertEquals(setOf(MenuType.TWO_TYPE), storage().menu.blockingGet().map { it.typeOfGrids }.toSet())
        a.tap(R.id.tvWhatsNew)
        assertEquals(R.id.whatsNewFragment, a.dest())

        a.open(R.id.mainMenuFragment)
        val titles = a.menuTitles()
        // The menu keeps inventory and hides the document list and RFID writing.
        assertTrue(titles.toString(), a.getString(R.string.main_menu_inventory) in titles && listOf(R.string.main_menu_list_of_documents, R.string.main_menu_write_rfid).none { a.getString(it) in titles })
        assertEquals(1, (a.view<RecyclerView>(R.id.rvMenu).layoutManager as GridLayoutManager).spanCount)
        assertFalse("Testing" in texts(a))

        // A database file from the picker replaces Data.db on the next start, which asks for the sign-in.
        a.settings(R.string.settings_new_other)
        a.tap(R.id.tvImportDatabase)
        click(a, a.getString(R.string.ok))
        a.tap(R.id.btnGetLicenseFile)
        // The picked file is a copy of the DataDemoEng.db asset in cacheDir, so its locations are
        // known.
        val file = File(a.cacheDir, "office.db").apply { a.assets.open("DataDemoEng.db").use { i -> outputStream().use { i.copyTo(it) } } }
        // Picking the file triggers the restart. Because isAuthFuncOn was stored true above, the
        // new start opens authFragment.
        val b = a.restart { pick(file) }.demo()
        assertEquals(R.id.authFragment, b.dest())
        // The top-level locations now come from the picked file.
        assertEquals(listOf("Head office", "Warehouse"), rows("select Name from M3_LOCATION where ParentId is null"))
    }

    @Test
    fun eachLanguageRestartsIntoTheExtraScreenWithItsTexts() {
        // a is a var because each restart replaces the activity.
        var a = start()
        a.settings(R.string.settings_new_other)
        assertEquals("English", a.view<TextView>(R.id.tvChangeLanguage).text.toString()) // "default": the system's
        a.tap(R.id.vChangeLocation)
        // English comes last, so the final restart leaves the app in English again.
        for ((title, code) in listOf("Русский" to "ru", "հայերեն" to "hy", "Azərbaycan" to "az", "Український" to "uk", "English" to "en")) {
            a.tapRow(title)
            // Saving the choice restarts the app, and after each restart the continue-in-demo
            // button is clicked.
            a = a.restart { tap(R.id.btnSave) }
            click(a, a.getString(R.string.splash_continue_in_demo))
            // texts is a context set to the expected locale; its database_structure string is what
            // the restored extra screen must show.
            val texts = a.createConfigurationContext(Configuration().apply { setLocale(Locale(code)) })
            assertEquals(code, a.resources.configuration.locales[0].language)
            // getBackStackEntry throws if extraFragment is not on the back stack, so this checks
            // that the restart restored it.
            nav(a).getBackStackEntry(R.id.extraFragment)
            assertEquals(texts.getString(R.string.database_structure), a.findViewById<TextView>(R.id.tvDatabaseStructure).text.toString())
            assertEquals(title, a.findViewById<TextView>(R.id.tvChangeLanguage).text.toString())
            // After the restart the locale is stored and isLocaleNavigateTrigger is false again.
            assertEquals(code to false, storage().settings.blockingGet().run { appLocale to isLocaleNavigateTrigger })
            assertEquals(R.id.languageFragment, a.dest()) // opened again to show the choice
        }
    }
}
