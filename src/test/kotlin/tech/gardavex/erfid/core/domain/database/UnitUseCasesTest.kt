package tech.gardavex.erfid.core.domain.database

import androidx.paging.PagingSource
import androidx.room.EmptyResultSetException
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import tech.gardavex.erfid.core.domain.model.CommentEntity
import tech.gardavex.erfid.database.data.database.model.embedded.EmbeddedUnitOs

@RunWith(RobolectricTestRunner::class)
class UnitUseCasesTest : DbTest() {

    private fun ids(src: PagingSource<Int, EmbeddedUnitOs>) = runBlocking {
        (src.load(PagingSource.LoadParams.Refresh(null, 50, false)) as PagingSource.LoadResult.Page).data.map { it.unit.id }.sorted()
    }

    @Test
    fun listSearchAndScanLookups() {
        val os = EmbeddedUnitOsUseCase(db.unitDao())
        // Accounting objects: every unit, with product, MOL (RespPersonId), owner and location joined
        val all = os.getAllItems().blockingGet()
        assertEquals(listOf(1L, 2L, 3L, 4L, 5L), all.map { it.id })
        with(all[0]) {
            assertEquals("Chair|A. Novak|M. Koval|Room A",
                listOf(modelProduct?.name, modelMolPerson?.name, modelOwnerPerson?.name, modelLocation?.name).joinToString("|"))
        }
        // Text search (product, serial, MOL), scanned-marks list, and the RFID/barcode chips
        val dao = db.unitDao()
        assertEquals(listOf(3L, 4L, 5L), ids(dao.getFilteredItems("Desk")))
        assertEquals(listOf(1L), ids(dao.getFilteredItems("Novak")))
        assertEquals(listOf(2L, 3L), ids(dao.getFilteredItemsByList(listOf("BC2", "E2003"))))
        assertEquals(listOf(1L, 4L, 5L), ids(dao.getOnlyRfid()))
        assertEquals(listOf(2L, 5L), ids(dao.getOnlyBarcode()))
        assertEquals(listOf(3L), ids(dao.getBarcodeAndRfid()))
        // One scanned mark opens its unit: by RFID or by barcode, as the RFID button says
        assertEquals(3L, os.getDeviceFilteredItem("E2003", true).blockingGet().id)
        assertEquals(2L, os.getDeviceFilteredItem("BC2", false).blockingGet().id)
        os.getDeviceFilteredItem("BC2", true).test().assertError(EmptyResultSetException::class.java)
        // Marking refuses marks already in use; KIZ takes the next id after the max
        val units = UnitUseCase(dao)
        assertEquals(listOf(true, false, true, false),
            listOf(units.isRfidInDb("E2004"), units.isRfidInDb("BC3"), units.isBarcodeInDb("BC3"), units.isBarcodeInDb("E2001")).map { it.blockingGet() })
        assertEquals(5L, units.getMaxId().blockingGet())
    }

    @Test
    fun markingSavesUnitPhotoCommentAndStatus() {
        val units = UnitUseCase(db.unitDao())
        // Marking saves the whole unit: a new tag, MOL and location, marked for upload
        val u = units.getAll().blockingGet().first { it.id == 2L }
        u.rfid = "E2002"; u.respPersonId = 1; u.newLocationId = 3; u.userId = 1; u.changed = 1
        units.updateItem(u).blockingAwait()
        assertEquals(listOf("E2002|BC2|2|3|1|1|1"), q("SELECT RFID,Barcode,LocationId,NewLocationId,RespPersonId,UserId,Changed FROM M3_UNIT WHERE Id=2"))
        assertEquals(listOf("0"), q("SELECT SUM(Changed) FROM M3_UNIT WHERE Id<>2"))
        val photos = PhotoUseCase(db.photoDao())
        photos.add(2, byteArrayOf(1, 2, 3), 1).blockingAwait()
        CommentUseCase(db.commentDao()).add(CommentEntity(2, "Unit", "scratched", 1, 1)).blockingAwait()
        units.updateUnitById(2, "24").blockingAwait()
        // The card / marking screen reads it all back in one go
        val m = EmbeddedUnitMarkingUseCase(db.unitDao()).getUnitMarkingEmbeddedById(2).blockingGet()
        assertEquals("E2002|24|Chair|Admin|Room A|scratched",
            listOf(m.rfid, m.customStatus, m.modelProduct?.name, m.modelMolPerson?.name, m.modelLocation?.name, m.modelComment?.text).joinToString("|"))
        assertArrayEquals(byteArrayOf(1, 2, 3), m.modelPhoto!!.single().image)
        assertEquals(listOf("2|Unit|1|1"), q("SELECT ObjId,ObjTypeName,UserId,Changed FROM M3_PHOTO"))
        photos.delete(2, "Unit", byteArrayOf(1, 2, 3)).blockingAwait()
        assertEquals(emptyList<String>(), q("SELECT * FROM M3_PHOTO"))
    }
}
