/*
 * Wraps the timesheets, which Gson reads from the JSON key employee rather than a key named
 * timesheets.
 */
package com.sylelor.team.di.net.lpmaggregator.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class TimeSheetResponse(
    @SerializedName("employee") val timesheets: List<TimeSheet>
) : Parcelable
