/*
 * Holds one log report (title, date, app and device details, database size, exception and message)
 * as Android Parcelable strings. writeToParcel writes the nine fields in a fixed order, and the
 * Parcel constructor, reached through CREATOR, reads them back in that same order.
 */
package tech.gardavex.erfid.core.domain.model

import android.os.Parcel
import android.os.Parcelable

class LogEntity(
    var title: String = "",
    var date: String = "",
    var version: String = "",
    var device: String = "",
    var android: String = "",
    var resolution: String = "",
    var dbSize: String = "",
    var exception: String = "",
    var message: String = ""
) : Parcelable {

    /**
     * The reads must match the write order in writeToParcel, or values land in the wrong fields;
     * !! throws if a slot holds null.
     */
    constructor(source: Parcel) : this(
        source.readString()!!,
        source.readString()!!,
        source.readString()!!,
        source.readString()!!,
        source.readString()!!,
        source.readString()!!,
        source.readString()!!,
        source.readString()!!,
        source.readString()!!
    )

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) = with(out) {
        writeString(title)
        writeString(date)
        writeString(version)
        writeString(device)
        writeString(android)
        writeString(resolution)
        writeString(dbSize)
        writeString(exception)
        writeString(message)

        // Returns Unit explicitly so the with block matches writeToParcel's return type.
        Unit
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<LogEntity> = object : Parcelable.Creator<LogEntity> {
            override fun createFromParcel(source: Parcel): LogEntity = LogEntity(source)
            override fun newArray(size: Int): Array<LogEntity?> = arrayOfNulls(size)
        }
    }


}
