/*
 * Gson model of one answer option: a numeric key and its text.
 */
package com.sylelor.team.di.healthcheck.model

import com.google.gson.annotations.SerializedName

data class AnswerOption(
    @SerializedName("key")
    val key: Long,
    @SerializedName("text")
    val text: String,
)
