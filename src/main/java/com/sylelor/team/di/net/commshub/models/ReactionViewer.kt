/*
 * Links one user to the reaction they gave by nesting a ReactionLookup and a CommsHubUser read
 * from JSON.
 */
package com.sylelor.team.di.net.commshub.models

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.sylelor.team.di.net.commshub.model.CommsHubUser
import kotlinx.parcelize.Parcelize

/**
 * Parcelize needs both nested types to be parcelable as well.
 */
@Parcelize
data class ReactionViewer(
    @SerializedName("reaction_lookup") val reactionLookup: ReactionLookup,
    @SerializedName("id") val id: Int,
    @SerializedName("user") val user: CommsHubUser
) : Parcelable
