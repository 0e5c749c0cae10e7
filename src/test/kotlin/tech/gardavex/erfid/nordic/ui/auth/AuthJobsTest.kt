/*
 * Tests sign-in, with helpers that seed settings and Data.db rows before launch, read rows back,
 * and find, tap, and type into views of the shown dialog or the activity. The first test picks a
 * person without a password, sets one, fails sign-in, then passes it, and meets the sign-in screen
 * again after returning from the background. The second test starts with no persons, goes to
 * set-up, saves and checks the server connection, and is refused the sync in demo mode. Each
 * helper settles the main looper after acting, so the next check sees the result.
 */
package tech.gardavex.erfid.nordic.ui.auth

import android.database.sqlite.SQLiteDatabase
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.shadows.ShadowToast
import tech.gardavex.erfid.core.base.extension.encodeString
import tech.gardavex.erfid.core.domain.model.custom.SettingsEntity
import tech.gardavex.erfid.core.domain.storage.LocalStorageDataSource
import tech.gardavex.erfid.core.storage
import tech.gardavex.erfid.database.di.DatabaseModule
import tech.gardavex.erfid.nordic.App
import tech.gardavex.erfid.nordic.AppHost
import tech.gardavex.erfid.nordic.AppHost.click
import tech.gardavex.erfid.nordic.AppHost.nav
import tech.gardavex.erfid.nordic.AppHost.settle
import tech.gardavex.erfid.nordic.AppHost.texts
import tech.gardavex.erfid.nordic.R
import tech.gardavex.erfid.nordic.ui.main.MainActivity

/** Settings and Data.db rows the app finds on start (no demo import, onboarding and what's new seen). */
internal fun prepare(vararg sql: String, edit: SettingsEntity.() -> Unit = {}): LocalStorageDataSource = storage().also { s ->
    s.setSettings(s.settings.blockingGet().apply { importDatabaseName = ""; onboardingShowStatus = true; edit() }).blockingAwait()
    s.setVersionCode("10406").blockingAwait()
    // The statements run on a separate Room connection that is closed again before the app opens
    // its own.
    if (sql.isNotEmpty()) DatabaseModule().provideAppDatabase(App.instance).apply { sql.forEach(openHelper.writableDatabase::execSQL); close() }
}

/** Rows of a query on the app's Data.db, each as its columns joined by '|'. */
internal fun rows(sql: String): List<String> =
    SQLiteDatabase.openDatabase(App.instance.getDatabasePath(DatabaseModule.DB_NAME).path, null, SQLiteDatabase.OPEN_READONLY).use { db ->
        db.rawQuery(sql, null).use { c -> List(c.count) { c.moveToNext(); (0 until c.columnCount).joinToString("|") { c.getString(it) ?: "null" } } }
    }

/** The view of the shown dialog, or else of the activity. */
internal fun <T : View> MainActivity.view(id: Int): T = AppHost.dialog()?.findViewById(id) ?: findViewById(id)
/** Whether each view is shown. */
internal fun MainActivity.shown(vararg ids: Int) = ids.map { view<View>(it).isShown }
/**
 * settle lets the click's work finish before the caller checks anything.
 */
internal fun MainActivity.tap(id: Int) = view<View>(id).performClick().also { settle() }
internal fun MainActivity.type(id: Int, text: String) = view<EditText>(id).setText(text)
internal fun MainActivity.dest() = nav(this).currentDestination?.id
/** Taps the row (nearest clickable parent) that shows the text. */
internal fun MainActivity.tapRow(text: String) {
    // Depth-first search for a TextView whose text equals the given text exactly; the first match
    // wins.
    fun find(v: View): View? = if (v is TextView && v.text.toString() == text) v
        else (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) } }
    // Searches the shown dialog's window if there is one, otherwise the activity's. It fails with
    // "no <text>" when nothing matches.
    var v = checkNotNull(find((AppHost.dialog()?.window ?: window).decorView)) { "no $text" }
    // Climbs from the text to the nearest clickable ancestor, which is the list row that handles
    // the tap.
    while (!v.isClickable) v = v.parent as View
    v.performClick(); settle()
}

/** Whether the text shows within about 20 s (the app's background work goes on meanwhile). */
internal fun MainActivity.shows(text: String) = (0..40).any { (text in texts(this)).also { if (!it) settle(5) } }
/**
 * Clicks only when the licence dialog is up, so it is harmless if that dialog is absent.
 */
internal fun MainActivity.demo() = apply { if ("Continue in demo mode" in texts(this)) click(this, "Continue in demo mode") }

