/*
 * Describes one menu entry (its id, position, grid and icon style, visibility and disabled state)
 * and carries it through a Parcel. Both enums travel by constant name and the two flags as 1/0
 * ints, in the same order on write and read.
 */
package tech.gardavex.erfid.core.domain.model.custom

import android.os.Parcel
import android.os.Parcelable

import tech.gardavex.erfid.core.domain.IconStyleType
import tech.gardavex.erfid.core.domain.MenuType

class MenuEntity(
    val menuId: Int,
    var position: Int,
    var typeOfGrids: MenuType,
    var typeOfIcons: IconStyleType,
    var isVisible: Boolean,
    var isDisabled: Boolean
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(menuId)
        parcel.writeInt(position)
        parcel.writeString(typeOfGrids.name)
        parcel.writeString(typeOfIcons.name)
        parcel.writeInt(if (isVisible) 1 else 0)
        parcel.writeInt(if (isDisabled) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<MenuEntity> {
        override fun createFromParcel(parcel: Parcel): MenuEntity {
            return MenuEntity(
                parcel.readInt(),
                parcel.readInt(),
                MenuType.valueOf(parcel.readString()!!),
                IconStyleType.valueOf(parcel.readString()!!),
                parcel.readInt() != 0,
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<MenuEntity?> {
            return arrayOfNulls(size)
        }
    }
}
