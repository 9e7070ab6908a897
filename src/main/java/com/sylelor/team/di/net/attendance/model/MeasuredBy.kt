/*
 * Measurement unit; each SerializedName sets the JSON string to the constant's own name.
 */
package com.sylelor.team.di.net.attendance.model

import com.google.gson.annotations.SerializedName

enum class MeasuredBy {
    @SerializedName("DAYS_SHIFTS")
    DAYS_SHIFTS,
    @SerializedName("HOURS")
    HOURS
}
