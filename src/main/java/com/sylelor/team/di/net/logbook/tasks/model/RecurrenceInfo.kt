/*
 * Gson-mapped recurrence rule made of a frequency with an optional interval, weekday list and
 * month-day fields, plus a start date and an optional end date, both kept as strings.
 */
package com.sylelor.team.di.net.logbook.tasks.model

import com.google.gson.annotations.SerializedName

data class RecurrenceInfo(
    val id: Long? = null,
    @SerializedName("start_date") val startDate: String,
    @SerializedName("end_date") val endDate: String?,
    @SerializedName("frequency") val frequency: RecurrenceFrequency,
    @SerializedName("interval") val interval: Int?,
    @SerializedName("days") val days: List<RecurrenceDay>?,
    @SerializedName("month_day_index") val monthDayIndex: Int?,
    @SerializedName("month_day") val monthDay: Int?
)
