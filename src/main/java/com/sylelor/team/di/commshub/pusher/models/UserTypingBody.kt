/*
 * Describes a typing event as the conversation and the user it concerns, each an IdWrapper that
 * Gson maps from JSON. Equality and hashing combine both wrappers and defer to IdWrapper's own
 * equals and hashCode.
 */
package com.sylelor.team.di.commshub.pusher.models

import com.google.gson.annotations.SerializedName
import com.sylelor.team.di.net.commshub.model.IdWrapper

internal class UserTypingBody(
    @SerializedName("conversation")
    private val conversation: IdWrapper,

    @SerializedName("user")
    private val user: IdWrapper
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is UserTypingBody) return false

        if (conversation != other.conversation) return false
        if (user != other.user) return false

        return true
    }

    /**
     * The 31-multiplier combination is order-sensitive, so swapping the conversation and user ids
     * gives a different hash.
     */
    override fun hashCode(): Int {
        var result = conversation.hashCode()
        result = 31 * result + user.hashCode()
        return result
    }

    override fun toString(): String {
        return "UserTypingBody(conversation=$conversation, user=$user)"
    }
}
