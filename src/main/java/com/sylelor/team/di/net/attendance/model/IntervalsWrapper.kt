/*
 * Gson wrapper that maps the JSON intervals array to a list of Interval.
 */
package com.sylelor.team.di.net.attendance.model

import com.google.gson.annotations.SerializedName

data class IntervalsWrapper(
    @SerializedName("intervals") val intervals: List<Interval>
)
