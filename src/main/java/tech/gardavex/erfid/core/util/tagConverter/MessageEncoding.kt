/*
 * Builds a fixed-layout text message around one tag record, using zero-padded numbers and
 * NUL-padded text fields.
 */
package tech.gardavex.erfid.core.util.tagConverter

import java.util.UUID

class MessageEncoding {

    companion object {
        private const val MESSAGE_TYPE = "02"
        private const val RECORD_COUNT = "00001"
    }

    fun encode(recordLength: Int, deviceSerial: String, isRfid: Boolean, tag: String): String {
        // The fields before the tag add up to 256 characters (5+2+36+40+2+5+5+161), and 4 is the
        // trailing field. For recordLength 100 this gives "00360".
        val headerToEncode = 256 + 4 + recordLength

        val sb = java.lang.StringBuilder()
        sb.append(headerToEncode.toString().padStart(5, '0'))
        sb.append(MESSAGE_TYPE)
        sb.append(UUID.randomUUID())
        // padEnd never truncates, so a serial longer than 40 characters, or a tag longer than
        // recordLength, makes the message longer than the length written in its header.
        sb.append(deviceSerial.padEnd(40, Char(0)))
        sb.append((if (isRfid) 2 else 1).toString().padStart(2, '0'))
        sb.append(RECORD_COUNT)
        sb.append((4 + recordLength).toString().padStart(5, '0'))
        sb.append("".padEnd(161, Char(0)))
        sb.append(tag.padEnd(recordLength, Char(0)))
        sb.append("0".padStart(4, ' '))

        return sb.toString()
    }
}
