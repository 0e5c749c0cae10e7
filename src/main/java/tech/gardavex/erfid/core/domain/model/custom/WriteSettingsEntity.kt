/*
 * Holds reader RSSI bounds, inventory target and session, and tag write options, and moves them
 * between Android components through a Parcel. writeToParcel and the nested Creator must handle
 * the same fields in the same order, since a Parcel stores values without field names.
 */
package tech.gardavex.erfid.core.domain.model.custom

import android.os.Parcel
import android.os.Parcelable

class WriteSettingsEntity(
    var rssiMin: Int =-100,
    var rssiMax: Int =0,
    var inventoryTarget: Int =2, // inventory target
    var inventorySession: Int =0,

    var writeAlgorithm:String = "Штрих-код",
    var markType:String = "SGTIN-96",
    var writeFilter:String = "1",
    var writeFilterStatus:Boolean = false,

    var writePart:String = "3",
    var writePartStatus:Boolean = false,

    var writeCompanyPrefix:String = "464000403",
    var writeCompanyPrefixStatus:Boolean = false,

    var writeItemReference:String = "9999",
    var writeItemReferenceStatus:Boolean = false

    ):Parcelable
{

    // Writes the four Ints first, then each string option followed by its status flag as 1 or 0;
    // for example, a true writeFilterStatus is stored as 1.
    override fun writeToParcel(parcel: Parcel, p1: Int) {
        parcel.writeInt(rssiMin)
        parcel.writeInt(rssiMax)
        parcel.writeInt(inventoryTarget)
        parcel.writeInt(inventorySession)

        parcel.writeString(writeAlgorithm)
        parcel.writeString(markType)
        parcel.writeString(writeFilter)
        parcel.writeInt(if (writeFilterStatus) 1 else 0)

        parcel.writeString(writePart)
        parcel.writeInt(if (writePartStatus) 1 else 0)

        parcel.writeString(writeCompanyPrefix)
        parcel.writeInt(if (writeCompanyPrefixStatus) 1 else 0)

        parcel.writeString(writeItemReference)
        parcel.writeInt(if (writeItemReferenceStatus) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<WriteSettingsEntity> {
        /**
         * Reads the values back in write order, so a flag stored as 1 becomes 1 != 0, which is
         * true. The !! holds because every String field is non-null, so writeString never stored a
         * null.
         */
        override fun createFromParcel(parcel: Parcel): WriteSettingsEntity {
            return WriteSettingsEntity(
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),

                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt() != 0,

                parcel.readString()!!,
                parcel.readInt() != 0,

                parcel.readString()!!,
                parcel.readInt() != 0,

                parcel.readString()!!,
                parcel.readInt() != 0,
            )
        }

        override fun newArray(size: Int): Array<WriteSettingsEntity?> {
            return arrayOfNulls(size)
        }
    }

    // Android looks up a static CREATOR field to rebuild the object, and @JvmField exposes it as a
    // plain Java field.
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<WriteSettingsEntity> = Creator()
    }

}
