/*
 * Holds one SGTIN-96 tag value in three linked views: a 24-character hex string, EPC bit fields
 * (filter, partition, company prefix, item reference, serial) and GS1 bit fields (14-digit GTIN
 * and serial). Each sgtin96 overload fills one view, and a from* routine then derives the other
 * two. fromHex parses the hex into EPC fields and then builds GS1, fromEpc packs the hex and then
 * builds GS1, and fromGs1 builds the EPC fields and then packs the hex. All views share mutable
 * string fields, so a setter changes only its own field and nothing is recomputed until an sgtin96
 * overload runs again. Instances pass between Android components as Parcelable.
 */
package tech.gardavex.erfid.core.util.tagConverter

import android.os.Parcel
import android.os.Parcelable

import tech.gardavex.erfid.core.base.exceptions.CompanyPrefixException
import tech.gardavex.erfid.core.base.exceptions.CompanyPrefixItemReferenceException
import tech.gardavex.erfid.core.base.exceptions.LengthException
import tech.gardavex.erfid.core.base.exceptions.PartitionException

/**
 * Field widths in bits are header 8, filter 3, partition 3, company prefix plus item reference 44
 * and serial 38, which makes 96 bits, or 24 hex characters.
 */
class Sgtin96 : Epc, Parcelable{
    /**
     * Bit form of header 0x30, the value TagConverter maps to SGTIN_96; toHexFromEpc puts it in
     * front of every packed hex string.
     */
    override var header = "00110000"
    private var hexLength = 24
    private var gtinLength = 14
    private var filterBits = ""
    private var hexStr = ""
    private var partitionBits = ""
    private var comprefixBits = ""
    /**
     * Company prefix digit count on the EPC side, taken from the partition; it stays -1 until a
     * partition has been read.
     */
    private var comprefixLen = -1
    private var itemRefBits = ""
    private var serialNumBits = ""
    private var gtinBits = ""
    private var serialBits = ""
    /**
     * Company prefix digit count on the GS1 side; toGs1FromEpc copies comprefixLen into it, and
     * toEpcFromGs1 copies it back.
     */
    private var companyPrefixLen = -1

    constructor() : super(){}

    /**
     * Reads values in the same order writeToParcel writes them, so changing one side alone shifts
     * every later value. The prefix lengths are not in the parcel and are rebuilt as 12 -
     * partition; for example, partition 5 gives 7 digits.
     */
    constructor(parcel: Parcel) : this() {
        header = parcel.readString().toString()
        hexLength = parcel.readInt()
        gtinLength = parcel.readInt()
        filterBits = parcel.readString().toString()
        hexStr = parcel.readString().toString()
        partitionBits = parcel.readString().toString()
        comprefixBits = parcel.readString().toString()
        itemRefBits = parcel.readString().toString()
        serialNumBits = parcel.readString().toString()
        gtinBits = parcel.readString().toString()
        serialBits = parcel.readString().toString()
        if (partitionBits.isNotEmpty()) {
            comprefixLen = 12 - partitionBits.toInt(2)
            companyPrefixLen = comprefixLen
        }
    }

    /**
     * sgtin96 reassigns these fields from the same arguments, checks them and then derives the hex
     * and GS1 views.
     */
    constructor(filter: String, part: String, company: String, itemref: String, serial: String) : this() {
        this.filterBits = filter
        this.partitionBits = part
        this.comprefixBits = company
        this.itemRefBits = itemref
        this.serialBits = serial
        sgtin96(filter, part, company, itemref, serial)
    }


    constructor(hex: String) : this(){
        this.hexStr = hex
        sgtin96(hex)
    }

    override val hex: String
        get() = this.hexStr

    /**
     * Checks the length and upper-cases the value but does not parse it as sgtin96(hex) does, so
     * the EPC and GS1 fields keep their old values.
     */
    fun setHex(value: String) {
        if(value.length != hexLength)
            throw LengthException()
        this.hexStr = value.uppercase()
    }
    

    fun getFilter(): String {
        return binToInt(filterBits)
    }

