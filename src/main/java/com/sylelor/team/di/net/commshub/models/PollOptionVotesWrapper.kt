/*
 * Gson-mapped, parcelable pair of a count and a list of PollVote entries; nothing here ties the
 * count to the list's size.
 */
package com.sylelor.team.di.net.commshub.models

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class PollOptionVotesWrapper(
    @SerializedName("count")
    val count: Int,
    @SerializedName("poll_votes")
    val pollVotes: List<PollVote>
) : Parcelable
