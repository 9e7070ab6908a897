/*
 * Parcelable Gson model of a brand media item, whose path and uuid may both be null.
 */
package com.sylelor.team.models

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

@Parcelize
data class BrandMedia(
    @SerializedName("path")
    val path: String?,

    @SerializedName("uuid")
    val uuid: String?
): Parcelable