    /**
     * The bit width is the current length of filterBits, so this field must already have been
     * filled by a constructor or a parse.
     */
    fun setFilter(value: String): String {
        this.filterBits = intToBin(value, filterBits.length, true)
        return this.filterBits
    }

    
    fun getPartition(): String {
        return binToInt(partitionBits)
    }

    /**
     * Partition p (0..6) gives a company prefix of 12 - p digits, and the prefix and item
     * reference bit widths always sum to 44. The existing bit strings are cut with takeLast, which
     * keeps the rightmost characters.
     */
    fun setPartition(value: String) {
        this.partitionBits = intToBin(value, partitionBits.length, true)
        val partitionInt = partitionBits.toInt(2)
        val comprefixBitlen : Int
        val itemRefBitlen: Int
        when (partitionInt) {
            0 -> {
                comprefixBitlen = 40
                comprefixLen = 12
                itemRefBitlen = 4
            }
            1 -> {
                comprefixBitlen = 37
                comprefixLen = 11
                itemRefBitlen = 7
            }
            2 -> {
                comprefixBitlen = 34
                comprefixLen = 10
                itemRefBitlen = 10
            }
            3 -> {
                comprefixBitlen = 30
                comprefixLen = 9
                itemRefBitlen = 14
            }
            4 -> {
                comprefixBitlen = 27
                comprefixLen = 8
                itemRefBitlen = 17
            }
            5 -> {
                comprefixBitlen = 24
                comprefixLen = 7
                itemRefBitlen = 20
            }
            6 -> {
                comprefixBitlen = 20
                comprefixLen = 6
                itemRefBitlen = 24
            }
            else -> {
                throw PartitionException()
            }
        }
        this.comprefixBits = add0(this.comprefixBits, comprefixBitlen).substring(0).takeLast(comprefixBitlen)
        this.itemRefBits = add0(this.itemRefBits, itemRefBitlen).substring(0).takeLast(itemRefBitlen)
    }


    fun getComprefix(): String {
        return add0(binToInt(comprefixBits), comprefixLen)
    }

    fun setComprefix(value : String) {
        comprefixBits = intToBin(value, comprefixBits.length, true)
    }

    fun getItemRef() : String {
        // The GTIN's 14 digits are the indicator, the prefix, the item reference and one check
        // digit, so the item reference field has 13 - comprefixLen digits; a 7-digit prefix leaves
        // 6.
        return add0(binToInt(itemRefBits),gtinLength - 1 - comprefixLen)
    }

    fun setItemRef(value: String) {
        itemRefBits = intToBin(value, itemRefBits.length, true)
    }

    override val serialEpc: String
        get() = binToInt(serialNumBits)

    fun setSerialEpc(value: String) {
        this.serialNumBits = intToBin(value, serialNumBits.length, true)
    }

    override val gtin: String
        get() = add0(binToInt(gtinBits),gtinLength)

    fun setGtin(value: String) {
        this.gtinBits = intToBin(value, gtinBits.length, true)
    }

    fun getSerialGs1(): String{
        return binToInt(serialBits)
    }

    fun setSerialGs1(value: String) {
        this.serialBits = intToBin(value, serialBits.length, true)
    }

    fun getCompanyPrefixLengthInGTIN(): Int {
        return this.companyPrefixLen
    }

    /**
     * Accepts 6 through 12, the prefix lengths that the partition table covers.
     */
    fun setCompanyPrefixLengthInGTIN(value: Int) {
        if(!(6 <= value && value < 13))
            throw CompanyPrefixException()
        this.companyPrefixLen = value
    }

    fun sgtin96() {
        // The default tag is header 30 followed by all zero bits, so it parses as filter 0,
        // partition 0 (a 12-digit prefix) and a zero prefix, item reference and serial.
        this.hexStr = "300000000000000000000000"
        fromHex()
    }

    fun sgtin96(hex: String) {
        if(hex.length != hexLength)
            throw LengthException()
        this.hexStr = hex.uppercase()
        fromHex()
    }

