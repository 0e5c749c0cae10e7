/*
 * Turns a TID hex string read from an RFID tag into a serial number, returned as uppercase hex or
 * as a decimal string. Both public methods go through getSerialBin. It requires at least 24 hex
 * digits, takes the vendor from getVendor and hands the TID to that vendor's routine. Each routine
 * expands the TID to bits with hexToBin and returns a 3-bit vendor header from vendorSerialHeaders
 * followed by 35 serial bits, and Impinj TIDs are further split by chip model. The two maps are
 * only read, so an instance keeps no state between calls.
 */
package tech.gardavex.erfid.core.util.tagConverter

import java.util.Locale
import tech.gardavex.erfid.core.base.exceptions.TidHeaderException
import tech.gardavex.erfid.core.base.exceptions.TidHexException
import tech.gardavex.erfid.core.base.exceptions.TidLengthException
import tech.gardavex.erfid.core.base.exceptions.TidLengthForVendorException
import tech.gardavex.erfid.core.base.exceptions.TidNoMonzaException
import tech.gardavex.erfid.core.base.exceptions.TidNoVendorException

class TidSerializator {
    /**
     * Keyed by the three hex digits after the E2 header; each vendor appears under two keys that
     * differ only in the first digit, 8 or 0.
     */
    private val vendorsMasks = hashMapOf(
        Pair("801", "Impinj"),
        Pair("001", "Impinj"),
        Pair("803", "Alien"),
        Pair("003", "Alien"),
        Pair("806", "NXP"),
        Pair("006", "NXP")
    )

    /**
     * Bit prefixes put in front of the 35 serial bits, found by looking a vendor name up among the
     * values, so an Impinj result starts with 101.
     */
    private val vendorSerialHeaders = hashMapOf(
        Pair("101", "Impinj"),
        Pair("110", "Alien"),
        Pair("111", "NXP")
    )

    fun getSerialHEX(tid: String): String {
        return binToHex(getSerialBin(tid)).uppercase(Locale.ROOT)
    }

    fun getSerialDec(tid: String): String {
        return binToInt(getSerialBin(tid))
    }

    /**
     * Length is checked before the vendor lookup, so every serialization routine receives at least
     * 96 bits and each substring start used below, the highest being 93, lies inside the bit
     * string.
     */
    private fun getSerialBin(tid: String): String {
        if (tid.length < 24)
            throw TidLengthException()
        return when (getVendor(tid)) {
            "Impinj" -> serializationImpinj(tid)
            "NXP" -> serializationNXP(tid)
            "Alien" -> serializationAlien(tid)
            else -> throw TidNoVendorException()
        }
    }

    private fun getVendor(tid: String): String {
        if (tid.length < 5) {
            throw TidLengthForVendorException()
        }
        if (tid.substring(0).take(2) != "E2") {
            throw TidHeaderException()
        }
        // For a TID starting E2801 the digits at positions 2 to 4 are 801, which gives Impinj; an
        // unknown code throws TidNoVendorException instead of returning a value.
        return if (tid.substring(2).take(3) in vendorsMasks) {
            vendorsMasks[tid.substring(2).take(3)].toString()
        } else {
            throw TidNoVendorException()
        }

    }

    private fun serializationAlien(tid: String): String {
        if (tid.length < 24)
            throw TidLengthException()
        val binTid = hexToBin(tid)
        var sernum = ""
        // Reverse lookup of the Alien header; the map holds one Alien entry, so index 0 is 110.
        val alien_header_num = vendorSerialHeaders.filterValues { it == "Alien" }.keys.toTypedArray()

        // The last 35 of the first 96 bits, positions 61 to 95, form the serial; take ignores any
        // hex digits past the 24th.
        sernum += alien_header_num[0] + binTid.substring(61).take(35)
        return sernum
    }

    private fun serializationNXP(tid: String): String {
        if (tid.length < 24) {
            throw TidLengthException()
        }
        val binTid = hexToBin(tid)
        var sernum = ""
        val nxpHdrNum = vendorSerialHeaders.filterValues { it == "NXP" }.keys.toTypedArray()
        // Same layout as Alien: header 111 plus bits 61 to 95.
        sernum += nxpHdrNum[0] + binTid.substring(61).take(35)
        return sernum
    }

    private fun serializationImpinj(tid: String): String {
        if (tid.length < 24)
            throw TidLengthException()
        val impinjHdrNum = vendorSerialHeaders.filterValues { it == "Impinj" }.keys.toTypedArray()
        var sernum = impinjHdrNum[0]
        // Hex digits 5 and 6 identify the chip model, so a TID starting E2801105 yields 10 and the
        // Monza 4 layout; an unlisted code throws TidNoMonzaException.
        when (tid.substring(5).take(2)) {
            "10" -> sernum += monza4Serialization(tid)
            "13" -> sernum += monza5Serialization(tid)
            "14", "15" -> sernum += monzaXSerialization(tid)
            "16", "17", "19" -> sernum += monza6Serialization(tid)
            else -> throw TidNoMonzaException()
        }

        return sernum
    }

    /**
     * Concatenates bits 85 to 95, 64 to 79 and 53 to 63, 38 bits in all, then drops the first
     * three so 35 remain.
     */
    private fun monza6Serialization(tid: String): String {
        return (hexToBin(tid).substring(85).take(11) + hexToBin(tid).substring(64)
            .take(16) + hexToBin(tid).substring(53).take(11)).substring(3).take(35)
    }

