package com.sylelor.team.di.net.attendance.model

import com.google.gson.annotations.SerializedName
import com.sylelor.team.models.UnSeenCounter

/**
 * Unseen activity of one request type (e.g. "HOLIDAY", "SICKNESS", "TIME_OFF"), in total and per status.
 */
data class AttendanceCount(
    @SerializedName("type") val type: String?,
    @SerializedName("activity_count") val activityCount: Int,
    @SerializedName("statuses") val statuses: List<UnSeenCounter> = emptyList()
)
