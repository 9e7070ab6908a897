package com.sylelor.team.di.net.commshub.model

import com.google.gson.annotations.SerializedName

/**
 * The conversation between the given users, when one exists (id null otherwise), and those users.
 */
data class UsersConversationResponse(
    @SerializedName("id") val id: Long?,
    @SerializedName("users") val users: List<CommsHubUser>? = null
)
