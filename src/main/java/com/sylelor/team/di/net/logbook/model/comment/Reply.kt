/*
 * Holds one reply to a comment as Gson reads it from JSON, and writes it to and rebuilds it from
 * an Android Parcel. The Parcel constructor and writeToParcel must keep the same field order.
 */
package com.sylelor.team.di.net.logbook.model.comment

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import com.sylelor.team.di.net.logbook.model.Reporter

data class Reply(@SerializedName("id") val id: Long,
                 @SerializedName("content") val content: String,
                 @SerializedName("created") val created: String,
                 @SerializedName("reporter") val reporter: Reporter?) : Parcelable {

    companion object CREATOR : Parcelable.Creator<Reply> {
        override fun createFromParcel(parcel: Parcel): Reply {
            return Reply(parcel)
        }

        override fun newArray(size: Int): Array<Reply?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Reads fields in the order writeToParcel writes them: id, content, created, then reporter. A
     * null string comes back as an empty string, while reporter may stay null.
     */
    constructor(parcel: Parcel) : this(
            parcel.readLong(),
            parcel.readString()?:"",
            parcel.readString()?:"",
            parcel.readParcelable(Reporter::class.java.classLoader))

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeString(content)
        parcel.writeString(created)
        parcel.writeParcelable(reporter, flags)
    }

    override fun describeContents(): Int {
        return 0
    }
}
