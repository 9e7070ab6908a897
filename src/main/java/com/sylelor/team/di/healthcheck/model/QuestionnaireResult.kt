/*
 * Pairs a questionnaire id with its outcome status, read from JSON by Gson.
 */
package com.sylelor.team.di.healthcheck.model

import com.google.gson.annotations.SerializedName

data class QuestionnaireResult(
    @SerializedName("id")
    var id: Long,
    @SerializedName("status")
    var status: QuestionnaireStatus?, // can be null
)
