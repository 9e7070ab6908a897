/*
 * Models one clock record that Gson maps from JSON, with its category, position, breaks, optional
 * shift details and raw clock-in and clock-out text. The two Date properties parse that text
 * through DatesUtil each time they are read. They sit outside the primary constructor, so
 * Parcelize does not write them into the parcel.
 */
package com.sylelor.team.di.net.lpmaggregator.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.sylelor.team.utils.DatesUtil
import kotlinx.parcelize.Parcelize
import java.util.Date

@Parcelize
data class ActualClock(
    @SerializedName("category") val category: ClockCategory,
    @SerializedName("employee_status") val employeeStatus: String?,
    @SerializedName("code") val code: String?,
    @SerializedName("shift_id") val shiftId: String?,
    @SerializedName("weight") val weight: Double,
    @SerializedName("breaks") val breaks: List<Break>,
    @SerializedName("clock_out") val clockOut: String?,
    @SerializedName("error_reason") val errorReason: ErrorReason?,
    @SerializedName("id") val id: String,
    @SerializedName("tronc") val tronc: Tronc?,
    @SerializedName("clock_in") val clockIn: String?,
    @SerializedName("call_in_duration")
    val callInDuration: Double?,
    @SerializedName("sick_leave_duration")
    val sickLeaveDuration: Double?,
    @SerializedName("position") val position: Position,
    @SerializedName("is_extended_clock") val isExtendedClock: Boolean,
    @SerializedName("shift_part") val shiftPart: ShiftPart?
) : Parcelable {

    /**
     * Null when clockIn is null. The quoted 'Z' in the pattern is matched as literal text, not
     * read as a zone offset.
     */
    val clockInDate: Date?
        get() = clockIn?.let { DatesUtil.parseDate(it, "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'") }

    /**
     * Parses clockOut the same way as clockInDate, and is null when there is no clock-out.
     */
    val clockOutDate: Date?
        get() = clockOut?.let { DatesUtil.parseDate(it, "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'") }
}
