/*
 * Gson model of a survey question, with flags derived from its eligibility, recorded response and
 * type.
 */
package com.sylelor.team.di.net.appstorereview.models

import com.google.gson.annotations.SerializedName

data class AppSurveyQuestion(
    @SerializedName("id")
    val id: Long,
    @SerializedName("type")
    val type: String?,
    @SerializedName("response")
    val response: ResponseType?,
    @SerializedName("is_eligible")
    val isEligible: Boolean,
) {
    private fun isResponseYes() = response == ResponseType.YES

    /**
     * True only when the question is ineligible and the response is YES; a null response gives
     * false.
     */
    val isIneligibleYes: Boolean
        get() = !isEligible && isResponseYes()

    val isAppFeedback: Boolean
        get() = type == "APP_FEEDBACK"

    companion object
}
