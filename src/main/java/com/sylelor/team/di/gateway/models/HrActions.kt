/*
 * Wraps the single HR actions counter Gson reads from "hr_actions_count".
 */
package com.sylelor.team.di.gateway.models

import com.google.gson.annotations.SerializedName

data class HrActions(
    @SerializedName("hr_actions_count")
    val hrActionsCount: Int
)
