/*
 * Holds an upcoming shift as Gson reads it. The start and end times are kept as raw strings and
 * parsed into LocalDateTime on each access.
 */
package com.sylelor.team.di.net.schedule.model

import com.google.gson.annotations.SerializedName
import com.sylelor.team.utils.extensions.parseDate2
import com.sylelor.team.utils.toLocalDateTime

import java.time.LocalDateTime

data class ScheduleUpcomingShift(
        @SerializedName("id") val id: Long,
        @SerializedName("start_time") val startTimeStr: String,
        @SerializedName("end_time") val endTimeStr: String,
        @SerializedName("position") val position: Position,
        @SerializedName("brand_id") val brandId: Long,
) {
    /**
     * Parsing happens on every read, using a pattern with no time zone or fraction part.
     */
    val startTime: LocalDateTime get() = parseDate2(startTimeStr, "yyyy-MM-dd'T'HH:mm:ss").toLocalDateTime()
    val endTime: LocalDateTime get() = parseDate2(endTimeStr, "yyyy-MM-dd'T'HH:mm:ss").toLocalDateTime()
}
