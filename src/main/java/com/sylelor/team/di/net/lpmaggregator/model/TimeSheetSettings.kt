/*
 * Holds timesheet configuration parsed by Gson, with each property bound to the JSON key in its
 * SerializedName annotation, and packaged as a Parcelable so it can be passed between Android
 * components.
 */
package com.sylelor.team.di.net.lpmaggregator.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.sylelor.team.di.net.lpmaggregator.model.incentivepayments.IncentivePaymentSetting
import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.RawValue

/**
 * callIns is marked RawValue, so Parcelize writes its untyped elements with Parcel.writeValue,
 * which fails at runtime for any element type a Parcel cannot write. incentivePaymentSettings is
 * the only property declared nullable, so callers must handle a null list there.
 */
@Parcelize
data class TimeSheetSettings(
    @SerializedName("break_penalties") val breakPenalties: BreakPenalties,
    @SerializedName("schedule_shift_mode") val scheduleShiftMode: String,
    @SerializedName("sick_leave") val sickLeave: SickLeave,
    @SerializedName("tip_declaration") val tipDeclaration: TipDeclaration,
    @SerializedName("errors_lookups") val errorsLookups: List<ErrorsLookup>,
    @SerializedName("call_ins") val callIns: @RawValue List<Any?>,
    @SerializedName("show_salaried_clock_out_time") val showSalariedClockOutTime: Boolean,
    @SerializedName("allow_employee_view_timesheet") val allowEmployeeViewTimesheet: Boolean,
    @SerializedName("allow_employee_view_payments") val allowEmployeeViewPayments: Boolean,
    @SerializedName("allow_employee_view_differential_pay_payments") val allowEmployeeViewDifferentialPayPayments: Boolean,
    @SerializedName("incentive_payments") val incentivePaymentSettings: List<IncentivePaymentSetting>?,
    @SerializedName("allow_employee_view_tip_payments") val allowEmployeeViewTipPayments: Boolean
) : Parcelable
