/*
 * Pairs an id with a MenuType so the chosen grid style can be sent through a Parcel.
 */
package tech.gardavex.erfid.core.domain.model.custom

import android.os.Parcel
import android.os.Parcelable

import tech.gardavex.erfid.core.domain.MenuType

class MenuStyleEntity(
    val id: Int,
    val menuType: MenuType
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        // The enum is stored by its name and read back with valueOf, so the value survives only
        // while that constant keeps its name.
        parcel.writeString(menuType.name)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<MenuStyleEntity> {
        override fun createFromParcel(parcel: Parcel): MenuStyleEntity {
            return MenuStyleEntity(
                parcel.readInt(),
                MenuType.valueOf(parcel.readString()!!)
            )
        }

        override fun newArray(size: Int): Array<MenuStyleEntity?> {
            return arrayOfNulls(size)
        }
    }
}
