/*
 * Gson model holding one flag for unseen rewards and recognition activity.
 */
package com.sylelor.team.di.gateway.models

import com.google.gson.annotations.SerializedName

data class RewardsAndRecognitionStats(
    @SerializedName("has_unseen_activity")
    val hasUnseenActivity: Boolean
)
