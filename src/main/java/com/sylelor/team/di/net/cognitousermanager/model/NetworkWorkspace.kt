/*
 * Holds a workspace's id, two optional names and an optional media list, all as read by Gson.
 */
package com.sylelor.team.di.net.cognitousermanager.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class NetworkWorkspace(
    @SerializedName("id")
    val id: Long,
    @SerializedName("name")
    val name: String?,
    @SerializedName("external_business_name")
    val externalBusinessName: String?,
    @SerializedName("media")
    val media: List<NetworkMedia>?
) : Parcelable {
    /**
     * Never null: prefers externalBusinessName, then name, then empty text; for example, name
     * "Cafe" with no external name shows "Cafe".
     */
    val displayName: String
        get() = externalBusinessName ?: name ?: ""
}
