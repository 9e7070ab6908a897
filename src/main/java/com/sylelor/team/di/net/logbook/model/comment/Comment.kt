/*
 * Carries one comment with its reporter and its replies. Gson builds it from JSON, and it moves
 * between Android components as a Parcelable. The parcel constructor must read the fields in
 * exactly the order writeToParcel writes them.
 */
package com.sylelor.team.di.net.logbook.model.comment

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.sylelor.team.di.net.logbook.model.Reporter

data class Comment(
    @SerializedName("id")
    val id: Long,
    @SerializedName("content")
    val content: String,
    @SerializedName("created")
    val created: String,
    @SerializedName("reporter")
    val reporter: Reporter?,
    @SerializedName("replies")
    val replies: List<Reply>
) : Parcelable {
    /**
     * A null string read back becomes "" and a null reply list becomes an empty list, so the
     * non-null property types hold.
     */
    constructor(parcel: Parcel) : this(
        parcel.readLong(),
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readParcelable(Reporter::class.java.classLoader),
        parcel.createTypedArrayList(Reply.CREATOR) ?: listOf()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeString(content)
        parcel.writeString(created)
        // A null reporter is written as null and comes back null from readParcelable.
        parcel.writeParcelable(reporter, flags)
        // This pairs with createTypedArrayList(Reply.CREATOR) in the parcel constructor.
        parcel.writeTypedList(replies)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<Comment> {
        override fun createFromParcel(parcel: Parcel): Comment = Comment(parcel)
        override fun newArray(size: Int): Array<Comment?> = arrayOfNulls(size)
    }
}
