/*
 * Carries a group image's type and path, both required, as a Gson-mapped Parcelable.
 */
package com.sylelor.team.di.net.commshub.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class GroupImageBody(
    @SerializedName("type")
    val type: String,
    @SerializedName("path")
    val path: String
) : Parcelable
