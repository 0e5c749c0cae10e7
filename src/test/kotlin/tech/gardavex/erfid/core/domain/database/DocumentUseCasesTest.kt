package tech.gardavex.erfid.core.domain.database

import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import tech.gardavex.erfid.core.domain.model.DocUnitDetailEntity
import tech.gardavex.erfid.core.domain.model.ObjectsDeletedEntity

@RunWith(RobolectricTestRunner::class)
class DocumentUseCasesTest : DbTest() {

    @Before
    fun seed() = sql(
        "INSERT INTO M3_DOCUMENT_TYPE VALUES (1,'Inventory',0),(2,'Selection',0),(3,'Check',0)",
        "INSERT INTO M3_DOCUMENT_PURPOSE VALUES (1,'Audit',0)",
        "INSERT INTO M3_DOCUMENT VALUES (100,'INV-1',NULL,1,1,0,NULL,NULL,0),(101,'SEL-2',NULL,2,NULL,0,NULL,NULL,0),(102,'CHK-3',NULL,3,NULL,0,NULL,NULL,0)",
        // DocId, UnitId, ProductId, Status, ReadDate, LocationId, NewLocationId, SequenceNumber, RFID, TID, UserId, Changed
        "INSERT INTO M3_DOC_UNIT_DETAIL VALUES (100,1,10,1,NULL,2,NULL,1,'E2001',NULL,NULL,0),(100,5,11,2,NULL,3,NULL,2,NULL,NULL,NULL,0)," +
            "(101,3,11,0,NULL,3,NULL,1,NULL,NULL,NULL,0),(101,4,11,0,NULL,3,NULL,2,NULL,NULL,NULL,0),(102,2,10,3,NULL,2,NULL,1,NULL,NULL,NULL,0)",
        "INSERT INTO M3_DOC_INVOICE_DETAIL VALUES (101,11,0,2,NULL,0),(101,10,0,1,NULL,0)",
    )

    @Test
    fun documentListFilterAndStatus() {
        val embedded = EmbeddedDocumentsUseCase(db.documentDao())
        // Without the location filter: every document, with its type, purpose and unit lines
        assertEquals(listOf("100:Inventory:Audit:[1, 5]", "101:Selection:null:[3, 4]", "102:Check:null:[2]"),
            embedded.getEmbeddedDocuments().blockingGet().map { d -> "${d.id}:${d.documentType?.name}:${d.documentPurpose?.name}:${d.docUnitDetail!!.map { it.unitId }}" })
        // With the filter on Room A: documents with unit lines there (not of status 3), then all type-3 documents
        val ids = DocUnitDetailUseCase(db.docUnitDetailDao()).getUniqueDocIds(listOf(2)).blockingGet() +
            DocumentUseCase(db.documentDao()).getUniqueDocIds().blockingGet()
        assertEquals(listOf(100L, 102L), ids)
        assertEquals(listOf("INV-1", "CHK-3"), embedded.getEmbeddedDocumentsByIds(ids).blockingGet().map { it.refNum })
        // Closing a document changes only its status
        DocumentUseCase(db.documentDao()).updateDocument(101, 4).blockingAwait()
        assertEquals(listOf("100|0", "101|4", "102|0"), q("SELECT Id,Status FROM M3_DOCUMENT ORDER BY Id"))
    }

    @Test
    fun inventoryLinesKizAndMarkingFromDocument() {
        val lines = EmbeddedDocUnitDetailUseCase(db.docUnitDetailDao())
        // A line whose unit has no RFID and no barcode shows status 0; unit, product and location are joined
        assertEquals(listOf("1:1:E2001:Chair:Room A", "5:0:null:Desk:Room B"),
            lines.getEmbeddedByDocId(100).blockingGet().map { "${it.unitId}:${it.status}:${it.modelUnit?.rfid}:${it.modelUnit?.modelProduct?.name}:${it.modelLocation?.name}" })
        // Document inventory tree: Room A green (found), Room B mixed (its only line has status 0)
        assertEquals(listOf("STATUS_NONE", "STATUS_GREEN", "STATUS_RAINBOW", "STATUS_NONE"),
            LocationUseCase(db.locationDao()).getTreeLocationItemsDud(lines.getEmbeddedDudForLocation(100).blockingGet()).blockingGet().map { it.status.name })
        // KIZ: the written tag's status, TID and user go to that one line, marked for upload
        val details = DocUnitDetailUseCase(db.docUnitDetailDao())
        details.updateByDocIdUnitId(101, 3, 6, "TID3", 1).blockingAwait()
        assertEquals(listOf("3|6|TID3|1|1", "4|0|null|null|0"), q("SELECT UnitId,Status,TID,UserId,Changed FROM M3_DOC_UNIT_DETAIL WHERE DocId=101 ORDER BY UnitId"))
        // A surplus unit found during inventory gets its own line
        details.add(DocUnitDetailEntity(100, 3, 11, 5, "2024-01-01", 3, 2, null, "E2003", null, 1, 1)).blockingAwait()
        assertEquals(listOf("5|3|2|E2003|1"), q("SELECT Status,LocationId,NewLocationId,RFID,Changed FROM M3_DOC_UNIT_DETAIL WHERE DocId=100 AND UnitId=3"))
        // Marking opened from a document line loads that line with its unit
        val dud = EmbeddedDocUnitDetailPhotoUseCase(db.docUnitDetailDao()).getEmbeddedByUnitId(5).blockingGet()
        assertEquals("100:11:Desk", "${dud.docId}:${dud.productId}:${dud.modelUnit?.modelProduct?.name}")
    }

    @Test
    fun invoiceLinesAndClearing() {
        // Selection: one entry per invoice line with its product, its own unit lines and the product's units
        val edit = EmbeddedEditUseCase(db.docInvoiceDetailDao()).getEditEmbeddedById(101).blockingGet().sortedBy { it.productId }
        assertEquals(listOf("10:Chair:1:[]:[1, 2]", "11:Desk:2:[3, 4]:[3, 4, 5]"),
            edit.map { e -> "${e.productId}:${e.productModel?.name}:${e.quantityExternal}:${e.docUnitDetailList!!.map { it.unitId }}:${e.unit!!.map { it.id }}" })
        // Removing a line: its unit lines and the invoice line go, tombstones are left for the server
        DocUnitDetailUseCase(db.docUnitDetailDao()).delete(11, 101).blockingAwait()
        DocInvoiceDetailUseCase(db.docInvoiceDetailDao()).deleteById(11, 101).blockingAwait()
        ObjectsDeletedUseCase(db.objectsDeletedDao()).addList(listOf(
            ObjectsDeletedEntity(101, 3, null, null, null, "Doc_Unit_Detail"), ObjectsDeletedEntity(101, 11, null, null, null, "Doc_Invoice_Detail"))).blockingAwait()
        assertEquals(listOf("101|10"), q("SELECT DocId,ProductId FROM M3_DOC_INVOICE_DETAIL"))
        assertEquals(listOf("100|1", "100|5", "102|2"), q("SELECT DocId,UnitId FROM M3_DOC_UNIT_DETAIL ORDER BY DocId,UnitId"))
        assertEquals(listOf("101|3|Doc_Unit_Detail", "101|11|Doc_Invoice_Detail"), q("SELECT ObjId,ObjId0,ObjTypeName FROM M3_OBJECTS_DELETED ORDER BY ObjId0"))
    }
}
