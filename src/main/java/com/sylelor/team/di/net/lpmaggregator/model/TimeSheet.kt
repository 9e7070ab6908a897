/*
 * Pairs a timesheet's raw date string with its list of clock entries.
 */
package com.sylelor.team.di.net.lpmaggregator.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.sylelor.team.utils.DatesUtil
import java.util.Date
import kotlinx.parcelize.Parcelize

@Parcelize
data class TimeSheet(
    @SerializedName("date") val date: String,
    @SerializedName("clocks") val clocks: List<Clock>
) : Parcelable {

    /**
     * Parsed again on every read. The pattern expects three millisecond digits and a literal
     * trailing Z.
     */
    val timeSheetDate: Date
        get() = DatesUtil.parseDate(date, "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")

}
