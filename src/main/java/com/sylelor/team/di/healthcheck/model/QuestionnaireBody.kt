/*
 * Carries one day's answers, which Gson writes under the keys "day" and "answers".
 */
package com.sylelor.team.di.healthcheck.model

import com.google.gson.annotations.SerializedName

data class QuestionnaireBody(
    @SerializedName("day")
    val day: String,
    @SerializedName("answers")
    val answers: List<QuestionnaireBodyAnswer>,
)
