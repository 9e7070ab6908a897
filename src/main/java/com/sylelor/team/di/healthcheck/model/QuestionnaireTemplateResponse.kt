package com.sylelor.team.di.healthcheck.model

import com.google.gson.annotations.SerializedName

// The template response is wrapped in an additional tag
data class QuestionnaireTemplateResponse(
    @SerializedName("questionnaire_template")
    var questionnaireTemplate: QuestionnaireTemplate
)
