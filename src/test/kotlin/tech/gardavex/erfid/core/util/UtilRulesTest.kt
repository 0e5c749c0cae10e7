/*
 * Checks date validation and elapsed-day rules, barcode and hex conversions, and the location tree
 * built from a flat list. setUp starts the app before each test, so date checks run with its time
 * zone setup. The tree test shares one LocationTreeModel between search, mark saving and
 * unchecking, so each step sees the node state left by the one before it.
 */
package tech.gardavex.erfid.core.util

import org.junit.Assert.*
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.experimental.LazyApplication
import org.threeten.bp.LocalDate
import tech.gardavex.erfid.core.startApp
import tech.gardavex.erfid.core.domain.model.locationTree.LocationTreeModel
import tech.gardavex.erfid.core.domain.model.locationTree.LocationTreeUi
import tech.gardavex.erfid.core.domain.model.locationTree.Node

/** ValidationUtil, ConvertUtils and LocationTreeUtil (runs with the app, which sets up ThreeTen's time zones). */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class UtilRulesTest {
    /**
     * One day in milliseconds: 86,400,000.
     */
    private val day = 24 * 3600 * 1000L

    @Before
    fun setUp() { startApp() }

    @Test
    fun datesAndAges() {
        val next = LocalDate.now().plusYears(1)
        // A month a year ahead is valid, shown by a null result.
        assertNull(ValidationUtil.isDateValid(next.year, next.monthValue))
        assertEquals(InvalidDateType.InThePast, ValidationUtil.isDateValid(2000, 1))
        // Month 13, month 0, year 1499 and a nine-digit year all give GeneralError rather than
        // InThePast.
        for ((year, month) in listOf(2030 to 13, 2030 to 0, 1499 to 6, 1_000_000_000 to 1))
            assertEquals(InvalidDateType.GeneralError, ValidationUtil.isDateValid(year, month))
        // the crash-report and log reminders fire only after more than 7 whole days
        val now = System.currentTimeMillis()
        assertTrue(ValidationUtil.isTimeGone(now - 8 * day, 7))
        // Eight days minus one hour is seven days and 23 hours, so only whole days count and the
        // reminder stays off.
        assertFalse(ValidationUtil.isTimeGone(now - 8 * day + 3600_000, 7))
        assertFalse(ValidationUtil.isTimeGone(now + day, 7))
        // A timestamp of 0, the epoch, counts as long gone.
        assertTrue(ValidationUtil.isTimeGone(0, 7))
    }

    @Test
    fun barcodeHexAndDateConversions() {
        val c = ConvertUtils()
        // the write screen's "Штрих-код" algorithm: the text itself, left-padded with 0 to 96 bits
        assertEquals("000000000004600000000001", c.convertBarcodeTo96bit(" 4600000000001 "))
        // An input of 25 characters, already longer than 24, is returned unchanged and not cut.
        assertEquals("1234567890123456789012345", c.convertBarcodeTo96bit("1234567890123456789012345"))
        // Here the barcode is read as a decimal number, written in hex and padded to 24 hex
        // digits; the next line reverses it.
        assertEquals("000000000000042f055db001", c.convertBarcodeToHex96bit("4600000000001"))
        assertEquals("4600000000001", c.convertHex96bitToBarcode(c.convertBarcodeToHex96bit("4600000000001")))
        assertEquals("05.17.2023", c.stringToDate("2023-05-17"))
        // A time part after the date is dropped, and both forms come out as month.day.year.
        assertEquals("05.17.2023", c.stringToDate("2023-05-17 10:11:12.0"))
    }

    @Test
    fun locationTreeBuildsSearchesAndStoresMarks() {
        // The list order and the self-parented Office check that buildTree does not depend on
        // parents coming first.
        val items = listOf(
            LocationTreeUi(id = 3, parentId = 1, hasChildren = true, name = "Shelf B"), // listed before its parent
            LocationTreeUi(id = 1, hasChildren = true, name = "Warehouse"),
            LocationTreeUi(id = 2, parentId = 2, name = "Office"), // its own parent: a top-level node
            LocationTreeUi(id = 4, parentId = 3, name = "Box b1", rfid = "E2", barcode = "111"),
        )
        val root = LocationTreeUtil.buildTree(items)
        assertEquals(listOf(1L, 2L), root.children.map { it.value.id })
        val warehouse = root.children[0]
        val shelf = warehouse.children.single()
        val box = shelf.children.single()
        // Levels start at 0 for top-level nodes and grow by one per generation.
        assertEquals(listOf(0, 1, 2), listOf(warehouse, shelf, box).map { it.value.level })
        assertTrue(root.children[1].children.isEmpty())

        val model = LocationTreeModel(root, items)
        // case-insensitive match; matches and their ancestors expand; indexes follow the flat list
        assertEquals(listOf(0, 3), LocationTreeUtil.startSearch("b", model).second)
        val state = { n: Node<LocationTreeUi> -> n.value.wasFound to n.value.isExpanded }
        // Warehouse is expanded only as an ancestor and is not marked found; Office, outside the
        // match, stays untouched.
        assertEquals(listOf(false to true, true to true, true to true, false to false), listOf(warehouse, shelf, box, root.children[1]).map(state))
        assertEquals(emptyList<Int>(), LocationTreeUtil.startSearch("", model).second)
        // An empty query returns no indexes and clears the wasFound flags left by the previous
        // search.
        assertTrue(listOf(warehouse, shelf, box).none { it.value.wasFound })

        // storage screen: a saved mark goes to the node with that id; an empty one keeps the old value
        LocationTreeUtil.findNodeInTree(4, root, LinkedHashSet(), rfid = "E2FF")
        assertEquals("E2FF" to "111", box.value.rfid to box.value.barcode)
        LocationTreeUtil.findNodeInTree(4, root, LinkedHashSet(), barcode = "4600000000001")
        assertEquals("E2FF" to "4600000000001", box.value.rfid to box.value.barcode)
        assertEquals(null to null, shelf.value.rfid to shelf.value.barcode)
        // The value is replaced by a copy, which is how node state is changed here.
        box.value = box.value.copy(isChecked = true)
        LocationTreeUtil.makeAllNodeUnchecked(model)
        assertFalse(box.value.isChecked)
    }
}
