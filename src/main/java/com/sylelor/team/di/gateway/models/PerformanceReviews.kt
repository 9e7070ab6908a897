/*
 * Carries two separate counters, reviews and check-ins, read from their snake_case JSON keys.
 */
package com.sylelor.team.di.gateway.models

import com.google.gson.annotations.SerializedName

data class PerformanceReviews(
    @SerializedName("reviews_count")
    val reviewsCount: Int,
    @SerializedName("check_ins_count")
    val checkinsCount: Int
)
