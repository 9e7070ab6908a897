/*
 * Maps the JSON clock category names to enum values, each flagged as a missed shift or not.
 */
package com.sylelor.team.di.net.lpmaggregator.model

import com.google.gson.annotations.SerializedName

/**
 * Only ORDINARY and SCHEDULED_DELETED have isMissedShift false; the other four categories are
 * true.
 */
enum class ClockCategory(val isMissedShift : Boolean) {
    @SerializedName("ORDINARY")
    ORDINARY(false),

    @SerializedName("SICK_LEAVE")
    SICK_LEAVE(true),

    @SerializedName("NO_SHOW")
    NO_SHOW(true),

    @SerializedName("NO_SHOW_MANAGER_REQUEST")
    NO_SHOW_MANAGER_REQUEST(true),

    @SerializedName("SCHEDULED_DELETED")
    SCHEDULED_DELETED(false),

    @SerializedName("LEAVE_OF_ABSENCE")
    LEAVE_OF_ABSENCE(true)
}
