/*
 * Gson model for a pay period whose start and end dates stay raw strings.
 */
package com.sylelor.team.di.net.attendance.model

import com.google.gson.annotations.SerializedName

data class PaySheet(
    @SerializedName("start_date")
    val startDate: String,
    @SerializedName("end_date")
    val endDate: String
)
