/*
 * Gson response wrapper that reads its single questionnaire result from the JSON key
 * "questionnaire".
 */
package com.sylelor.team.healthcheck.details

import com.google.gson.annotations.SerializedName
import com.sylelor.team.di.healthcheck.model.QuestionnaireResult

data class QuestionnaireResultResponse (
        @SerializedName("questionnaire")
        val questionnaireResult: QuestionnaireResult
)
