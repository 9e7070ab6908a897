/*
 * Spans one week by its start date and an optional end date, both strings.
 */
package com.sylelor.team.di.net.attendance.model

import com.google.gson.annotations.SerializedName

data class Week(
    @SerializedName("start_date") val startDate: String,
    @SerializedName("end_date") val endDate: String?
)
