/*
 * City, state and country read by Gson; any of them may be null. Parcelable, so it can go in an
 * Intent.
 */
package com.sylelor.team.models

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class TeamBrandLocation(
    @SerializedName("city") val city: String?,
    @SerializedName("state") val state: String?,
    @SerializedName("country") val country: String?
) : Parcelable
