/*
 * Holds two counts that Gson reads from the "actual" and "forecast" JSON objects, each shaped as
 * {"count": n}.
 */
package com.sylelor.team.di.net.schedule.model.consents

import com.google.gson.annotations.SerializedName

data class EmployeeConsentsCount(
    @SerializedName("actual") val unScheduledEmployeeConsentsCount: Count,
    @SerializedName("forecast") val scheduledEmployeeConsentsCount: Count
)
