/*
 * Gson-mapped, parcelable recurring weekly shift for one brand that keeps its start and end times
 * as raw server strings and builds a display range from them.
 */
package com.sylelor.team.di.net.gfe.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.sylelor.team.models.WeekDay
import com.sylelor.team.utils.DatesUtil
import kotlinx.android.parcel.Parcelize

@Parcelize
data class PermanentShift(
    @SerializedName("brand_id")
    val brandId: Long,
    @SerializedName("start_time")
    val startTime: String,
    @SerializedName("end_time")
    val endTime: String,
    @SerializedName("day")
    val day: WeekDay,
    @SerializedName("type")
    val type: Type
) : Parcelable {
    /**
     * Recomputed on every access by parsing the "MMM dd, yyyy HH:mm" server text and reformatting
     * it as 12-hour "hh:mm a" time; endTimeText does the same for endTime.
     */
    private val startTimeText: String?
        get() = DatesUtil.formatDate(DatesUtil.parseDate(startTime, "MMM dd, yyyy HH:mm"), "hh:mm a")
    private val endTimeText: String?
        get() = DatesUtil.formatDate(DatesUtil.parseDate(endTime, "MMM dd, yyyy HH:mm"), "hh:mm a")

    /**
     * Either side may be null, and a string template prints null as "null".
     */
    fun getPermanentShiftTime() = "$startTimeText - $endTimeText"
}
