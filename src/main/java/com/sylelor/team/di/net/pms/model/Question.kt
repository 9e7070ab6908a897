/*
 * Pairs a question's order with its details, which Gson reads from the JSON key data.
 */
package com.sylelor.team.di.net.pms.model

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.android.parcel.Parcelize

@Parcelize
data class Question(
    @SerializedName("order")
    val order: Int,
    @SerializedName("data")
    val questionDetails: QuestionDetails
) : Parcelable
