/*
 * Identifies who reported an answer by id and a nullable created string, and implements Parcelable
 * by hand.
 */
package com.sylelor.team.di.net.logbook.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class Reporter(@SerializedName("id") val id: Long,
                    @SerializedName("created") val created: String?) : Parcelable {

    /**
     * Reads the fields in the same order writeToParcel writes them, id then created; changing one
     * order without the other would corrupt the values.
     */
    constructor(parcel: Parcel) : this(parcel.readLong(), parcel.readString())

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeString(created)
    }

    override fun describeContents(): Int = 0

    /**
     * The companion is named CREATOR because Android's Parcelable contract requires that name to
     * rebuild Reporter objects from a parcel.
     */
    companion object CREATOR : Parcelable.Creator<Reporter> {
        override fun createFromParcel(parcel: Parcel): Reporter = Reporter(parcel)

        override fun newArray(size: Int): Array<Reporter?> = arrayOfNulls(size)
    }
}
