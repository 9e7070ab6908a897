package com.sylelor.team.di.net.attendance.model

import com.google.gson.annotations.SerializedName

/**
 * A user's balance in one holiday plan period; amounts are days, or hours when measured by HOURS.
 */
data class UserHolidayPlan(
    @SerializedName("start_date") val startDate: String?,
    @SerializedName("end_date") val endDate: String?,
    @SerializedName("measured_by") val measuredBy: MeasuredBy?,
    @SerializedName("available_days") val availableDays: Double?,
    @SerializedName("available_to_date") val availableToDate: Double?,
    @SerializedName("accrual_days") val accrualDays: Double?,
    @SerializedName("adjustments") val adjustments: Double?,
    @SerializedName("taken_days") val takenDays: Double?,
    @SerializedName("booked_days") val bookedDays: Double?,
    @SerializedName("remaining") val remaining: Double?
) {
    val isHourlyPlan: Boolean
        get() = measuredBy == MeasuredBy.HOURS
}
