package com.sylelor.team.di.net.attendance.model

import com.google.gson.annotations.SerializedName

/**
 * Body marking the given absence requests' activities as seen.
 */
data class AttendanceResponse(
    @SerializedName("absence_request_ids") val ids: List<Long>
)
