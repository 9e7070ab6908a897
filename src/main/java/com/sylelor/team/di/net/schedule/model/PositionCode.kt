/*
 * Wraps one position code string so Gson can read it from JSON and Android can pass it in parcels,
 * with the Parcel constructor and CREATOR rebuilding what writeToParcel wrote.
 */
package com.sylelor.team.di.net.schedule.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class PositionCode(
    @SerializedName("code") val code: String
) : Parcelable {
    /**
     * The non-null assertion throws if the parcel holds a null string here.
     */
    constructor(parcel: Parcel) : this(parcel.readString()!!)

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(code)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PositionCode> {
        override fun createFromParcel(parcel: Parcel): PositionCode {
            return PositionCode(parcel)
        }

        override fun newArray(size: Int): Array<PositionCode?> {
            return arrayOfNulls(size)
        }
    }
}
