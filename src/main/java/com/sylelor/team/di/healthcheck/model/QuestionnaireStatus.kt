/*
 * Questionnaire outcomes; Gson matches each constant to the same uppercase JSON string.
 */
package com.sylelor.team.di.healthcheck.model

import com.google.gson.annotations.SerializedName

enum class QuestionnaireStatus {
    @SerializedName("NONE")
    NONE,
    @SerializedName("PASS")
    PASS,
    @SerializedName("FAIL")
    FAIL,
}
