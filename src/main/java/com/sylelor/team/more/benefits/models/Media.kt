/*
 * Holds a brand's media record as read by Gson; BenefitsBrand uses its uuid to build the logo URL.
 */
package com.sylelor.team.more.benefits.models

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class Media(
    @SerializedName("type") val type: String,
    @SerializedName("uuid") val uuid: String,
    @SerializedName("path") val path: String
) : Parcelable
