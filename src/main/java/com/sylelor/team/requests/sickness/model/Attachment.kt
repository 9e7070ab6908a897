/*
 * Mutable attachment model that can be written to a Parcel and read back. writeToParcel and the
 * Parcel constructor must handle the fields in the same order and encoding. fromApiAttachments
 * turns a server attachment into an uploaded one for the logged-in user.
 */
package com.sylelor.team.requests.sickness.model

import android.os.Parcel
import android.os.Parcelable
import com.sylelor.team.di.net.attendance.model.ApiAttachments

/**
 * A request attachment: a server file (id, attachmentUrl) or a local file still to upload
 * (filePath, empty attachmentUrl). attachmentId is the local key and defaults to id.
 */
data class Attachment(
    var id: Long? = null,
    var userId: Long? = null,
    var teamId: Long? = null,
    var userLoggedId: Long? = null,
    var attachmentId: Long? = id,
    var attachmentName: String = "",
    var attachmentUrl: String = "",
    var filePath: String = "",
    var type: ApiAttachments.Type? = ApiAttachments.Type.DEFAULT,
    var isLoading: Boolean = false,
    var isDeletable: Boolean = true,
    var isUploaded: Boolean = false
) : Parcelable {

    fun getName(): String = attachmentName

    fun showProgressBar(): Boolean = isLoading

    /**
     * Reads fields in writeToParcel's order. Nullable longs come through readValue, null strings
     * become empty, and the type comes back as an ordinal where a negative value means null. The
     * three booleans are ints, and any nonzero value is true.
     */
    constructor(parcel: Parcel) : this(
        parcel.readValue(Long::class.java.classLoader) as? Long,
        parcel.readValue(Long::class.java.classLoader) as? Long,
        parcel.readValue(Long::class.java.classLoader) as? Long,
        parcel.readValue(Long::class.java.classLoader) as? Long,
        parcel.readValue(Long::class.java.classLoader) as? Long,
        parcel.readString().orEmpty(),
        parcel.readString().orEmpty(),
        parcel.readString().orEmpty(),
        parcel.readInt().let { if (it < 0) null else ApiAttachments.Type.values()[it] },
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readInt() != 0
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeValue(id)
        parcel.writeValue(userId)
        parcel.writeValue(teamId)
        parcel.writeValue(userLoggedId)
        parcel.writeValue(attachmentId)
        parcel.writeString(attachmentName)
        parcel.writeString(attachmentUrl)
        parcel.writeString(filePath)
        // The type is stored by ordinal with -1 for null, so reordering the enum changes how saved
        // parcels read back.
        parcel.writeInt(type?.ordinal ?: -1)
        parcel.writeInt(if (isLoading) 1 else 0)
        parcel.writeInt(if (isDeletable) 1 else 0)
        parcel.writeInt(if (isUploaded) 1 else 0)
    }

    override fun describeContents(): Int = 0

    /**
     * The companion is named CREATOR, the field name Parcelable readers look for.
     */
    companion object CREATOR : Parcelable.Creator<Attachment> {
        /**
         * attachmentId is left to its default, so it equals the server id. teamId stays null,
         * filePath stays empty and the item counts as uploaded.
         */
        fun fromApiAttachments(apiAttachments: ApiAttachments, loggedInUserId: Long): Attachment =
            Attachment(
                id = apiAttachments.id,
                userId = apiAttachments.userId,
                userLoggedId = loggedInUserId,
                attachmentName = apiAttachments.attachmentName.orEmpty(),
                attachmentUrl = apiAttachments.attachmentUrl.orEmpty(),
                type = apiAttachments.type,
                isUploaded = true
            )

        override fun createFromParcel(parcel: Parcel): Attachment = Attachment(parcel)

        override fun newArray(size: Int): Array<Attachment?> = arrayOfNulls(size)
    }
}
