/*
 * Holds one break as read from JSON through Gson field names and parcelled between Android
 * components; the computed properties re-derive dates and flags from the raw fields on every read.
 */
package com.sylelor.team.di.net.lpmaggregator.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.sylelor.team.utils.DatesUtil
import java.util.Date
import kotlinx.parcelize.Parcelize

@Parcelize
data class Break(
    @SerializedName("status") val status: String,
    @SerializedName("start_time") val startTime: String?,
    @SerializedName("type") val type: BreakType,
    @SerializedName("end_time") val endTime: String?,
    @SerializedName("id") val id: String,
    @SerializedName("original_break_id") val originalBreakId: String?,
    @SerializedName("original_source") val originalSource: OriginalSource?,
    @SerializedName("duration") val duration: Long,
) : Parcelable {

    val breakInDate: Date
        get() = DatesUtil.parseDate(startTime, "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")

    val breakOutDate: Date
        get() = DatesUtil.parseDate(endTime, "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")

    /**
     * True if either time is present; false only when both are null or empty, so a start with no
     * end still counts.
     */
    val hasInOutBreakTime: Boolean
        get() = !(startTime.isNullOrEmpty() && (endTime.isNullOrEmpty()))

    val isSplittedBreak: Boolean
        get() = originalBreakId != null

}
