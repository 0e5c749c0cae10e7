/*
 * Parcelable wrapper around a single id: writeToParcel stores only that long and CREATOR rebuilds
 * a DecorEntity by reading it back.
 */
package tech.gardavex.erfid.core.domain.model.custom

import android.os.Parcel
import android.os.Parcelable

class DecorEntity(
    val id: Long,
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<DecorEntity> {
        override fun createFromParcel(parcel: Parcel): DecorEntity {
            // Must read exactly what writeToParcel wrote, in the same order.
            return DecorEntity(parcel.readLong())
        }

        override fun newArray(size: Int): Array<DecorEntity?> {
            return arrayOfNulls(size)
        }
    }
}