    fun sgtin96(filter: String, part: String, company: String, itemref: String, serial: String) {
        // Each field is encoded at a fixed width and its length is checked against that width
        // before it is used.
        filterBits = intToBin(filter, 3)
        if(filterBits.length != 3)
            throw LengthException()
        partitionBits=intToBin(part, 3)
        if(partitionBits.length != 3)
            throw LengthException()
        // The check uses the decimal argument; if part is not an integer, toInt throws
        // NumberFormatException.
        if(part.toInt() > 6 || part.toInt() < 0)
            throw PartitionException()
        val partitionInt = partitionBits.toInt(2)
        val compPrefBitlen : Int
        val itemRefBitlen: Int
        // setPartition and toEpcFromHex use the same table, and toEpcFromGs1 holds its reverse, so
        // all four must change together.
        when (partitionInt) {
            0 -> {
                compPrefBitlen = 40
                comprefixLen = 12
                itemRefBitlen = 4
            }
            1 -> {
                compPrefBitlen = 37
                comprefixLen = 11
                itemRefBitlen = 7
            }
            2 -> {
                compPrefBitlen = 34
                comprefixLen = 10
                itemRefBitlen = 10
            }
            3 -> {
                compPrefBitlen = 30
                comprefixLen = 9
                itemRefBitlen = 14
            }
            4 -> {
                compPrefBitlen = 27
                comprefixLen = 8
                itemRefBitlen = 17
            }
            5 -> {
                compPrefBitlen = 24
                comprefixLen = 7
                itemRefBitlen = 20
            }
            6 -> {
                compPrefBitlen = 20
                comprefixLen = 6
                itemRefBitlen = 24
            }
            else -> {
                throw PartitionException()
            }
        }
        comprefixBits = intToBin(company, compPrefBitlen)
        itemRefBits = intToBin(itemref, itemRefBitlen)
        if(comprefixBits.length + itemRefBits.length != 44)
            throw LengthException()
        serialNumBits = intToBin(serial, 38)
        if(serialNumBits.length != 38)
            throw LengthException()
        // The decimal value of each field must fit its digit count; partition 5, for example,
        // allows 7 prefix digits and 6 item reference digits.
        if(binToInt(comprefixBits).length > comprefixLen)
            throw CompanyPrefixItemReferenceException()
        if(binToInt(itemRefBits).length > gtinLength - 1 - comprefixLen)
            throw CompanyPrefixItemReferenceException()
        fromEpc()
    }

    fun sgtin96(gtin: String, serial: String, comppreflen: Int) {
        // The GTIN is encoded before the length check, so the check measures the caller's digit
        // string, which may have at most 14 characters.
        this.gtinBits = intToBin(gtin)
        if(gtin.length > gtinLength)
            throw LengthException()
        this.serialBits = intToBin(serial)
        if(serialBits.length > 38)
            throw LengthException()
        if(!(6 <= comppreflen && comppreflen < 13))
            throw CompanyPrefixException()
        // Must be stored before fromGs1, because toEpcFromGs1 reads it to choose the partition.
        this.companyPrefixLen = comppreflen
        fromGs1()
    }

    /**
     * The hex and the GS1 fields are both built from the EPC fields, so these two calls could run
     * in either order.
     */
    private fun fromEpc() {
        toHexFromEpc()
        toGs1FromEpc()
    }

    /**
     * The EPC fields must exist before toHexFromEpc packs them, so the order of these calls
     * matters.
     */
    private fun fromGs1() {
        toEpcFromGs1()
        toHexFromEpc()
    }

    /**
     * toGs1FromEpc reads the EPC fields that toEpcFromHex fills, so the parse must come first.
     */
    private fun fromHex() {
        toEpcFromHex()
        toGs1FromEpc()
    }

    fun getEpc(): String {
        // The tag URI joins filter, prefix, item reference and serial with dots; getPureEpc gives
        // the same value without the filter.
        return "urn:epc:tag:sgtin-96:${binToInt(filterBits)}." + add0(binToInt(comprefixBits),comprefixLen) + "." + add0(binToInt(itemRefBits), gtinLength - 1 - comprefixLen) + "." + binToInt(
            serialNumBits
        )
    }

