/*
 * Holds a reaction-removed event as Gson reads it, with each field filled from the JSON key in its
 * SerializedName. The message appears only as an id wrapper, not as a full message.
 */
package com.sylelor.team.di.commshub.pusher.models

import com.google.gson.annotations.SerializedName
import com.sylelor.team.di.net.commshub.model.CommsHubUser
import com.sylelor.team.di.net.commshub.models.ReactionLookup

data class PusherCommsHubMessageReactionRemoved(
    @SerializedName("id")
    val id: Long,
    @SerializedName("message")
    val message: PusherCommsHubMessageIdWrapper,
    @SerializedName("user")
    val user: CommsHubUser,
    @SerializedName("reaction_lookup")
    val reactionLookup: ReactionLookup
)
