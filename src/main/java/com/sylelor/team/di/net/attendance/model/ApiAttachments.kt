/*
 * Models an attachment that Gson maps from JSON and that Android can pass around as a Parcelable.
 * The CREATOR companion rebuilds an instance through the Parcel constructor, which must read
 * fields in exactly the order writeToParcel writes them: id, userId, url, name, then the type
 * ordinal.
 */
package com.sylelor.team.di.net.attendance.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.sylelor.team.requests.sickness.model.Attachment

data class ApiAttachments(
    @SerializedName("id")
    @Expose
    var id: Long?,

    @SerializedName("user_id")
    @Expose
    var userId: Long? = null,

    @SerializedName("href")
    @Expose
    var attachmentUrl: String?,

    @SerializedName("name")
    @Expose
    var attachmentName: String?,

    @SerializedName("type")
    var type: Type?,

    ) : Parcelable
{


    companion object CREATOR : Parcelable.Creator<ApiAttachments> {
        /**
         * Copies an Attachment's fields and always sets type to DEFAULT.
         */
        fun create(attachment: Attachment): ApiAttachments {
            return ApiAttachments(
                attachment.id,
                attachment.userId,
                attachment.attachmentUrl,
                attachment.attachmentName,
                Type.DEFAULT
            )
        }

        override fun createFromParcel(parcel: Parcel): ApiAttachments {
            return ApiAttachments(parcel)
        }

        override fun newArray(size: Int): Array<ApiAttachments?> {
            return arrayOfNulls(size)
        }
    }

    constructor(parcel: Parcel) : this(
        parcel.readValue(Long::class.java.classLoader) as? Long,
        parcel.readValue(Long::class.java.classLoader) as? Long,
        parcel.readString(),
        parcel.readString(),
        Type.values()[parcel.readInt()],
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeValue(id)
        parcel.writeValue(userId)
        parcel.writeString(attachmentUrl)
        parcel.writeString(attachmentName)
        // A null type is written as 0, which reads back as DEFAULT, the only constant.
        parcel.writeInt(type?.ordinal ?: 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    enum class Type {
        @SerializedName("DEFAULT")
        DEFAULT
    }
}
