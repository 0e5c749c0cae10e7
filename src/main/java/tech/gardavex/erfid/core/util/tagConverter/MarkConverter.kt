/*
 * Turns a barcode value or a TID into a decimal serial and passes it, with the other fields, to
 * TagConverter().createEpc.
 */
package tech.gardavex.erfid.core.util.tagConverter

class MarkConverter {
    fun generateEan13(
        typeRfid: String,
        filter: String,
        part: String,
        companyPrefix: String,
        itemReference: String,
        barcodeValue: String
    ): Epc? {
        var chosenCode = ""
        for (c in barcodeValue.toCharArray()) {
            if (c.isDigit()) {
                chosenCode += c
            } else {
                // A non-digit is replaced by its decimal character code, so 'A' adds "65".
                chosenCode += c.code
            }
        }

        // Keeps only the first 12 characters.
        if (chosenCode.length > 12) {
            chosenCode = chosenCode.substring(0).take(12)
        }

        return TagConverter().createEpc(typeRfid, filter, part, companyPrefix, itemReference, chosenCode)
    }

    fun generateTid(
        typeRfid: String,
        filter: String,
        part: String,
        companyPrefix: String,
        itemReference: String,
        tidValue: String,
    ): Epc? {
        val chosenCode = TidSerializator().getSerialDec(tidValue)
        return TagConverter().createEpc(typeRfid, filter, part, companyPrefix, itemReference, chosenCode)
    }
}
