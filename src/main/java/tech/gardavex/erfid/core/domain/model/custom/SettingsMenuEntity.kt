/*
 * Describes one settings menu entry with the same shape as MenuEntity plus a showBundle flag, and
 * sends it through a Parcel. The field order is menuId, position, grid type name, icon style name,
 * then the visible, disabled and showBundle flags as 1/0 ints. createFromParcel must follow that
 * order exactly.
 */
package tech.gardavex.erfid.core.domain.model.custom

import android.os.Parcel
import android.os.Parcelable

import tech.gardavex.erfid.core.domain.IconStyleType
import tech.gardavex.erfid.core.domain.MenuType

class SettingsMenuEntity(
    val menuId: Int,
    var position: Int,
    var typeOfGrids: MenuType,
    var typeOfIcons: IconStyleType,
    var isVisible: Boolean,
    var isDisabled: Boolean,
    var showBundle: Boolean
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(menuId)
        parcel.writeInt(position)
        parcel.writeString(typeOfGrids.name)
        parcel.writeString(typeOfIcons.name)
        parcel.writeInt(if (isVisible) 1 else 0)
        parcel.writeInt(if (isDisabled) 1 else 0)
        parcel.writeInt(if (showBundle) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SettingsMenuEntity> {
        override fun createFromParcel(parcel: Parcel): SettingsMenuEntity {
            return SettingsMenuEntity(
                parcel.readInt(),
                parcel.readInt(),
                MenuType.valueOf(parcel.readString()!!),
                IconStyleType.valueOf(parcel.readString()!!),
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<SettingsMenuEntity?> {
            return arrayOfNulls(size)
        }
    }
}
