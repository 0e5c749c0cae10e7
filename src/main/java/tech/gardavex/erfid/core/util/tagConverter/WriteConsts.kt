/*
 * Declares top-level string constants: TID, EAN-13, the text in BAR_CODE, and EPC scheme names
 * such as SGTIN-96 and GIAI-202 that carry their bit length; the file holds no logic.
 */
package tech.gardavex.erfid.core.util.tagConverter

const val TID = "TID"
const val EAN_13 = "EAN-13"
const val BAR_CODE = "Штрих-код"
const val SGTIN_198 = "SGTIN-198"
const val SGTIN_96 = "SGTIN-96"
const val SSCC_96 = "SSCC-96"
const val GDTI_113 = "GDTI-113"
const val GDTI_96 = "GDTI-96"
const val GRAI_170 = "GRAI-170"
const val GRAI_96 = "GRAI-96"
const val GIAI_202 = "GIAI-202"
const val GIAI_96 = "GIAI-96"
const val SGLN_195 = "SGLN-195"
const val SGLN_96 = "SGLN-96"
const val GSRN_96 = "GSRN-96"
const val GID_96 = "GID-96"
const val DOD_96 = "DOD-96"
const val ADIVAR = "ADIVAR"
