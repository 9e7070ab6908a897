/*
 * Models one shift's clock record read from JSON by Gson, each property bound to the key in its
 * SerializedName; Parcelize supplies the Parcelable code for passing it between Android
 * components.
 */
package com.sylelor.team.di.net.lpmaggregator.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.sylelor.team.timesheet.models.ShiftStatus
import kotlinx.parcelize.Parcelize

/**
 * Paid time, the scheduled shift and the pay, overtime and incentive fields are nullable and may
 * be absent; status, actual clock and both break counts are not.
 */
@Parcelize
data class Clock(
    @SerializedName("status")
    val status: ShiftStatus,

    @SerializedName("actual_clock")
    val actualClock: ActualClock,

    @SerializedName("paid_time")
    val paidTime: Long?,

    @SerializedName("scheduled_shift")
    val scheduledShift: ScheduledShift?,

    @SerializedName("unpaid_breaks")
    val unpaidBreaks: Int,

    @SerializedName("paid_breaks")
    val paidBreaks: Int,

    @SerializedName("net_shift_hours")
    val netShiftHours: Int?,

    @SerializedName("net_shift_amount")
    val netShiftAmount: Double?,

    @SerializedName("overtime")
    val overtime: OverTime?,

    @SerializedName("double_overtime")
    val doubleOvertime: OverTime?,

    @SerializedName("differential_pay")
    val differentialPay: DifferentialPay?,

    @SerializedName("incentive_payments_amount")
    val incentivePaymentsAmount: Double?
) : Parcelable
