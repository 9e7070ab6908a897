/*
 * Gson envelope for the stats object, which is null when the JSON omits it.
 */
package com.sylelor.team.di.gateway.models

import com.google.gson.annotations.SerializedName

data class RewardsAndRecognitionStatsWrapper(
    @SerializedName("stats") val stats: RewardsAndRecognitionStats?
)
