/*
 * Wraps a single int id as a Parcelable; the parcel holds just that one int, written and read back
 * unchanged.
 */
package tech.gardavex.erfid.core.domain.model.custom

import android.os.Parcel
import android.os.Parcelable

class OnboardingEntity(
    val id: Int
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
    }

    /**
     * Zero means the parcel carries no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<OnboardingEntity> {
        override fun createFromParcel(parcel: Parcel): OnboardingEntity {
            return OnboardingEntity(parcel.readInt())
        }

        override fun newArray(size: Int): Array<OnboardingEntity?> {
            return arrayOfNulls(size)
        }
    }
}
