/*
 * Describes one validation failure by its type, with the conflicting absence requests, pay sheets
 * or holiday plan date, each of which may be null.
 */
package com.sylelor.team.di.net.attendance.model

import com.google.gson.annotations.SerializedName

data class ValidationError(
    @SerializedName("type") val errorType: ValidationErrorType,
    @SerializedName("requests") val requests: List<AbsenceRequest>?,
    @SerializedName("pay_sheets") val paySheets: List<PaySheet>?,
    @SerializedName("user_holiday_plan") val userHolidayPlan: UserPlanDate?
) {
}
