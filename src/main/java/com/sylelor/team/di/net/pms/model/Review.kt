/*
 * Models one performance review decoded by Gson from snake_case JSON keys and passed between
 * Android components as a Parcelable. The getters derive state rather than storing it. They
 * combine the review's own signed and acknowledged flags with its cycle's signature requirement.
 * They also check the rating setup and parse the completion timestamp for display.
 */
package com.sylelor.team.di.net.pms.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.sylelor.team.utils.DatesUtil
import java.util.Date
import kotlinx.parcelize.Parcelize

@Parcelize
data class Review(
    @SerializedName("brand_id")
    val brandId: Long,
    @SerializedName("acknowledged")
    val acknowledged: Boolean,
    @SerializedName("completion_date")
    val completionDate: String,
    @SerializedName("id")
    val id: Long,
    @SerializedName("rating_rule_attribute")
    val ratingRuleAttribute: RatingRuleAttribute?,
    @SerializedName("review_cycle")
    val reviewCycle: ReviewCycle,
    @SerializedName("reviewer")
    val reviewer: Reviewer?,
    @SerializedName("signed")
    val signed: Boolean,
    @SerializedName("signed_at")
    val signedAt: String?,
    @SerializedName("wage_adjustments")
    val wageAdjustments: List<WageAdjustment>,
    @SerializedName("employee_comments")
    val employeeComments: String?
) : Parcelable {

    /**
     * Which flag counts depends on the cycle: with signature required, signed=false and
     * acknowledged=true still gives true; otherwise only acknowledged is checked.
     */
    val isRunningReviewCycle: Boolean
        get() = (reviewCycle.isEmployeeSignatureRequired && !signed) ||
                (!reviewCycle.isEmployeeSignatureRequired && !acknowledged)

    val hasRatingAttribute: Boolean
        get() = ratingRuleAttribute != null

    /**
     * A null rating rule or null attribute list makes the == true comparison false.
     */
    val isOverallRatingEnabled: Boolean
        get() = (ratingRuleAttribute != null) && reviewCycle.ratingRule?.ratingAttributes?.isNotEmpty() == true

    /**
     * Gives the same result as isRunningReviewCycle.
     */
    val showUnSeenBadge: Boolean
        get() = if (reviewCycle.isEmployeeSignatureRequired) !signed else !acknowledged

    val parsedCompletionDate: Date
        get() = completionDate.let {
            // Parses completionDate as a GMT timestamp with milliseconds on every read, with no
            // caching.
            DatesUtil.parseDateInTimeZone(it, "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", "GMT")
        }

    val formattedCompletionDateString: String
        get() {
            val completionDate = parsedCompletionDate
            // Renders the parsed date day-first with the full month name.
            return DatesUtil.formatDate(completionDate, "dd MMMM, yyyy")
        }
}
