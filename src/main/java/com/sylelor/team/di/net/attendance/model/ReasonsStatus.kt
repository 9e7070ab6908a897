/*
 * Reason states, each read by Gson from the matching uppercase JSON string.
 */
package com.sylelor.team.di.net.attendance.model

import com.google.gson.annotations.SerializedName

enum class ReasonsStatus {
    @SerializedName("ACTIVE")
    ACTIVE,
    @SerializedName("ARCHIVE")
    ARCHIVE
}
