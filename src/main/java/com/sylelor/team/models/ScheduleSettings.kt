/*
 * Gson maps JSON keys named in each field annotation onto this scheduling configuration. The
 * accessor methods walk the nested fair work week penalty settings and the shift trade settings,
 * so callers can read a single flag without null checks on the objects in between.
 */
package com.sylelor.team.models

import com.google.gson.annotations.SerializedName
import com.sylelor.team.di.net.schedule.model.shifttrade.ShiftTradeSettings
import com.sylelor.team.schedule.EmployeeScheduleVisibility

/**
 * Holds the general configuration that affects the scheduling features of the application.
 * Flags derived from missing nested settings are treated as disabled.
 */
data class ScheduleSettings(
    @SerializedName("id") val brandId: Long,
    @SerializedName("fair_work_week_settings") val fairWorkWeekSettings: FairWorkWeekSettings,
    @SerializedName("is_revenue_center_enabled") val isRevenueCenterEnabled: Boolean,
    @SerializedName("is_assignee_shift_label_enabled") val isShiftLabelEnabled: Boolean,
    @SerializedName("employee_schedule_visibility") val employeeScheduleVisibility: EmployeeScheduleVisibility? = null,
    @SerializedName("assignee_shift_forecasted_recurrence_enabled") val isAssigneeShiftForecastedRecurrenceEnabled: Boolean,
    @SerializedName("enable_employee_lateness_reason") val isEmployeeLatenessReasonEnabled: Boolean,
    @SerializedName("employee_lateness_reason_period") val employeeLatenessReasonPeriod: Int,
    @SerializedName("shift_trades_settings") val shiftTradeSettings: ShiftTradeSettings?,
) {

    /**
     * Reads the consent flag through penaltyGeneralSettings and yields false when that chain gives
     * null.
     */
    fun isEmployeeConsentFlowEnabled(): Boolean {
        return this.fairWorkWeekSettings.penaltyGeneralSettings?.employeeConsentFlowEnabled ?: false
    }

    /**
     * Uses the same null-safe chain as the consent check, but for the right to rest flag.
     */
    fun isRightToRestEnabled(): Boolean {
        return this.fairWorkWeekSettings.penaltyGeneralSettings?.isRightToRestEnabled ?: false
    }

    /**
     * Reads a flag separate from isEmployeeConsentFlowEnabled, so shift end consent is switched on
     * its own.
     */
    fun isShiftEndConsentFlowEnabled(): Boolean {
        return this.fairWorkWeekSettings.penaltyGeneralSettings?.employeeShiftEndConsentFlowEnabled ?: false
    }

    /**
     * Treats a null shiftTradeSettings as partial offers not allowed.
     */
    fun getAllowPartialShiftOffer(): Boolean {
        return this.shiftTradeSettings?.allowPartialShiftOffer ?: false
    }

    fun getAllowShiftOfferDrop(): Boolean {
        return this.shiftTradeSettings?.allowShiftOfferDrop ?: false
    }
}
