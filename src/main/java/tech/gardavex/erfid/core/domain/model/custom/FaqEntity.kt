/*
 * Parcelable holder of an optional icon id and a text id, written and read in a fixed order.
 */
package tech.gardavex.erfid.core.domain.model.custom

import android.os.Parcel
import android.os.Parcelable

/**
 * An FAQ page: an optional drawable and a string resource id.
 */
class FaqEntity(
    val icon: Int?,
    val text: Int
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeValue(icon)
        parcel.writeInt(text)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<FaqEntity> {
        override fun createFromParcel(parcel: Parcel): FaqEntity {
            // Reads the nullable icon with readValue, then the int text, in the same order
            // writeToParcel wrote them. Swapping the two reads would mix up the fields.
            return FaqEntity(parcel.readValue(Int::class.java.classLoader) as Int?, parcel.readInt())
        }

        override fun newArray(size: Int): Array<FaqEntity?> {
            return arrayOfNulls(size)
        }
    }
}
