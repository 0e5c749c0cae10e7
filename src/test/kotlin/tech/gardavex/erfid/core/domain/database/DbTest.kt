/*
 * Serves as the base for database tests. Before each test it opens a fresh in-memory AppDatabase
 * seeded with three persons, a warehouse with three rooms, two products and five units, and after
 * each test it closes the database. sql runs statements on the writable database in order; q
 * returns each query row as its column values joined by '|', with SQL NULL shown as "null".
 */
package tech.gardavex.erfid.core.domain.database

import androidx.room.Room
import org.junit.After
import org.junit.Before
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import tech.gardavex.erfid.database.data.database.AppDatabase

/** The app's Room database (AppDatabase_Impl schema) in memory, seeded with a small inventory. */
@Config(application = android.app.Application::class)
abstract class DbTest {
    lateinit var db: AppDatabase

    @Before
    fun open() {
        // allowMainThreadQueries lets blocking calls run on the test thread without Room rejecting
        // main-thread access.
        db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), AppDatabase::class.java)
            .allowMainThreadQueries().build()
        // Subclass @Before methods run after this one, so their rows can refer to these ids. For
        // example, unit 4 has only a NewLocationId (4), and unit 5 has no location at all.
        sql(
            "INSERT INTO M3_PERSON VALUES (1,'Admin','7','MTIzNA==\n','A',0),(2,'A. Novak',NULL,NULL,NULL,0),(3,'M. Koval',NULL,NULL,NULL,0)",
            "INSERT INTO M3_LOCATION VALUES (1,NULL,1,'Warehouse',NULL,NULL,0),(2,1,0,'Room A','L2','B-L2',0),(3,1,0,'Room B',NULL,NULL,0),(4,1,0,'Room C',NULL,NULL,0)",
            "INSERT INTO M3_PRODUCT VALUES (10,NULL,0,'Chair','4600000000001','CH',NULL,0),(11,NULL,0,'Desk',NULL,'DS',NULL,0)",
            // Id, ProductId, RFID, Barcode, Serial, LocationId, NewLocationId, RespPersonId, OwnerId, InventoryId, CustomStatus, Status
            "INSERT INTO M3_UNIT (Id,ProductId,RFID,Barcode,Serial,LocationId,NewLocationId,RespPersonId,OwnerId,InventoryId,CustomStatus,Status,Package,Type,Changed) VALUES " +
                "(1,10,'E2001',NULL,'S1',2,NULL,2,3,'INV1',NULL,1,0,0,0),(2,10,NULL,'BC2',NULL,2,NULL,NULL,NULL,NULL,NULL,2,0,0,0)," +
                "(3,11,'E2003','BC3',NULL,3,NULL,NULL,NULL,NULL,NULL,2,0,0,0),(4,11,'E2004',NULL,NULL,NULL,4,NULL,NULL,NULL,NULL,1,0,0,0)," +
                "(5,11,NULL,NULL,NULL,NULL,NULL,NULL,NULL,NULL,NULL,1,0,0,0)",
        )
    }

    @After
    fun close() = db.close()

    fun sql(vararg s: String) = s.forEach { db.openHelper.writableDatabase.execSQL(it) }

    /** Rows of a query, each as its columns joined by '|'. */
    fun q(s: String): List<String> = db.openHelper.readableDatabase.query(s).use { c ->
        List(c.count) { c.moveToNext(); (0 until c.columnCount).joinToString("|") { c.getString(it) ?: "null" } }
    }
}
