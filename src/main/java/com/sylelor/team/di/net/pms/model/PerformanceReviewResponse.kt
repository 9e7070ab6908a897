/*
 * Gson fills reviewDetails from the JSON key review, so the Kotlin name differs from the key.
 */
package com.sylelor.team.di.net.pms.model

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

@Parcelize
data class PerformanceReviewResponse(
    @SerializedName("review")
    val reviewDetails: ReviewDetails
) : Parcelable
