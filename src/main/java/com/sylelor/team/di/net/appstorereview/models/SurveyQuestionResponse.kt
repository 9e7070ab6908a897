/*
 * Parcelable survey answer with a response string and optional free-text feedback, written by Gson
 * as response and feedback_text.
 */
package com.sylelor.team.di.net.appstorereview.models

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

@Parcelize
data class SurveyQuestionResponse(
    @SerializedName("response")
    val response: String,
    @SerializedName("feedback_text")
    val feedbackText: String?
) : Parcelable
