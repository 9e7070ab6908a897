/*
 * Carries a holiday plan's start date as a nullable, unparsed string.
 */
package com.sylelor.team.di.net.attendance.model

import com.google.gson.annotations.SerializedName

data class UserPlanDate(
    @SerializedName("start_date") val startDate: String?
)
