/*
 * Holds only a group's id and name, readable from JSON and passable through Parcels.
 */
package com.sylelor.team.di.net.commshub.models

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class CommsHubGroupBrief (
    @SerializedName("id") val id: Long,
    @SerializedName("name") val name: String
) : Parcelable
