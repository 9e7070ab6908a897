/*
 * Holds one review record read from JSON by Gson through the SerializedName keys and passed
 * between Android components as a Parcelable. It carries the review's dates, nested cycle,
 * reviewer and answers. Its helper methods turn the raw date strings into display text, and its
 * flags decide whether the comment and rating sections have content.
 */
package com.sylelor.team.di.net.pms.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.sylelor.team.utils.DatesUtil
import com.sylelor.team.utils.extensions.formatDate5
import kotlinx.parcelize.Parcelize

@Parcelize
data class ReviewDetails(
        @SerializedName("id")
        val id: Long,

        @SerializedName("brand_id")
        val brandId: Long,

        @SerializedName("completion_date")
        val completionDate: String?,

        @SerializedName("signed")
        val signed: Boolean,

        @SerializedName("signed_at")
        val signedDate: String?,

        @SerializedName("wage_adjustments")
        val wageAdjustments: List<WageAdjustment>,

        @SerializedName("rating_rule_attribute")
        val ratingRuleAttribute: RatingRuleAttribute?,

        @SerializedName("rating_rule_comments")
        val overallComment: String?,

        @SerializedName("review_cycle")
        val reviewCycle: ReviewCycle,

        @SerializedName("reviewer")
        val reviewer: Reviewer?,

        @SerializedName("answers")
        val answers: List<Answer>,

        @SerializedName("employee_comments")
        val employeeComments: String?
) : Parcelable {
    /**
     * Reads the completion date as a UTC timestamp with milliseconds and a literal 'Z', then
     * renders it as day, full month name and year. A null or empty value returns "" without
     * parsing.
     */
    fun getFormattedCompletionDateString(): String =
            completionDate?.takeIf { it.isNotEmpty() }?.let {
                formatDate5(
                        DatesUtil.parseDateInTimeZone(it, "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", "GMT"),
                        "dd MMMM, yyyy"
                )
            } ?: ""

    /**
     * Unlike the completion date, the signed date is parsed as a plain yyyy-MM-dd string with no
     * time zone and is shown with an abbreviated month first. A null or empty value returns "".
     */
    fun getFormattedSignedOnDate(): String =
            signedDate?.takeIf { it.isNotEmpty() }?.let {
                formatDate5(
                        DatesUtil.parseDate(it, "yyyy-MM-dd"),
                        "MMM dd, yyyy"
                )
            } ?: ""

    /**
     * Null and "" both give false, but a whitespace-only string counts as a comment.
     */
    val hasEmployeeComment: Boolean
        get() = employeeComments?.isNotEmpty() == true

    val hasOverallComment: Boolean
        get() = overallComment?.isNotEmpty() == true

    /**
     * Needs both a chosen rating attribute and a non-empty attribute list on the cycle's rating
     * rule. A rule with a null or empty list gives false.
     */
    val hasOverallRating: Boolean
        get() = ratingRuleAttribute != null && reviewCycle.ratingRule?.ratingAttributes?.isNotEmpty() == true

    /**
     * Checks only that the cycle has a rule, so this can be true while hasOverallRating is false.
     */
    fun isOverallRatingEnabled() = reviewCycle.ratingRule != null
}
