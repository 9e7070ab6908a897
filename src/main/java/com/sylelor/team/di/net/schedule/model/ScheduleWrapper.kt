/*
 * Gson wrapper that reads the response's schedule array into a list.
 */
package com.sylelor.team.di.net.schedule.model

import com.google.gson.annotations.SerializedName

data class ScheduleWrapper(
        @SerializedName("schedule") val schedule: List<Schedule>
)
