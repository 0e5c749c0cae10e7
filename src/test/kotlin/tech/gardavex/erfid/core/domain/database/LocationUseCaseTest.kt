package tech.gardavex.erfid.core.domain.database

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import tech.gardavex.erfid.core.domain.model.LocationFilterSettingsEntity

@RunWith(RobolectricTestRunner::class)
class LocationUseCaseTest : DbTest() {

    @Test
    fun treeColouredByUnitsAtCurrentOrNewLocation() {
        val units = EmbeddedUnitOsUseCase(db.unitDao()).getOsForLocation().blockingGet()
        val tree = LocationUseCase(db.locationDao()).getTreeLocationItemsOs(units).blockingGet()
        // Room A: found + not found; Room B: not found only; Room C: a unit moved there (NewLocationId)
        assertEquals(listOf("1:null:true:Warehouse:STATUS_NONE", "2:1:false:Room A:STATUS_RAINBOW", "3:1:false:Room B:STATUS_RED", "4:1:false:Room C:STATUS_GREEN"),
            tree.map { "${it.id.id}:${it.parentId.parentId}:${it.hasChildren}:${it.name.name}:${it.status}" })
    }

    @Test
    fun storageMarksDocumentLocationsAndFilter() {
        val locations = LocationUseCase(db.locationDao())
        // Storage: a location gets its RFID and/or barcode; the others keep theirs
        locations.updateRfidBarcode(3, "L3", "B-L3").blockingAwait()
        locations.updateRfid(4, "L4").blockingAwait()
        locations.updateBarcode(2, "B-2").blockingAwait()
        assertEquals(listOf("1|null|null", "2|L2|B-2", "3|L3|B-L3", "4|L4|null"), q("SELECT Id,RFID,Barcode FROM M3_LOCATION ORDER BY Id"))
        assertEquals(listOf("Room B:L3", "Room C:L4"), locations.getLocationsByIds(listOf(3, 4)).blockingGet().map { "${it.name}:${it.rfid}" })
        // A document's own location (M3_DOC_LOCATION) decides where its inventory opens
        sql("INSERT INTO M3_DOCUMENT VALUES (100,'INV-1',NULL,1,NULL,0,NULL,NULL,0),(101,'INV-2',NULL,1,NULL,0,NULL,NULL,0)",
            "INSERT INTO M3_DOC_LOCATION VALUES (100,3,0),(101,2,0)")
        assertEquals(listOf(3L), locations.getItemsByDocId(100).blockingGet().map { it.id })
        // Location filter settings: add, remove, list
        val filter = LocationFilterSettingsUseCase(db.locationFilterSettingsDao())
        listOf(4L, 2L, 3L).forEach { filter.add(LocationFilterSettingsEntity(it, "x$it")).blockingAwait() }
        filter.deleteById(4).blockingAwait()
        assertEquals(listOf(2L, 3L), filter.getItems().blockingGet().map { it.id })
    }
}
