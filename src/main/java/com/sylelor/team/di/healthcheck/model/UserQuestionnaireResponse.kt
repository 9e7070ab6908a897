/*
 * Unwraps the user questionnaire from under the JSON key "questionnaire".
 */
package com.sylelor.team.di.healthcheck.model

import com.google.gson.annotations.SerializedName

data class UserQuestionnaireResponse(
    @SerializedName("questionnaire")
    var userQuestionnaire: UserQuestionnaire,
)
