/*
 * Holds one question read from JSON through Gson and made Parcelable for passing between Android
 * components.
 */
package com.sylelor.team.di.net.pms.model

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.android.parcel.Parcelize

/**
 * The JSON key response_type fills answerType; title, description and options are nullable.
 */
@Parcelize
data class QuestionDetails(
    @SerializedName("id") val id: Long,

    @SerializedName("title") val title: String?,
    @SerializedName("description") val description: String?,
    @SerializedName("response_type") val answerType: AnswerType,
    @SerializedName("options") val options: List<Option>?
) : Parcelable
