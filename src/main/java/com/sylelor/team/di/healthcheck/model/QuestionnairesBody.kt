/*
 * Wraps a QuestionnaireBody under the JSON key "questionnaire".
 */
package com.sylelor.team.di.healthcheck.model

import com.google.gson.annotations.SerializedName

data class QuestionnairesBody(
    @SerializedName("questionnaire")
    val questionnaire: QuestionnaireBody
)
