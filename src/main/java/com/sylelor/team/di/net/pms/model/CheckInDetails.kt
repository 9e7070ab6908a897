/*
 * Models one full check-in review as Gson reads it, including its template, reviewer, answers and
 * acknowledgement flag, and derives display values from the raw comment and submission fields.
 */
package com.sylelor.team.di.net.pms.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.sylelor.team.utils.DatesUtil
import com.sylelor.team.utils.extensions.formatDate5
import kotlinx.parcelize.Parcelize

@Parcelize
data class CheckInDetails(
    @SerializedName("id") val id: Long,
    @SerializedName("comments") val overallComment: String?,
    @SerializedName("template") val template: Template,
    @SerializedName("reviewer") val reviewer: Reviewer,
    @SerializedName("submitted_at") val submittedAt: String?,
    @SerializedName("answers") val answers: List<Answer>,
    @SerializedName("acknowledged") val acknowledged: Boolean
) : Parcelable {

    /**
     * True only when the comment is both non-null and non-empty.
     */
    val hasOverallComment: Boolean get() = overallComment.isNullOrEmpty().not()

    val formattedSubmissionDate: String
        get() = submittedAt?.let {
            // Null falls through to the elvis branch and empty returns early, so both give an
            // empty string and skip parsing.
            if (it.isEmpty()) {
                return ""
            } else {
                // Expects year-month-day input, which is then reformatted as day, full month name
                // and year.
                val date = DatesUtil.parseDate(it, "yyyy-MM-dd")
                return date.formatDate5("dd MMMM, yyyy")
            }
        } ?: run {
            ""
        }
}
