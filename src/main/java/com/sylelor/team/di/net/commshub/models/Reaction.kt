/*
 * A user's reaction, pairing a ReactionLookup with the CommsHubUser who made it; id is a var that
 * is 0 when a Kotlin caller omits it.
 */
package com.sylelor.team.di.net.commshub.models

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.sylelor.team.di.net.commshub.model.CommsHubUser
import kotlinx.parcelize.Parcelize

@Parcelize
data class Reaction(
    @SerializedName("id")
    var id: Long = 0,
    @SerializedName("reaction_lookup")
    val reactionLookup: ReactionLookup,
    @SerializedName("user")
    val user: CommsHubUser
) : Parcelable
