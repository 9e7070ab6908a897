/*
 * Poll option mapped from JSON and passable through a Parcel, whose text depends on the poll's
 * answer type. Each option keeps a votes list along with a separate votesCount.
 */
package com.sylelor.team.di.net.commshub.models

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class PollOption(
    @SerializedName("id") val id: Long,
    @SerializedName("content") val content: String,
    @SerializedName("description") val description: String? = null,
    @SerializedName("votes") val votes: List<Vote>?,
    @SerializedName("star_index") val starIndex: Int? = null,
    @SerializedName("emoji") val emoji: String? = null,
    @SerializedName("votes_count") val votesCount: Int,
) : Parcelable {

    /**
     * For ratings, a null emoji or description is left blank.
     */
    fun getDisplayContent(answerType: PollAnswerType) = if (answerType == PollAnswerType.RATING) {
        "$content - ${emoji ?: ""} ${description ?: ""}"
    } else {
        content
    }

    /**
     * This is true only for a non-null, non-empty votes list, and votesCount is not consulted.
     */
    val selfUserHasVoted: Boolean
        get() = !votes.isNullOrEmpty()

    /**
     * Unlike getDisplayContent, a rating gives only its description, or an empty string when that
     * is null, while other types give content.
     */
    fun getTextualContent(answerType: PollAnswerType) = if (answerType == PollAnswerType.RATING) {
        "${description ?: ""}"
    } else {
        content
    }
}
