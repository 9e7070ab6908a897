/*
 * Holds a brand as Gson reads it from JSON, with its location, media list and a flag marking the
 * primary location.
 */
package com.sylelor.team.di.net.commshub.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.sylelor.team.di.net.commshub.models.CommsHubMedia
import kotlinx.parcelize.Parcelize

@Parcelize
data class Brand(
    @SerializedName("id")
    val id: Long,

    @SerializedName("name")
    val name: String,

    @SerializedName("location")
    val location: Location,

    @SerializedName("media")
    val media: List<CommsHubMedia>,

    @SerializedName("is_primary_location")
    val isPrimaryLocation: Boolean
) : Parcelable
