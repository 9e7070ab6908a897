/*
 * Gson model for a realtime event reporting a reaction that a user added to a message.
 */
package com.sylelor.team.di.commshub.pusher.models

import com.google.gson.annotations.SerializedName
import com.sylelor.team.di.net.commshub.model.CommsHubUser
import com.sylelor.team.di.net.commshub.models.ReactionLookup

/**
 * id belongs to this reaction event; the target message's id is message.id.
 */
data class PusherCommsHubMessageReactionAdded(
    @SerializedName("id")
    val id: Long,

    @SerializedName("message")
    val message: PusherCommsHubMessageIdWrapper,

    @SerializedName("reaction_lookup")
    val reactionLookup: ReactionLookup,

    @SerializedName("user")
    val user: CommsHubUser
)
