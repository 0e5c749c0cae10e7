/*
 * Converts between decimal, binary and hex numbers held as strings, working digit by digit so that
 * values of any length can be handled without a numeric type limiting them. binToInt doubles a
 * decimal digit array once per bit, intToBin halves decimal digits and collects the remainders as
 * bits, and the hex helpers map each hex digit to four bits. Subclasses supply the hex, header,
 * serialEpc and gtin values. No state is kept between calls.
 */
package tech.gardavex.erfid.core.util.tagConverter

import tech.gardavex.erfid.core.base.exceptions.HexException
import tech.gardavex.erfid.core.base.exceptions.LengthException

abstract class Epc {

    abstract val hex: String
    abstract val header: String
    abstract val serialEpc: String
    abstract val gtin: String

    /**
     * Each bit adds at most about 0.3 decimal digits, so length/3 + 2 slots always holds the
     * result. Example "101": 0→1, then 2, then 5, giving "5".
     */
    fun binToInt(bin: String): String {
        val digits = IntArray(bin.length / 3 + 2) { 0 }

        for (c in bin) {
            doubleDigits(digits, digits.size)
            if (c == '1') {
                digits[digits.size - 1]++
            }
        }

        // Despite its name, this flag becomes true once the first nonzero digit is seen, and from
        // then on every digit is kept.
        var isLeadingZero = false
        var result = ""
        for (i in digits.indices) {
            if (!isLeadingZero && digits[i] > 0) isLeadingZero = true
            if (isLeadingZero) {
                result += digits[i].toString()
            }
        }

        // An empty or all-zero input yields "0".
        if (result.isEmpty()) result = "0"
        return result
    }

    /**
     * With hard set, a result longer than len throws LengthException; otherwise an oversized
     * result comes back unpadded and untruncated.
     */
    fun intToBin(decim: String, len: Int, hard: Boolean): String {
        val result = intToBin(decim)
        if (result.length > len && hard) {
            throw LengthException()
        }

        var newRes = result
        while (newRes.length < len) {
            newRes = "0$newRes"
        }

        return newRes
    }

    fun intToBin(decim: String, len: Int): String {
        val result = intToBin(decim)

        var newRes = result
        while (newRes.length < len) {
            newRes = "0$newRes"
        }

        return newRes
    }

    fun intToBin(decim: String): String {
        if (decim.isEmpty()) return ""

        // Every decimal digit is below 16, so four bits per digit is always enough room.
        val maxDigits = decim.length * 4
        var result = ""
        val bits = IntArray(maxDigits)

        // Decimal digits, least significant first
        val digits = IntArray(decim.length)
        for (i in digits.indices)
            // A non-digit character makes toInt throw NumberFormatException.
            digits[i] = decim.substring(digits.size - i - 1).take(1).toInt()

        // Repeatedly halve the decimal number, collecting the remainders as bits
        var needMore = true
        var power = 0
        while (needMore) {
            val leastDig = digits[0]
            // Checks whether the number is odd. If it is, the bit is recorded and the number is
            // made even, so the halving below is exact.
            if (leastDig - leastDig / 2 * 2 == 1) {
                bits[power] = 1
                digits[0]--
            }

            needMore = false
            for (i in digits.size - 1 downTo 1) {
                val value = digits[i]
                if (value - value / 2 * 2 == 1) {
                    // An odd higher digit gives 10 to the next lower place before halving, which
                    // can push that place above 9 for a while. Example "6": bits 0,1,1 come out
                    // and are read back as "110".
                    digits[i]--
                    digits[i - 1] += 10
                }

                digits[i] = digits[i] / 2
                if (digits[i] != 0 && !needMore) {
                    needMore = true
                }
            }

            digits[0] = digits[0] / 2
            if (digits[0] != 0 && !needMore) {
                needMore = true
            }

            power++
        }

        // Bits were gathered least significant first, so they are read in reverse. Input "0" runs
        // once and gives "0".
        for (i in power - 1 downTo 0) {
            result += bits[i].toString()
        }

        return result
    }

    // Doubles the decimal number held digit by digit in the array, in place
    private fun doubleDigits(digits: IntArray, size: Int) {
        var take = 0
        // Runs from the least significant end, and each place takes the carry from the place below
        // it.
        for (j in size - 1 downTo 0) {
            digits[j] = 2 * digits[j] + take
            take = digits[j] / 10
            digits[j] = mod(digits[j], 10)
        }
    }

    fun add0(s: String, toLength: Int): String {
        var string = s
        while (string.length < toLength) {
            string = "0$string"
        }

        return string
    }

    fun hexToBin(value: String): String {
        if (value.isEmpty()) return ""

        var result = ""
        val uValue = value.uppercase()

        for (i in uValue.indices) {
            val cur = uValue.toCharArray()[i].code

            // After uppercasing, codes 48..57 are '0'..'9' and 65..70 are 'A'..'F'; any other
            // character throws HexException.
            val digit = if (cur in 48..57) {
                cur - 48
            } else if (cur in 65..70) {
                cur - 55
            } else {
                throw HexException()
            }

            var binaryDig = digit.toString(2)
            while (binaryDig.length < 4) binaryDig = "0$binaryDig"

            result += binaryDig
        }

        return result
    }

    fun mod(a: Int, b: Int): Int {
        return a - a / b * b
    }

    fun binToHex(value: String): String {
        var result = ""
        var newValue = value
        // Pads on the left to a multiple of four bits. Example: "101" becomes "0101", which gives
        // "5". Letters come out lowercase.
        while (mod(newValue.length, 4) != 0) newValue = "0$newValue"
        val parts = newValue.length / 4

        for (i in 0 until parts) {
            val binaryStr = newValue.substring(i * 4).take(4)
            result += binaryStr.toInt(2).toString(16)
        }

        return result
    }
}
