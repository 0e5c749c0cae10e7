/*
 * Exposes the DAO's changed check as a Single of Boolean, and defines Params, a Parcelable holding
 * one boolean.
 */
package tech.gardavex.erfid.core.domain.database

import android.os.Parcel
import android.os.Parcelable
import io.reactivex.Single
import tech.gardavex.erfid.database.data.database.dao.UnitDao

class IsChangedUseCase(private val unitDao : UnitDao){

    /**
     * Delegates directly to the DAO, with no mapping or caching.
     */
    fun isChanged(): Single<Boolean> = unitDao.isChanged()

    /**
     * Params is written to a parcel as one int, 1 for true and 0 for false. Reading treats any
     * non-zero int as true.
     */
    data class Params(var isChanged: Boolean) : Parcelable {
        constructor(parcel: Parcel) : this(parcel.readInt() != 0)

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(if (isChanged) 1 else 0)
        }

        override fun describeContents(): Int {
            return 0
        }

        // The companion is named CREATOR, which is the field Android looks up when unparcelling.
        // newArray returns an array of nulls of the requested size.
        companion object CREATOR : Parcelable.Creator<Params> {
            override fun createFromParcel(parcel: Parcel): Params {
                return Params(parcel)
            }

            override fun newArray(size: Int): Array<Params?> {
                return arrayOfNulls(size)
            }
        }

    }
}
