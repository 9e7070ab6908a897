/*
 * Gson maps the EMPLOYEE_AVAILABILITY_REMINDER string onto the only constant of this enum.
 */
package com.sylelor.team.models

import com.google.gson.annotations.SerializedName

/**
 * Notification setting codes
 */
enum class NotificationSettingCode {
    @SerializedName("EMPLOYEE_AVAILABILITY_REMINDER")
    EMPLOYEE_AVAILABILITY_REMINDER
}
