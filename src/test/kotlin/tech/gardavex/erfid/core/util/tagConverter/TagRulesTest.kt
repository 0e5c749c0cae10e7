/*
 * Pins the tag encoding rules: SGTIN-96 fields to hex and GTIN and back, the range checks that
 * reject values, EPC serials built from barcodes and TIDs, TID serial extraction per vendor, the
 * bit and hex helpers, and the fixed-width message frame. Each test builds its own converter
 * objects, so the tests share no state. The same gs1Hex string is both the expected encoding and
 * the decoding input, so the encode and decode tests check each other.
 */
package tech.gardavex.erfid.core.util.tagConverter

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Test
import tech.gardavex.erfid.core.base.exceptions.CompanyPrefixItemReferenceException
import tech.gardavex.erfid.core.base.exceptions.HexException
import tech.gardavex.erfid.core.base.exceptions.LengthException
import tech.gardavex.erfid.core.base.exceptions.PartitionException
import tech.gardavex.erfid.core.base.exceptions.TidHeaderException
import tech.gardavex.erfid.core.base.exceptions.TidLengthException
import tech.gardavex.erfid.core.base.exceptions.TidNoMonzaException
import tech.gardavex.erfid.core.base.exceptions.TidNoVendorException

/** The tag rules that the KIZ, write and sync-tags jobs rest on. */
class TagRulesTest {

    // GS1 EPC Tag Data Standard example: urn:epc:tag:sgtin-96:3.0614141.812345.6789
    private val gs1Hex = "3074257BF7194E4000001A85"

    @Test
    fun sgtin96EncodesFieldsToHexAndGtin() {
        // Arguments are filter, partition, company prefix, item reference and serial.
        val tag = Sgtin96("3", "5", "0614141", "812345", "6789")
        assertEquals(gs1Hex, tag.hex)
        // The GTIN takes the first item-reference digit, 8, as its leading digit, then the prefix,
        // the other five item-reference digits and a check digit.
        assertEquals("80614141123458", tag.gtin)
        assertEquals("urn:epc:tag:sgtin-96:3.0614141.812345.6789", tag.getEpc())
        assertEquals("(01)80614141123458(21)6789", tag.getGs1())
    }

    @Test
    fun sgtin96DecodesHexBackToFields() {
        // Lowercase hex is accepted, and hex is read back in uppercase.
        val tag = Sgtin96(gs1Hex.lowercase())
        assertEquals(gs1Hex, tag.hex)
        assertEquals("3", tag.getFilter())
        assertEquals("5", tag.getPartition())
        assertEquals("0614141", tag.getComprefix())
        assertEquals("812345", tag.getItemRef())
        assertEquals("6789", tag.serialEpc)
        assertEquals("80614141123458", tag.gtin)
    }

    @Test
    fun sgtin96FromGtinUsesFilterZero() {
        val tag = Sgtin96().apply { sgtin96("80614141123458", "6789", 7) }
        // Matches gs1Hex except for the filter field, which is now 0.
        assertEquals("3014257BF7194E4000001A85", tag.hex)
    }

    @Test
    fun sgtin96RejectsValuesThatDoNotFit() {
        // Partition 7 is out of range.
        assertThrows(PartitionException::class.java) { Sgtin96("3", "7", "0614141", "812345", "1") }
        // 274877906944 is 2^38, one more than the largest 38-bit serial.
        assertThrows(LengthException::class.java) { Sgtin96("3", "5", "0614141", "812345", "274877906944") }
        // A hex string much shorter than 24 digits is rejected by length.
        assertThrows(LengthException::class.java) { Sgtin96("30742") }
        // 1000000 fits the 20 bits of partition 6 but has more than its 6 digits
        assertThrows(CompanyPrefixItemReferenceException::class.java) { Sgtin96("1", "6", "1000000", "1", "1") }
    }

