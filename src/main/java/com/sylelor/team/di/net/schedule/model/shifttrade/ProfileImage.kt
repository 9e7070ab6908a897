/*
 * Profile image reference parsed by Gson and passed between Android components through a
 * hand-written Parcelable, which can turn its path and uuid into an image URL.
 */
package com.sylelor.team.di.net.schedule.model.shifttrade

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.sylelor.team.harriconfig.SylelorBuildConfig

data class ProfileImage(
    @SerializedName("path") val path: String?,
    @SerializedName("uuid") val uuid: String?
) : Parcelable {

    /**
     * Reads path then uuid, the same order writeToParcel writes them.
     */
    constructor(parcel: Parcel) : this(parcel.readString(), parcel.readString())

    fun getHref(): String? {
        return if (path != null && uuid != null) {
            // Path and uuid are joined with no separator, so path "a/" and uuid "b" give
            // "<base>/a/b/240_240.jpeg".
            SylelorBuildConfig.getConfigValue("CORE_MEDIA_CLOUDFRONT") + "/" + path + uuid + "/240_240.jpeg"
        } else {
            null
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(path)
        parcel.writeString(uuid)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<ProfileImage> {
        override fun createFromParcel(parcel: Parcel): ProfileImage = ProfileImage(parcel)

        override fun newArray(size: Int): Array<ProfileImage?> = arrayOfNulls(size)
    }
}