@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class AuthJobsTest {

    @Test
    fun pickUserSetPasswordSignInAndSignInAgainAfterTimeOut() {
        // Novak has no password, and Admin has the encoded "1234". An auth time-out of -1 makes
        // the app ask again on any return.
        val s = prepare(
            "INSERT INTO M3_PERSON VALUES (1,'Novak',NULL,NULL,NULL,0),(2,'Admin','7','${"1234".encodeString()}','A',0)"
        ) { isAuthFuncOn = true; authCountDownTime = -1 }
        val host = AppHost.launch()
        val a = host.get().demo()
        assertEquals(R.id.authFragment, a.dest())

        a.tap(R.id.vLogin)
        // With persons: the search field and the list, no sync button and no empty text.
        assertEquals(listOf(true, true, false, false), a.shown(R.id.etSearch, R.id.rvUsers, R.id.btnSync, R.id.tvEmpty))
        // The list shows Admin before Novak.
        assertEquals(listOf("Admin", "Novak"), texts(a).filter { it == "Admin" || it == "Novak" })
        a.tapRow("Novak")
        assertEquals("Novak", a.findViewById<EditText>(R.id.etUsername).text.toString())
        // Picking a person without a password fills the name and shows the set-password prompt.
        assertTrue(texts(a).contains(a.getString(R.string.auth_no_pass, "Novak")))
        click(a, a.getString(R.string.ok))
        a.type(R.id.etAddPassword, "42"); a.type(R.id.etAddPasswordRepeat, "42")
        a.tap(R.id.btnAddPassword)
        // The new password is stored encoded and marked for upload (the sync sends M3_PERSON rows with Changed=1).
        assertEquals(listOf("Novak|${"42".encodeString()}|1"), rows("SELECT Name, Password, Changed FROM M3_PERSON WHERE Id=1"))
        assertEquals(a.getString(R.string.auth_added_new_pass, "Novak"), ShadowToast.getTextOfLatestToast())

        // A wrong password shows the error dialog and leaves the user on the sign-in screen.
        a.type(R.id.etPassword, "41"); a.tap(R.id.btnEnter)
        assertTrue(texts(a).contains(a.getString(R.string.auth_error_dialog)))
        click(a, a.getString(R.string.ok))
        assertEquals(R.id.authFragment, a.dest())

        a.type(R.id.etPassword, "42"); a.tap(R.id.btnEnter)
        assertEquals(R.id.mainMenuFragment, a.dest())
        assertEquals(a.getString(R.string.auth_auth_new_user, "Novak"), ShadowToast.getTextOfLatestToast())
        // Signing in stores the person's id and name as the current one.
        assertEquals(1L to "Novak", s.settings.blockingGet().run { currentMolId to currentMolName })

        // Back from the background after the auth time-out (-1: at once): the sign-in screen again.
        host.pause().stop(); settle()
        // Restarting after the stop applies the zero time-out, so the sign-in screen returns.
        host.restart().resume(); settle()
        assertEquals(R.id.authFragment, a.dest())
    }

    @Test
    fun noPersonsLeadToSetUpWhichChecksTheServerAndRefusesTheSyncWithoutLicence() {
        val server = erfid.sqlserver.SqlServerStandIn.start(0)
        server.create("epcis", "sa", "pw").close()
        // No persons are seeded, so the list is empty.
        val s = prepare { isAuthFuncOn = true }
        val a = AppHost.launch().get().demo()
        // Enter with no person loaded: nothing happens.
        a.type(R.id.etUsername, "Novak"); a.type(R.id.etPassword, "1"); a.tap(R.id.btnEnter)
        // Enter does nothing while no persons are loaded.
        assertEquals(R.id.authFragment, a.dest())
        a.type(R.id.etUsername, ""); a.type(R.id.etPassword, "")
        a.tap(R.id.vLogin)
        assertEquals(listOf(false, false, true, true), a.shown(R.id.etSearch, R.id.rvUsers, R.id.btnSync, R.id.tvEmpty))
        assertEquals(a.getString(R.string.base_empty), a.view<TextView>(R.id.tvEmpty).text.toString())
        a.tap(R.id.btnSync)
        assertEquals(R.id.setupFragment, a.dest())

        listOf(R.id.etServerAddress to "127.0.0.1", R.id.etServerPort to "${server.port}", R.id.etDatabase to "epcis",
            R.id.etUsername to "sa", R.id.etPassword to "pw").forEach { (id, v) -> a.type(id, v) }
        // Gives the set-up screen time to save the typed fields before storage is read.
        settle(5)
        assertEquals(listOf("127.0.0.1", "${server.port}", "epcis", "sa", "pw"),
            listOf(s.dbServer, s.dbPort, s.dbName, s.dbUser, s.dbPassword).map { it.blockingGet() })

        a.tap(R.id.btnCheckConnection)
        assertTrue(a.shows(a.getString(R.string.db_connected)))
        click(a, a.getString(R.string.ok))

        // With the server stopped, the same settings now fail the check.
        server.stop()
        a.tap(R.id.btnCheckConnection)
        assertTrue(a.shows(a.getString(R.string.db_error_connect)))
        click(a, a.getString(R.string.ok))

        a.tap(R.id.btnSync)
        // Without a licence, the sync is refused with the demo-mode dialog.
        assertTrue(texts(a).contains(a.getString(R.string.main_demo_dialog)))
    }
}
