/*
 * Lists the answer kinds a question can take; Gson maps each JSON string to its constant.
 */
package com.sylelor.team.di.healthcheck.model

import com.google.gson.annotations.SerializedName

enum class QuestionAnswerType {
    @SerializedName("BOOLEAN")
    BOOLEAN,
    @SerializedName("TEXT")
    TEXT,
    @SerializedName("TEMPERATURE")
    TEMPERATURE,
    @SerializedName("NUMERIC")
    NUMERIC,
}
