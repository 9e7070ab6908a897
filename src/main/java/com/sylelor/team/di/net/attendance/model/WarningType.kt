/*
 * Lists the kinds of warning. Each SerializedName repeats its constant's name, so the JSON strings
 * match the enum names.
 */
package com.sylelor.team.di.net.attendance.model

import com.google.gson.annotations.SerializedName

enum class WarningType {
    @SerializedName("OVERLAPPING_REQUEST")
    OVERLAPPING_REQUEST,
    @SerializedName("SAME_DATE_REQUEST")
    SAME_DATE_REQUEST,
    @SerializedName("PUBLISHED_SCHEDULE")
    PUBLISHED_SCHEDULE
}
