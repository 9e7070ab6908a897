/*
 * Unwraps the JSON object whose check_in_reviews array Gson maps to a list of CheckInReview.
 */
package com.sylelor.team.di.net.pms.model

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

@Parcelize
data class PMSCheckinsWrapper(
    @SerializedName("check_in_reviews")
    val checkInReviews: List<CheckInReview>
) : Parcelable
