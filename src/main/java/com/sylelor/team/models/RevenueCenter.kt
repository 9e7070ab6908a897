/*
 * Revenue center read by Gson from the id, name and icon keys; passed between components as a
 * Parcelable.
 */
package com.sylelor.team.models

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class RevenueCenter(
    @SerializedName("id") val id: Long,
    @SerializedName("name") val name: String?,
    @SerializedName("icon") val icon: String?
) : Parcelable
