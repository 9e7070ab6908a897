/*
 * Two server feature flags, read by Gson and passable between components as a Parcelable.
 */
package com.sylelor.team.di.net.pms.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class Settings(
    @SerializedName("is_check_in_reviews_enabled")
    val isCheckInReviewsEnabled: Boolean,
    @SerializedName("share_feedback_with_direct_reports")
    val isShareFeedbackEnabled: Boolean
): Parcelable {
    /**
     * True only when both flags are true; either one false gives false.
     */
    val isCheckInsEnabled: Boolean
        get() = isCheckInReviewsEnabled && isShareFeedbackEnabled
}