    private fun monza5Serialization(tid: String): String {
        // Bits 83 and 84 choose the layout. When both are 0, three zero bits are prepended and
        // removed again by substring(3), leaving the 8+15+3+1+8 = 35 selected bits. Otherwise
        // 11+16+2+9 = 38 bits are gathered and the leading three dropped.
        return if (hexToBin(tid).substring(83).take(2) == "00") {
            ("000" + hexToBin(tid).substring(85).take(8) + hexToBin(tid).substring(65)
                .take(15) + hexToBin(tid).substring(93).take(3) + hexToBin(tid).substring(64)
                .take(1) + hexToBin(tid).substring(56).take(8)).substring(3).take(35)
        }
        else {
            (hexToBin(tid).substring(85).take(11) + hexToBin(tid).substring(64)
                .take(16) + hexToBin(tid).substring(52).take(2) + hexToBin(tid).substring(55)
                .take(9)).substring(3).take(35)
        }
    }

    /**
     * Same 00 test as monza5Serialization; both branches gather 38 bits and cut the first three,
     * and the first branch again discards only its zero padding.
     */
    private fun monza4Serialization(tid: String): String {
        return if (hexToBin(tid).substring(83).take(2) == "00") {
            ("000" + hexToBin(tid).substring(85).take(8) + hexToBin(tid).substring(65)
                .take(15) + hexToBin(tid).substring(93).take(3) + hexToBin(tid).substring(64)
                .take(1) + hexToBin(tid).substring(54).take(4) + hexToBin(tid).substring(60)
                .take(4)).substring(3).take(35)
        }
        else {
            (hexToBin(tid).substring(85).take(11) + hexToBin(tid).substring(64)
                .take(16) + hexToBin(tid).substring(52).take(2) + hexToBin(tid).substring(59)
                .take(1) + hexToBin(tid).substring(54).take(4) + hexToBin(tid).substring(60)
                .take(4)).substring(3).take(35)
        }
    }

    /**
     * Picks the same bit fields as monza4Serialization for both values of bits 83 and 84.
     */
    private fun monzaXSerialization(tid: String): String {
        return if (hexToBin(tid).substring(83).take(2) == "00") {
            ("000" + hexToBin(tid).substring(85).take(8) + hexToBin(tid).substring(65)
                .take(15) + hexToBin(tid).substring(93).take(3) + hexToBin(tid).substring(64)
                .take(1) + hexToBin(tid).substring(54).take(4) + hexToBin(tid).substring(60)
                .take(4)).substring(3).take(35)
        }
        else {
            (hexToBin(tid).substring(85).take(11) + hexToBin(tid).substring(64)
                .take(16) + hexToBin(tid).substring(52).take(2) + hexToBin(tid).substring(59)
                .take(1) + hexToBin(tid).substring(54).take(4) + hexToBin(tid).substring(60)
                .take(4)).substring(3).take(35)
        }
    }

    /**
     * Each character becomes four bits: 'A' (code 65) gives 10, written 1010, and '3' gives 11,
     * padded to 0011. The input is uppercased first so lowercase digits pass, and any other
     * character throws TidHexException.
     */
    private fun hexToBin(hexValue: String): String {
        var hexVal = hexValue
        if (hexVal.isEmpty())
            return ""
        hexVal = hexVal.uppercase(Locale.ROOT)
        var newBinVal = ""

        for (i in hexVal.indices) {
            var bin = hexVal.toCharArray()[i].code
            if (bin in 48..57) {
                bin -= 48
            }
            else if (bin in 65..70) {
                bin -= 55
            }
            else {
                throw TidHexException()
            }
            var newBin = Integer.toBinaryString(bin)
            while (newBin.length < 4)
                newBin = "0$newBin"
            newBinVal += newBin
        }
        return newBinVal
    }

    /**
     * Left-pads with zeros to a multiple of four and converts each nibble on its own, so the
     * 38-bit serial becomes 40 bits and 10 hex digits; these come out lowercase until getSerialHEX
     * uppercases them.
     */
    private fun binToHex(binValue: String): String {
        var binVal = binValue
        while (binVal.length % 4 != 0)
            binVal = "0$binVal"
        var newHexVal = ""
        for (i in 0 until binVal.length / 4) {
            newHexVal += Integer.toHexString((binVal.substring(i * 4)).take(4).toInt(2))
        }
        return newHexVal
    }

    // Multiplies the decimal digit array by two in place, propagating the carry
    private fun umn(digits: IntArray, length: Int) {
        var carry = 0
        for (i in (length - 1) downTo 0) {
            digits[i] = digits[i] * 2 + carry
            carry = digits[i] / 10
            digits[i] %= 10
        }
    }

    /**
     * Builds the decimal value digit by digit without a numeric type. For each bit, most
     * significant first, the array is doubled and the bit added to the last digit, so for 101 the
     * last digit goes 1, 2, 5. Three bits never add a full decimal digit, so bin.length/3 + 2
     * slots hold the result, 14 for the 38-bit serial.
     */
    private fun binToInt(bin: String): String {
        val digits = IntArray(bin.length / 3 + 2)
        for (i in digits.indices) {
            digits[i] = 0
        }
        for (i in bin.indices) {
            umn(digits, digits.size)
            if (bin[i] == '1') {
                digits[digits.size - 1] += 1
            }
        }
        // Leading zeros are skipped, and an empty or all-zero input gives 0.
        var res = ""
        var isDigitStart = false
        for (i in digits.indices) {
            if (!isDigitStart && digits[i] > 0)
                isDigitStart = true
            if (isDigitStart)
                res += digits[i]
        }
        if (res == "")
            return "0"
        return res
    }
}
