/*
 * A template's id and its list of questions, each parsed as a QuestionnaireQuestion.
 */
package com.sylelor.team.di.healthcheck.model

import com.google.gson.annotations.SerializedName

data class QuestionnaireTemplate(
    @SerializedName("id")
    var id: Long,
    @SerializedName("questions")
    var questions: List<QuestionnaireQuestion>,
)
