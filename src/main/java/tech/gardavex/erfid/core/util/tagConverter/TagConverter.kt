/*
 * Finds the EPC scheme of a tag, either from the header byte of a hex string or from a scheme name
 * such as "SGTIN-96", and builds an Epc object for it. Both createEpc overloads map their input to
 * a TypeEPC value and build Sgtin96 only for SGTIN_96. Every other scheme returns null, even one
 * that is recognised. Hex input passes through hex8ToInt on its first two characters and then
 * through headerToCodingScheme.
 */
package tech.gardavex.erfid.core.util.tagConverter

import tech.gardavex.erfid.core.base.exceptions.HexException
import tech.gardavex.erfid.core.base.exceptions.LengthException

class TagConverter {
    enum class TypeEPC{
        GDTI_96,
        GSRN_96,
        DOD_96,
        SGTIN_96,
        SSCC_96,
        SGLN_96,
        GRAI_96,
        GIAI_96,
        GID_96,
        SGTIN_198,
        GRAI_170,
        GIAI_202,
        SGLN_195,
        GDTI_113,
        ADIVAR,
        UNKNOWN
    }

    /**
     * Only errors while reading the header turn into UNKNOWN; Sgtin96(hex) can still throw on a
     * wrong length or a bad partition.
     */
    fun createEpc(hex: String) : Epc? {
        return when(getSchemeFromHex(hex)) {
            TypeEPC.SGTIN_96 -> Sgtin96(hex)
            else->null
        }
    }


    fun createEpc(typeRfid: String, filter: String, part: String, companyPrefix: String, itemReference: String, serial: String) : Epc? {
        return when(getTypeEPCFromString(typeRfid)) {
            TypeEPC.SGTIN_96 -> Sgtin96(filter, part, companyPrefix, itemReference, serial)
            else->null
        }
    }

    private fun getSchemeFromHex(barcode: String): TypeEPC {
        try{
            // The first two hex characters are the 8-bit header; "30" becomes 0x30, which is
            // SGTIN_96. Any exception, such as a non-hex character, gives UNKNOWN.
            val bitsFromHex = hex8ToInt(barcode.substring(0).take(2))
            return headerToCodingScheme(bitsFromHex)
        }
        catch (e: Exception) {
            return TypeEPC.UNKNOWN
        }
    }

    private fun headerToCodingScheme(bitsFromHex: Int): TypeEPC {
        return when(bitsFromHex) {
            0x2C -> TypeEPC.GDTI_96
            0x2D -> TypeEPC.GSRN_96
            0x2F -> TypeEPC.DOD_96
            0x30 -> TypeEPC.SGTIN_96
            0x31 -> TypeEPC.SSCC_96
            0x32 -> TypeEPC.SGLN_96
            0x33 -> TypeEPC.GRAI_96
            0x34 -> TypeEPC.GIAI_96
            0x35 -> TypeEPC.GID_96
            0x36 -> TypeEPC.SGTIN_198
            0x37 -> TypeEPC.GRAI_170
            0x38 -> TypeEPC.GIAI_202
            0x39 -> TypeEPC.SGLN_195
            0x3A -> TypeEPC.GDTI_113
            0x3B -> TypeEPC.ADIVAR
            else -> TypeEPC.UNKNOWN
        }
    }

    private fun getTypeEPCFromString(stringTypeEPC: String): TypeEPC {
        // Matching ignores case and surrounding spaces, so " sgtin-96" matches; the names use
        // hyphens, while the enum uses underscores.
        return when(stringTypeEPC.uppercase().trim()) {
            "SGLN-96" -> TypeEPC.SGLN_96
            "SSCC-96" -> TypeEPC.SSCC_96
            "SGTIN-198" -> TypeEPC.SGTIN_198
            "SGLN-195" -> TypeEPC.SGLN_195
            "SGTIN-96" -> TypeEPC.SGTIN_96
            "GDTI-96" -> TypeEPC.GDTI_96
            "GIAI-96" -> TypeEPC.GIAI_96
            "GRAI-170" -> TypeEPC.GRAI_170
            "GRAI-96" -> TypeEPC.GRAI_96
            "GSRN-96" -> TypeEPC.GSRN_96
            "GIAI-202" -> TypeEPC.GIAI_202
            "GDTI-113" -> TypeEPC.GDTI_113
            "ADIVAR" -> TypeEPC.ADIVAR
            "DOD-96" -> TypeEPC.DOD_96
            "GID-96" -> TypeEPC.GID_96
            else -> TypeEPC.UNKNOWN
        }
    }

    private fun hex8ToInt(hexValue: String): Int {
        if(hexValue.length>8)
            throw LengthException()
        val value = hexValue.uppercase()
        var result = 0

        value.indices.forEach {
            val byte: Int
            // A digit maps to its char code minus 0x30 and a letter to its code minus 0x37, so 'A'
            // (0x41) gives 10.
            when(value.substring(it).take(1).toCharArray()[0]){
                in ('0'..'9') -> byte = value.substring(it).take(1).toCharArray()[0].code - 0x30
                in ('A'..'F') -> byte = value.substring(it).take(1).toCharArray()[0].code - 0x37
                else -> throw HexException()
            }
            // Each character shifts in 4 bits: "30" gives 3, then 0x30 = 48.
            result = (result shl 4) + byte
        }
        return result
    }

}
