/*
 * One submitted answer, pairing a question's id with its value as a string.
 */
package com.sylelor.team.di.healthcheck.model

import com.google.gson.annotations.SerializedName

data class QuestionnaireBodyAnswer(
    @SerializedName("question_id")
    val questionId: Long,
    @SerializedName("value")
    val value: String,
)
