package com.sylelor.team.di.net.commshub.model

import com.google.gson.annotations.SerializedName

/**
 * Pusher payload: a user changed their vote on a poll (options added and removed).
 */
data class UserVoted(
    @SerializedName("id") val id: Long?,
    @SerializedName("first_name") val firstName: String?,
    @SerializedName("last_name") val lastName: String?,
    @SerializedName("known_as") val knownAs: String? = null,
    @SerializedName("profile_image") val profileImage: ProfileImage?,
    @SerializedName("voted_on") val votedOn: String,
    @SerializedName("poll") val poll: PollInfo,
    @SerializedName("added_option_ids") val addedOptionIds: List<Long> = emptyList(),
    @SerializedName("deleted_option_ids") val deletedOptionIds: List<Long> = emptyList()
)
