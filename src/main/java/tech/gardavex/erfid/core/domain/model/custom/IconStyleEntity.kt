/*
 * Makes an id and IconStyleType pair Parcelable, writing the id and then the enum constant's name
 * and reading them back in that same order.
 */
package tech.gardavex.erfid.core.domain.model.custom

import android.os.Parcel
import android.os.Parcelable

import tech.gardavex.erfid.core.domain.IconStyleType

class IconStyleEntity (
    val id: Int,
    val iconStyleType: IconStyleType
): Parcelable {


    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        // The name is stored so that createFromParcel can rebuild the constant with valueOf, which
        // throws on an unknown name.
        parcel.writeString(iconStyleType.name)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<IconStyleEntity> {
        override fun createFromParcel(parcel: Parcel): IconStyleEntity {
            return IconStyleEntity(
                parcel.readInt(),
                IconStyleType.valueOf(parcel.readString()!!)
            )
        }

        override fun newArray(size: Int): Array<IconStyleEntity?> {
            return arrayOfNulls(size)
        }
    }

}
