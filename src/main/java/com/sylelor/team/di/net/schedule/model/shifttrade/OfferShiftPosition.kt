/*
 * Describes one shift position attached to a shift offer. Gson maps it from JSON by key, and
 * @Parcelize makes it Parcelable so it can be sent in an Intent or Bundle.
 */
package com.sylelor.team.di.net.schedule.model.shifttrade

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.sylelor.team.di.net.schedule.model.EmployeeConsent
import com.sylelor.team.di.net.schedule.model.ForecastedRecurrence
import com.sylelor.team.di.net.schedule.model.Position
import com.sylelor.team.di.net.schedule.model.ScheduleJobTitle
import com.sylelor.team.di.net.schedule.model.ShiftSources
import kotlinx.parcelize.Parcelize

/**
 * Every parameter has a default, so Kotlin also creates a no-argument constructor. Gson can build
 * the object through it, and keys missing from the JSON then stay at 0, null or false.
 */
@Parcelize
data class OfferShiftPosition(
    @SerializedName("id") val id: Long = 0,
    @SerializedName("user_id") val userId: Long = 0,
    @SerializedName("brand_id") val brandId: Long = 0,
    @SerializedName("start_time") val startTime: String? = null,
    @SerializedName("end_time") val endTime: String? = null,
    @SerializedName("position") val position: Position? = null,
    @SerializedName("job_titles") val jobTitles: List<ScheduleJobTitle>? = null,
    @SerializedName("employee_consent") val employeeConsent: EmployeeConsent? = null,
    @SerializedName("forecasted_recurrence") val forecastedRecurrence: ForecastedRecurrence? = null,
    @SerializedName("source") val source: ShiftSources? = null,
    @SerializedName("has_incentive_payments") val hasIncentivePayments: Boolean = false
) : Parcelable
