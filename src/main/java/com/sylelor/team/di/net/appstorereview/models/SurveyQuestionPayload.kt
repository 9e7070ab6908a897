/*
 * Parcelable request body that nests one survey answer under survey_question_response and is built
 * through create.
 */
package com.sylelor.team.di.net.appstorereview.models

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

import android.os.Parcelable

@Parcelize
data class SurveyQuestionPayload(
    @SerializedName("survey_question_response")
    val surveyQuestionResponse: SurveyQuestionResponse,
) : Parcelable {
    /**
     * Compares the raw string case-sensitively, so "yes" gives false.
     */
    fun isYes() = surveyQuestionResponse.response == "YES"

    companion object {
        /**
         * Wraps responseType and the optional feedbackText, null by default, into the nested
         * response.
         */
        fun create(
            responseType: String,
            feedbackText: String? = null,
        ) = SurveyQuestionPayload(surveyQuestionResponse = SurveyQuestionResponse(responseType, feedbackText))
    }
}
