/*
 * One template question with an id, a title and an answer kind; the unit and the option list are
 * nullable and may be null after parsing.
 */
package com.sylelor.team.di.healthcheck.model

import com.google.gson.annotations.SerializedName

data class QuestionnaireQuestion(
    @SerializedName("id")
    var id: Long,
    @SerializedName("title")
    var title: String,
    @SerializedName("answer_type")
    var answerType: QuestionAnswerType,
    @SerializedName("answer_unit")
    var answerUnit: TemperatureDegreeType?,
    @SerializedName("options")
    var options: List<AnswerOption>?,
)
