/*
 * Gson-mapped poll model that can also be passed through a Parcel, with derived properties that
 * classify the answer type and work out expiry. Expiry is parsed from the expires_on string on
 * every read and compared with the current time, unless a value has been set through isExpired.
 * hasVotes looks at each option's votes list.
 */
package com.sylelor.team.di.net.commshub.models

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.sylelor.team.utils.DatesUtil
import java.util.Date
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

@Parcelize
data class Poll(
    @SerializedName("id") val id: Long,
    @SerializedName("answer_type") val answerType: PollAnswerType,
    @SerializedName("visualization_mode") val visualizationMode: VisualizationMode,
    @SerializedName("is_answer_editable") val isAnswerEditable: Boolean = false,
    @SerializedName("options") val options: List<PollOption>,
    @SerializedName("expires_on") val expiresOnDateString: String? = null,
    @SerializedName("rating_settings") val ratingSettings: RatingSettings? = null,
    @SerializedName("is_answer_anonymized") val isAnswerAnonymized: Boolean = false,
) : Parcelable {

    val expiresOnDate: Date?
        get() = expiresOnDateString?.let {
            // The pattern expects milliseconds and a literal Z, and the string is read in GMT, for
            // example "2024-01-31T12:00:00.000Z".
            DatesUtil.parseDateInTimeZone(it, "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", "GMT")
        }

    /**
     * Checked against the current time on each read and not written to the parcel; being a var,
     * callers may also set it, and a set value is returned instead.
     */
    @IgnoredOnParcel
    private var expiredOverride: Boolean? = null

    /**
     * The set override wins first, then a parsed date earlier than now, so a poll without
     * expires_on is never expired unless set.
     */
    var isExpired: Boolean
        get() = expiredOverride ?: expiresOnDate?.before(Date()) ?: false
        set(value) {
            expiredOverride = value
        }

    val hasVotes: Boolean
        get() = options.any { it.selfUserHasVoted }

    val isMultipleChoice: Boolean
        get() = answerType == PollAnswerType.MULTIPLE_CHOICE

    /**
     * A RATING poll with null ratingSettings counts as neither numeric nor stars.
     */
    val isNumericRating: Boolean
        get() = answerType == PollAnswerType.RATING && ratingSettings?.ratingType == RatingType.NUMERIC

    val isStarsRating: Boolean
        get() = answerType == PollAnswerType.RATING && ratingSettings?.ratingType == RatingType.STARS

    val isSingleChoice: Boolean
        get() = answerType == PollAnswerType.SINGLE_CHOICE
}
