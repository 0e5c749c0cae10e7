/*
 * Holds five numbered inventory statuses, each with an on/off flag and a display title, and lets
 * Android pass them between components as a Parcelable. writeToParcel and CREATOR.createFromParcel
 * must agree on field order: the five flags as ints first, then the five titles as strings.
 */
package tech.gardavex.erfid.core.domain.model.custom

import android.os.Parcel
import android.os.Parcelable

class InventoryStatusEntity(
    var isStatus1Enabled: Boolean = false,
    var isStatus2Enabled: Boolean = false,
    var isStatus3Enabled: Boolean = false,
    var isStatus4Enabled: Boolean = false,
    var isStatus5Enabled: Boolean = false,
    var status1Title: String = "",
    var status2Title: String = "",
    var status3Title: String = "",
    var status4Title: String = "",
    var status5Title: String = "",
) : Parcelable {

    /**
     * Booleans are written as 1 or 0 with writeInt, because the flags go out as ints;
     * createFromParcel turns any non-zero int back into true.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(if (isStatus1Enabled) 1 else 0)
        parcel.writeInt(if (isStatus2Enabled) 1 else 0)
        parcel.writeInt(if (isStatus3Enabled) 1 else 0)
        parcel.writeInt(if (isStatus4Enabled) 1 else 0)
        parcel.writeInt(if (isStatus5Enabled) 1 else 0)
        parcel.writeString(status1Title)
        parcel.writeString(status2Title)
        parcel.writeString(status3Title)
        parcel.writeString(status4Title)
        parcel.writeString(status5Title)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<InventoryStatusEntity> {
        /**
         * Reads fields in exactly the order they were written; swapping two reads would silently
         * mix up flags or titles, and a null title makes the !! throw NullPointerException.
         */
        override fun createFromParcel(parcel: Parcel): InventoryStatusEntity {
            return InventoryStatusEntity(
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<InventoryStatusEntity?> {
            return arrayOfNulls(size)
        }
    }
}
