/*
 * Keeps a shift portion's start and end as raw strings and derives parsed dates, a 12-hour display
 * range and a length in hours from them.
 */
package com.sylelor.team.models

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.sylelor.team.utils.DatesUtil
import kotlinx.parcelize.Parcelize
import java.util.Date

@Parcelize
data class PartialShift(
    @SerializedName("start_time") val startTime: String,
    @SerializedName("end_time") val endTime: String
) : Parcelable {

    /**
     * A getter, so the string is parsed again on every read; the text must match the
     * abbreviated-month, day, year, 24-hour pattern.
     */
    val portionStartTime: Date? get() = DatesUtil.parseDate(startTime, "MMM dd, yyyy HH:mm")
    val portionEndTime: Date? get() = DatesUtil.parseDate(endTime, "MMM dd, yyyy HH:mm")
    /**
     * Both ends are shown in 12-hour time, so 14:30 to 18:00 renders as "02:30 PM - 06:00 PM".
     */
    val portionFormattedTime get() = String.format("%s - %s",
        DatesUtil.formatDate(portionStartTime, "hh:mm a"),
        DatesUtil.formatDate(portionEndTime, "hh:mm a")
    )

    /**
     * @return the portion length in hours
     */
    val portionLength: Float get()= DatesUtil.hoursBetween(portionStartTime, portionEndTime).toFloat()
}
