/*
 * Holds one group's details as parsed from JSON. Each property reads the JSON key named in its
 * @SerializedName. @Parcelize generates the Parcelable code, so a whole instance can be passed in
 * an Intent or Bundle.
 */
package com.sylelor.team.di.net.commshub.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.sylelor.team.di.net.commshub.models.CommsHubGroupStatus
import com.sylelor.team.di.net.commshub.models.CommsHubMedia
import kotlinx.parcelize.Parcelize

/**
 * description is the only var, so it can be edited after parsing. Because the data class's equals
 * and hashCode include it, editing it changes how the instance compares.
 */
@Parcelize
data class CommsHubGroupDetails(
    @SerializedName("id")
    val id: Long,

    @SerializedName("status")
    val status: CommsHubGroupStatus?,

    @SerializedName("name")
    val name: String,

    @SerializedName("created")
    val created: String,

    @SerializedName("description")
    var description: String,

    @SerializedName("filtered_brand")
    val filteredBrand: Brand?,

    @SerializedName("owner")
    val owner: Employee?,

    @SerializedName("created_by")
    val createdBy: Employee,

    @SerializedName("users_count")
    val usersCount: Int,

    @SerializedName("media")
    val media: List<CommsHubMedia>,

    @SerializedName("co_owners")
    val coOwners: List<CoOwners>,

    @SerializedName("conversation")
    val conversation: LightConversationDetails
) : Parcelable
