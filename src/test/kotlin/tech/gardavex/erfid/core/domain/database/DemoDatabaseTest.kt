package tech.gardavex.erfid.core.domain.database

import androidx.fragment.app.Fragment
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import tech.gardavex.erfid.database.di.DatabaseModule
import tech.gardavex.erfid.nordic.base.extensions.importDatabase
import tech.gardavex.erfid.nordic.services.sync.SyncServiceModule

/** The demo asset, imported as the splash does, opened as the app opens Data.db; then the sync's check and wipe. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class DemoDatabaseTest {

    private fun <T : Any> Single<T>.get() = subscribeOn(Schedulers.io()).blockingGet()

    @Test
    fun demoImportOpensThenSyncWipes() {
        val ctx = RuntimeEnvironment.getApplication()
        Fragment().importDatabase(ctx, "DataDemo.db", "", {}) { throw it }
        val db = DatabaseModule().provideAppDatabase(ctx)
        assertEquals(listOf("INV-0001:Inventory", "SEL-0002:Selection"),
            EmbeddedDocumentsUseCase(db.documentDao()).getEmbeddedDocuments().get().map { "${it.refNum}:${it.documentType?.name}" })
        assertEquals(listOf("Admin:1234", "A. Novak:null", "M. Koval:null"), PersonUseCase(db.personDao()).getAll().get().map { "${it.name}:${it.password}" })
        assertEquals(10, UnitUseCase(db.unitDao()).getAll().get().size)
        // A backup file that can not be read is reported and leaves Data.db in place.
        var failed = false
        Fragment().importDatabase(ctx, "", "/nonexistent/DatabaseBackup.db", {}) { failed = true }
        assertEquals(true to true, failed to ctx.getDatabasePath("Data.db").exists())
        // Local data present: the sync uploads first; after the wipe every table is empty and it just downloads
        val changed = IsChangedUseCase(db.unitDao())
        assertEquals(true, changed.isChanged().get())
        SyncServiceModule().provideRemoveAllTables(db).deleteAllTables().subscribeOn(Schedulers.io()).blockingAwait()
        assertEquals(false, changed.isChanged().get())
        val sqlite = db.openHelper.readableDatabase
        val tables = sqlite.query("SELECT name FROM sqlite_master WHERE type='table' AND (name LIKE 'M3_%' OR name LIKE 'LOCATION%')")
            .use { c -> List(c.count) { c.moveToNext(); c.getString(0) } }
        assertEquals(20, tables.size)
        assertEquals(emptyList<String>(), tables.filter { t -> sqlite.query("SELECT COUNT(*) FROM $t").use { it.moveToFirst(); it.getInt(0) } > 0 })
        db.close()
    }
}