    fun getPureEpc(): String {
        return "urn:epc:id:sgtin:" + add0(binToInt(comprefixBits),comprefixLen) + "." + add0(binToInt(itemRefBits), gtinLength - 1-comprefixLen) + "." + binToInt(
            serialNumBits)
    }

    fun getGs1(): String {
        // Builds the GS1 element string: application identifier (01) with the 14-digit GTIN, then
        // (21) with the serial.
        return "(01)${add0(binToInt(gtinBits),gtinLength)}(21)${binToInt(serialBits)}"
    }

    // GS1 check digit over the first 13 digits
    private fun findSum(num: String): String {
        // Every character must be a decimal digit, or toInt throws.
        val numArray = IntArray(num.length) {
            num.substring(it).take(1).toInt()
        }
        // Digits at even indices are weighted 3 and those at odd indices 1, and the result is (10
        // - total mod 10) mod 10. For 1234567890123, 3*29 + 22 = 109, so the check digit is 1.
        // Input shorter than 13 digits makes the indexing throw.
        return (10 - (3 * (numArray[0] + numArray[2] + numArray[4] + numArray[6] + numArray[8] + numArray[10] + numArray[12]) + (numArray[1] + numArray[3] + numArray[5] + numArray[7] + numArray[9] + numArray[11])).mod(10)).mod(10).toString()
    }

    private fun toEpcFromHex() {
        // Bit layout: header 0-7, filter 8-10, partition 11-13, prefix from bit 14 for
        // compPrefBitlen bits, item reference right after it, and serial from bit 58 (14 + 44) for
        // 38 bits.
        val hexBinStr = hexToBin(hexStr)
        val filterStart = 8
        filterBits = hexBinStr.substring(filterStart).take(3)
        val partitionStart = filterStart + 3
        partitionBits = hexBinStr.substring(partitionStart).take(3)
        // Three bits can hold 7, which the table has no row for, so that value is rejected here.
        if(partitionBits.toInt(2) > 6 || partitionBits.toInt(2) < 0)
            throw PartitionException()
        val serialNumStart = 58
        serialNumBits=hexBinStr.substring(serialNumStart).take(38)
        val compPrefBitlen : Int
        val itemRefBitlen: Int
        when (partitionBits.toInt(2)) {
            0 -> {
                compPrefBitlen = 40
                comprefixLen = 12
                itemRefBitlen = 4
            }
            1 -> {
                compPrefBitlen = 37
                comprefixLen = 11
                itemRefBitlen = 7
            }
            2 -> {
                compPrefBitlen = 34
                comprefixLen = 10
                itemRefBitlen = 10
            }
            3 -> {
                compPrefBitlen = 30
                comprefixLen = 9
                itemRefBitlen = 14
            }
            4 -> {
                compPrefBitlen = 27
                comprefixLen = 8
                itemRefBitlen = 17
            }
            5 -> {
                compPrefBitlen = 24
                comprefixLen = 7
                itemRefBitlen = 20
            }
            6 -> {
                compPrefBitlen = 20
                comprefixLen = 6
                itemRefBitlen = 24
            }
            else -> {
                throw PartitionException()
            }
        }
        val compPrefStart = partitionStart + 3
        comprefixBits=hexBinStr.substring(compPrefStart).take(compPrefBitlen)
        val itemRefStart = compPrefStart + compPrefBitlen
        itemRefBits = hexBinStr.substring(itemRefStart).take(itemRefBitlen)
        // Rejects bit patterns whose decimal value has too many digits; 24 prefix bits can hold
        // 16777215, which is 8 digits, but partition 5 allows only 7.
        if(binToInt(comprefixBits).length > comprefixLen)
            throw CompanyPrefixItemReferenceException()
        if(binToInt(itemRefBits).length > gtinLength - 1 - comprefixLen)
            throw CompanyPrefixItemReferenceException()
    }

