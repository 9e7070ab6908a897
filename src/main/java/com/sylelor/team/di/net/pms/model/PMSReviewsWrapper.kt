/*
 * Unwraps the JSON object whose reviews array Gson maps to a list of Review.
 */
package com.sylelor.team.di.net.pms.model

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

@Parcelize
data class PMSReviewsWrapper(
    @SerializedName("reviews")
    val reviews: List<Review>
) : Parcelable
