/*
 * A user's questionnaire record with all fields nullable; the business day and submission time
 * stay as raw strings.
 */
package com.sylelor.team.di.healthcheck.model

import com.google.gson.annotations.SerializedName

data class UserQuestionnaire(
    @SerializedName("id")
    var id: Long?,
    @SerializedName("status")
    var status: QuestionnaireStatus?,
    @SerializedName("business_day")
    var businessDay: String?,
    @SerializedName("submitted_at")
    var submittedAt: String?,
)