    private fun toEpcFromGs1() {
        // The GS1 serial bits become the 38-bit EPC serial.
        serialNumBits = add0(serialBits, 38)
        comprefixLen = companyPrefixLen
        val compPrefBitlen : Int
        val itemRefBitlen: Int
        // The reverse partition table is keyed by prefix digits, with partition = 12 - digits; 7
        // digits gives 101.
        when (comprefixLen) {
            6 -> {
                partitionBits = "110"
                compPrefBitlen = 20
                itemRefBitlen = 24
            }
            7 -> {
                partitionBits = "101"
                compPrefBitlen = 24
                itemRefBitlen = 20
            }
            8 -> {
                partitionBits = "100"
                compPrefBitlen = 27
                itemRefBitlen = 17
            }
            9 -> {
                partitionBits = "011"
                compPrefBitlen = 30
                itemRefBitlen = 14
            }
            10 -> {
                partitionBits = "010"
                compPrefBitlen = 34
                itemRefBitlen = 10
            }
            11 -> {
                partitionBits = "001"
                compPrefBitlen = 37
                itemRefBitlen = 7
            }
            12 -> {
                partitionBits = "000"
                compPrefBitlen = 40
                itemRefBitlen = 4
            }
            else -> {
                throw CompanyPrefixException()
            }
        }
        // The company prefix is GTIN digits 1 through companyPrefixLen, which skips the leading
        // indicator digit.
        comprefixBits = intToBin(add0(binToInt(gtinBits),gtinLength).substring(1).take(companyPrefixLen), compPrefBitlen)
        // The item reference is the indicator digit followed by the digits after the prefix,
        // stopping before the check digit; with a 7-digit prefix, GTIN positions 0 and 8 to 12
        // give 6 digits.
        itemRefBits = intToBin(add0(binToInt(gtinBits),gtinLength).substring(0).take(1) +
                add0(binToInt(gtinBits),gtinLength).substring(companyPrefixLen + 1).take(gtinLength - 2 - companyPrefixLen),itemRefBitlen)
        // The GS1 form has no filter value, so the filter is set to 0.
        filterBits = "000"
    }

    private fun toGs1FromEpc() {
        // The EPC side's prefix length and serial carry over to the GS1 side unchanged.
        companyPrefixLen = comprefixLen
        serialBits = serialNumBits
        // The GTIN is the first item reference digit (the indicator), then the prefix, then the
        // rest of the item reference, which gives 13 digits before the check digit is added; this
        // reverses toEpcFromGs1.
        gtinBits = add0(binToInt(itemRefBits),gtinLength - 1 - companyPrefixLen).substring(0).take(1) + add0(binToInt(comprefixBits),companyPrefixLen) +
                add0(binToInt(itemRefBits),gtinLength - 1 - companyPrefixLen).substring(1).take(gtinLength - 2 - companyPrefixLen)
        gtinBits += findSum(gtinBits)
        gtinBits = intToBin(gtinBits, gtinLength)
    }

    private fun toHexFromEpc() {
        // The header and the rest are converted separately: 8 header bits give 2 hex characters
        // and 3+3+44+38 = 88 bits give 22, for 24 in total.
        hexStr = (binToHex(header) + binToHex(filterBits + partitionBits + comprefixBits + itemRefBits + serialNumBits)).uppercase()
    }

    /**
     * comprefixLen and companyPrefixLen are not written here; the parcel constructor derives them
     * from partitionBits.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(header)
        parcel.writeInt(hexLength)
        parcel.writeInt(gtinLength)
        parcel.writeString(filterBits)
        parcel.writeString(hexStr)
        parcel.writeString(partitionBits)
        parcel.writeString(comprefixBits)
        parcel.writeString(itemRefBits)
        parcel.writeString(serialNumBits)
        parcel.writeString(gtinBits)
        parcel.writeString(serialBits)
    }
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android rebuilds Parcelable objects through a static CREATOR, and this named companion
     * object supplies it.
     */
    companion object CREATOR : Parcelable.Creator<Sgtin96> {
        override fun createFromParcel(parcel: Parcel): Sgtin96 {
            return Sgtin96(parcel)
        }

        override fun newArray(size: Int): Array<Sgtin96?> {
            return arrayOfNulls(size)
        }
    }
}
