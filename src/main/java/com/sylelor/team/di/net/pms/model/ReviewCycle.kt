/*
 * Describes the review cycle a Review belongs to, decoded by Gson and passed as a Parcelable. Its
 * isEmployeeSignatureRequired decides whether Review treats signing or acknowledging as
 * completion. Its ratingRule feeds Review's overall-rating check.
 */
package com.sylelor.team.di.net.pms.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * employeePayType falls back to HOURLY only when the constructor is called without that argument.
 */
@Parcelize
data class ReviewCycle(
    @SerializedName("display_reviewer_name")
    val displayReviewerName: Boolean,
    @SerializedName("id")
    val id: Long,
    @SerializedName("is_employee_signature_required")
    val isEmployeeSignatureRequired: Boolean,
    @SerializedName("name")
    val name: String,
    @SerializedName("rating_rule")
    val ratingRule: RatingRule?,
    @SerializedName("template_id")
    val templateId: Long,
    @SerializedName("employee_pay_type")
        val employeePayType: EmployeePayType = EmployeePayType.HOURLY,
        @SerializedName("allow_employee_comments")
        val allowEmployeeComments: Boolean
    ) : Parcelable
