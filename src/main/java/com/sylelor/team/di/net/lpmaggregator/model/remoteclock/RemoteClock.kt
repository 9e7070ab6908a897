/*
 * Holds one remote clock record that Gson reads from JSON and that can be passed between Android
 * components as a Parcelable. Its getters derive running state, scheduled versus unscheduled, and
 * an hour-minute clock-in time from the raw fields.
 */
package com.sylelor.team.di.net.lpmaggregator.model.remoteclock

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.sylelor.team.utils.DatesUtil
import kotlinx.parcelize.Parcelize
import java.util.Date

@Parcelize
data class RemoteClock(
    @SerializedName("id") val id: Long?,
    @SerializedName("brand_id") val brandId: Long?,
    @SerializedName("shift_id") val shiftId: Long?,
    @SerializedName("clock_in") val clockIn: String?,
    @SerializedName("clock_out") val clockOut: String?,
    @SerializedName("status") val status: RemoteClockStatus?,
    @SerializedName("running_break") val runningBreak: Break?,
    @SerializedName("remaining_breaks") val remainingBreaks: List<Break>?,
) : Parcelable{

    val isRunning get() = status == RemoteClockStatus.RUNNING

    /**
     * A running clock counts as scheduled only when it has a shift id, and as unscheduled when it
     * has none; a clock that is not running is neither.
     */
    val isScheduledRunningClock get() = isRunning && shiftId != null

    val isUnscheduledRunningClock get() = isRunning && shiftId == null

    /**
     * Parsed again on every read, with a pattern that expects milliseconds and a literal Z.
     */
    private val clockInDate: Date
        get() = DatesUtil.parseDate(clockIn, "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")

    val clockInTime: String
        get() = DatesUtil.formatDate(clockInDate, "HH:mm")

    val hasRunningBreak get() = runningBreak != null

}
