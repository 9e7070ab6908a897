/*
 * Summarises one check-in review: Gson fills the raw fields, and getters turn the submission
 * string into a Date, a display string and a badge flag.
 */
package com.sylelor.team.di.net.pms.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.sylelor.team.utils.DatesUtil
import kotlinx.parcelize.Parcelize
import java.util.Date

@Parcelize
data class CheckInReview(
    @SerializedName("acknowledged")
    val acknowledged: Boolean,
    @SerializedName("id")
    val id: Long,
    @SerializedName("reviewer")
    val reviewer: Reviewer,
    @SerializedName("submitted_at")
    val submittedAt: String,
    @SerializedName("template")
    val template: Template
): Parcelable {
    /**
     * Parses on every access, in GMT, so the calendar day stays the same whatever the device time
     * zone is.
     */
    val parsedSubmittedAtDate: Date get() = submittedAt.let { DatesUtil.parseDateInTimeZone(it, "yyyy-MM-dd", "GMT") }

    val formattedSubmittedAtDateString: String
        get() = DatesUtil.formatDate(parsedSubmittedAtDate, "dd MMMM, yyyy")

    /**
     * The badge stays visible until the review is acknowledged.
     */
    val showUnSeenBadge: Boolean get() = !acknowledged
}
