/*
 * Holds the list from the "comments" JSON key and lets the whole list travel in a Parcel. Each
 * item is written and read through Comment's own Parcelable code.
 */
package com.sylelor.team.di.net.logbook.model.comment

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class CommentsResponse(
    @SerializedName("comments")
    val comments: List<Comment>
) : Parcelable {
    /**
     * A null list read from the parcel becomes an empty list, so comments is not null after
     * unparceling.
     */
    constructor(parcel: Parcel) : this(
        parcel.createTypedArrayList(Comment.CREATOR) ?: listOf()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeTypedList(comments)
    }

    override fun describeContents(): Int = 0

    /**
     * Android looks up this companion by the name CREATOR to rebuild the object from a Parcel.
     */
    companion object CREATOR : Parcelable.Creator<CommentsResponse> {
        override fun createFromParcel(parcel: Parcel): CommentsResponse =
            CommentsResponse(parcel)

        override fun newArray(size: Int): Array<CommentsResponse?> = arrayOfNulls(size)
    }
}
