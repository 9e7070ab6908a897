/*
 * Holds the user_holiday_plans list Gson reads from a response; it stays null when that key is
 * missing.
 */
package com.sylelor.team.absence.model

import com.google.gson.annotations.SerializedName
import com.sylelor.team.di.net.attendance.model.UserHolidayPlan

class UserHolidayPlanResponse {
    @SerializedName("user_holiday_plans")
    @get:JvmName("getUserHolidayPlan")
    var userHolidayPlan: List<UserHolidayPlan>? = null
        private set
}
