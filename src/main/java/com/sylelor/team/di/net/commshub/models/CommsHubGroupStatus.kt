/*
 * Names the two states a group can report, for JSON and Parcels.
 */
package com.sylelor.team.di.net.commshub.models

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
enum class CommsHubGroupStatus(val value: String) : Parcelable {
    /**
     * Gson matches the SerializedName text, and value carries the same text.
     */
    @SerializedName("ACTIVE") ACTIVE("ACTIVE"),
    @SerializedName("INACTIVE") INACTIVE("INACTIVE")
}
