/*
 * Keeps the host and port used for syncing tags and passes them through a Parcel as two strings,
 * written and read in that order.
 */
package tech.gardavex.erfid.core.domain.model.custom

import android.os.Parcel
import android.os.Parcelable

class SyncTagsSettingsEntity(
    var syncTagsServer: String = "192.168.31.10",
    var syncTagsServerPort: String = "1433",
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(syncTagsServer)
        parcel.writeString(syncTagsServerPort)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SyncTagsSettingsEntity> {
        override fun createFromParcel(parcel: Parcel): SyncTagsSettingsEntity {
            return SyncTagsSettingsEntity(
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<SyncTagsSettingsEntity?> {
            return arrayOfNulls(size)
        }
    }
}
