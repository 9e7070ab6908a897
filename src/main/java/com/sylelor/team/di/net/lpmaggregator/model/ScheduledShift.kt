/*
 * Carries one shift as received over JSON. Clock times stay raw strings and are parsed to Date
 * only when read.
 */
package com.sylelor.team.di.net.lpmaggregator.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.sylelor.team.utils.DatesUtil
import kotlinx.parcelize.Parcelize
import java.util.Date

@Parcelize
data class ScheduledShift(
    @SerializedName("clock_in")
    val clockIn: String?,
    @SerializedName("code")
    val code: String?,
    @SerializedName("weight")
    val weight: Double,
    @SerializedName("label")
    val label: Label?,
    @SerializedName("clock_out")
    val clockOut: String?,
    @SerializedName("id")
    val id: String
) : Parcelable {
    /**
     * Recomputed on every read: null when clockIn is null, otherwise DatesUtil.parseDate's result
     * for a literal-Z timestamp with milliseconds.
     */
    val clockInDate: Date?
        get() = clockIn?.let {
            DatesUtil.parseDate(
                it,
                "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'"
            )
        }

    val clockOutDate: Date?
        get() = clockOut?.let {
            DatesUtil.parseDate(
                it,
                "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'"
            )
        }

    /**
     * True only when both clock strings are non-empty; whether they parse is not checked.
     */
    fun isScheduledShift(): Boolean {
        return !clockIn.isNullOrEmpty() && !clockOut.isNullOrEmpty()
    }
}
