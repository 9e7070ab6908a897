/*
 * Clock states that Gson reads from the matching upper-case JSON strings; RemoteClock checks only
 * RUNNING.
 */
package com.sylelor.team.di.net.lpmaggregator.model.remoteclock

import com.google.gson.annotations.SerializedName

enum class RemoteClockStatus {
    @SerializedName("RUNNING") RUNNING,
    @SerializedName("PENDING") PENDING,
    @SerializedName("DELETED") DELETED,
    @SerializedName("CONFIRMED") CONFIRMED
}
