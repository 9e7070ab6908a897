/*
 * Gson model of one scheduled shift: its id, owning user, start and end times kept as raw strings,
 * position and job titles.
 */
package com.sylelor.team.di.net.schedule.model.shifttrade

import com.google.gson.annotations.SerializedName
import com.sylelor.team.di.net.schedule.model.JobTitle
import com.sylelor.team.di.net.schedule.model.Position

data class Shift(
    @SerializedName("id") val id: Long,
    @SerializedName("user_id") val userId: Long,
    @SerializedName("start_time") val startTime: String,
    @SerializedName("end_time") val endTime: String,
    @SerializedName("position") val position: Position,
    @SerializedName("job_titles") val jobTitles: List<JobTitle>
)
