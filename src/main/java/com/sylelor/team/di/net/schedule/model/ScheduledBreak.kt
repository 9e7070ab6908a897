/*
 * Gson model of one scheduled break. The duration is always present, while the start and end times
 * may be null.
 */
package com.sylelor.team.di.net.schedule.model

import com.google.gson.annotations.SerializedName

data class ScheduledBreak(
        @SerializedName("duration") val duration: Long,
        @SerializedName("start_time") val startTime: Long?,
        @SerializedName("end_time") val endTime: Long?,
        @SerializedName("type") val type: ScheduledBreakType,
        @SerializedName("category") val category: BreakCategory,
)