    @Test
    fun markConverterBuildsEpcFromBarcodeAndTid() {
        val converter = MarkConverter()
        // digits kept, letters become their char codes, only the first 12 digits stay
        assertEquals("651", converter.generateEan13(SGTIN_96, "1", "5", "0614141", "812345", "A1")!!.serialEpc)
        // A 13-digit barcode keeps its first 12 digits, so the last digit 9 is dropped; the scheme
        // name with a leading space is still accepted.
        assertEquals("200000000001", converter.generateEan13(" sgtin-96", "1", "5", "0614141", "812345", "2000000000019")!!.serialEpc)
        // The TID path uses the same decimal serial that getSerialDec returns for nxpTid.
        assertEquals("240518168577", converter.generateTid(SGTIN_96, "1", "5", "0614141", "812345", nxpTid)!!.serialEpc)
        // Only the SGTIN-96 scheme builds a tag; other schemes give null.
        assertNull(converter.generateEan13(SSCC_96, "1", "5", "0614141", "812345", "1"))
        assertNull(TagConverter().createEpc("3174257BF7194E4000001A85"))
    }

    // NXP (E2806…): serial = header 111 + TID bits 61..95
    private val nxpTid = "E28068940000000000000001"

    @Test
    fun tidSerializatorReadsVendorSerials() {
        val tid = TidSerializator()
        assertEquals("240518168577", tid.getSerialDec(nxpTid))
        // 0x3800000001 is 111 followed by 35 bits ending in 1: 56 × 2^32 + 1 = 240518168577, the
        // decimal above.
        assertEquals("3800000001", tid.getSerialHEX(nxpTid))
        // Impinj Monza 6 (model 16): header 101, then 35 serial bits
        assertEquals("171798691840", tid.getSerialDec("E28011600000000000000000"))
        // The four failures are a wrong header, a TID too short, an unknown vendor code and an
        // unknown model.
        assertThrows(TidHeaderException::class.java) { tid.getSerialDec("E3806894000000000000000000") }
        assertThrows(TidLengthException::class.java) { tid.getSerialDec("E2806894") }
        assertThrows(TidNoVendorException::class.java) { tid.getSerialDec("E2999894000000000000000000") }
        assertThrows(TidNoMonzaException::class.java) { tid.getSerialDec("E28011FF000000000000000000") }
    }

    @Test
    fun epcBitHelpers() {
        val epc = Sgtin96()
        assertEquals("5", epc.binToInt("101"))
        // An empty bit string reads as 0 instead of failing.
        assertEquals("0", epc.binToInt(""))
        assertEquals("110", epc.intToBin("6"))
        assertEquals("00000110", epc.intToBin("6", 8))
        // 300 needs 9 bits; with the third argument true, a value wider than the width fails
        // instead of growing.
        assertThrows(LengthException::class.java) { epc.intToBin("300", 8, true) }
        // Each hex digit becomes four bits, so a3 gives 1010 0011.
        assertEquals("10100011", epc.hexToBin("a3"))
        assertEquals("5", epc.binToHex("101"))
        assertThrows(HexException::class.java) { epc.hexToBin("G1") }
    }

    @Test
    fun messageEncodingBuildsTheFixedWidthFrame() {
        val tag = "E2003412"
        val frame = MessageEncoding().encode(tag.length, "SN1", true, tag)
        // The frame is 260 characters plus the tag, so 268 for an eight-character tag, which is
        // also the value of its first five digits.
        assertEquals(260 + tag.length, frame.length)
        assertEquals("00268", frame.substring(0, 5))
        assertEquals("02", frame.substring(5, 7))
        assertEquals("SN1" + "\u0000".repeat(37), frame.substring(43, 83))
        // 00012 is the length of the trailing field: the eight-character tag plus four characters.
        assertEquals("02" + "00001" + "00012", frame.substring(83, 95))
        assertEquals("\u0000".repeat(161), frame.substring(95, 256))
        assertEquals(tag + "   0", frame.substring(256))
        // With the flag false the field at 83 is 01 instead of 02.
        assertEquals("01", MessageEncoding().encode(3, "", false, "123").substring(83, 85))
    }
}
