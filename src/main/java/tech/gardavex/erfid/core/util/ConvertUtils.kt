/*
 * Converts barcodes to 24-character padded forms, turns hex back into decimal text, and reformats
 * date strings.
 */
package tech.gardavex.erfid.core.util

import java.text.SimpleDateFormat

class ConvertUtils {

    // Left-pads with zeros to 24 characters; longer values are returned unchanged
    fun convertBarcodeToHex96bit(barcode: String): String =
        "0".repeat((24 - barcode.trim().toLong().toString(16).count()).coerceAtLeast(0)) + barcode.trim().toLong().toString(16)

    /**
     * Parses as a signed Long, so the hex must fit that range; padding zeros are harmless, e.g.
     * twenty-two zeros plus "ff" gives "255".
     */
    fun convertHex96bitToBarcode(hex: String): String = hex.toLong(16).toString()

    /**
     * Pads the trimmed text itself without converting it, e.g. "123" becomes 21 zeros plus "123".
     */
    fun convertBarcodeTo96bit(barcode: String): String =
        "0".repeat((24 - barcode.trim().count()).coerceAtLeast(0)) + barcode.trim()


    /**
     * Reads yyyy-MM-dd and writes MM.dd.yyyy; input not matching the first pattern makes parse
     * throw.
     */
    fun stringToDate(dateString:String):String{
        val newIss = SimpleDateFormat("yyyy-MM-dd").parse(dateString)
        return SimpleDateFormat("MM.dd.yyyy").format(newIss)
    }
}
