/*
 * Per-status count from the server, where JSON total_days maps onto totalDay.
 */
package com.sylelor.team.di.net.attendance.model

import com.google.gson.annotations.SerializedName

data class Statuses(
    @SerializedName("count")
    val count: Int,
    @SerializedName("status")
    val status: AttendanceStatuses,
    @SerializedName("total_days")
    val totalDay: Int
)
