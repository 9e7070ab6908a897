/*
 * Gson model of a named group of position codes with its settings, made parcelable by hand.
 * writeToParcel and the Parcel constructor must handle id, name, settings and positions in the
 * same order, or reading back mixes up fields.
 */
package com.sylelor.team.di.net.schedule.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class PositionGroup(
    @SerializedName("id") val id: Long,
    @SerializedName("name") val name: String,
    @SerializedName("settings") val settings: PositionGroupSettings,
    @SerializedName("positions") val positions: List<PositionCode>
): Parcelable {
    /**
     * Reads fields in the order writeToParcel wrote them. A null name or settings throws, while a
     * null positions list becomes an empty list.
     */
    constructor(parcel: Parcel) : this(
        parcel.readLong(),
        parcel.readString()!!,
        parcel.readParcelable(PositionGroupSettings::class.java.classLoader)!!,
        parcel.createTypedArrayList(PositionCode) ?: emptyList()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeString(name)
        parcel.writeParcelable(settings, flags)
        // Written last so it matches the createTypedArrayList read, which uses the PositionCode
        // CREATOR.
        parcel.writeTypedList(positions)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PositionGroup> {
        override fun createFromParcel(parcel: Parcel): PositionGroup {
            return PositionGroup(parcel)
        }

        override fun newArray(size: Int): Array<PositionGroup?> {
            return arrayOfNulls(size)
        }
    }
}
