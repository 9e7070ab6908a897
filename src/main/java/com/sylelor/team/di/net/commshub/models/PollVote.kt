/*
 * One user's vote on a poll, read by Gson and parcelable, with its vote time kept as the raw
 * string and turned into a Date on demand.
 */
package com.sylelor.team.di.net.commshub.models

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.sylelor.team.di.net.commshub.model.CommsHubUser
import com.sylelor.team.utils.DatesUtil
import java.util.Date
import kotlinx.parcelize.Parcelize

@Parcelize
data class PollVote(
    @SerializedName("id")
    val id: Int,
    @SerializedName("user")
    val user: CommsHubUser,
    @SerializedName("voted_on")
    val votedOn: String
) : Parcelable {
    /**
     * The 'Z' in the pattern is a quoted literal, so the "GMT" zone argument is what makes the
     * time UTC; the string is parsed again on every call.
     */
    fun getVotedOnDate(): Date = DatesUtil.parseDateInTimeZone(
        votedOn,
        "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'",
        "GMT"
    )
}
