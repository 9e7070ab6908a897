/*
 * Maps the error codes that Gson reads from JSON for a rejected shift trade to Android string
 * resource ids. Each constant carries one title and one description per trade action: offer,
 * approve, pickup and swap. Callers resolve these ids through resources, choosing the description
 * for the action the user tried. The approve and pickup descriptions are nullable, so callers must
 * handle a missing description.
 */
package com.sylelor.team.models

import com.google.gson.annotations.SerializedName
import com.sylelor.team.R

/**
 * Every field holds a string resource id rather than text. Only approveOffer and shiftPickup may
 * be null, and they default to null when a constant leaves them out.
 */
enum class ShiftTradeErrorCode(
    val title: Int,
    val shiftOffer: Int,
    val approveOffer: Int? = null,
    val shiftPickup: Int? = null,
    val shiftSwap: Int,
) {
    @SerializedName("OVERLAP")
    OVERLAP(
        R.string.team_shift_trade_error_overlap_title,
        R.string.team_shift_trade_error_overlap_description_offer,
        R.string.team_shift_trade_error_overlap_description_approve,
        R.string.team_shift_trade_error_overlap_description_pickup,
        R.string.team_shift_trade_error_overlap_description_swap,
    ),

    @SerializedName("OT")
    OT(
        R.string.team_shift_trade_error_ot_title,
        R.string.team_shift_trade_error_ot_description_offer,
        R.string.team_shift_trade_error_ot_description_approve,
        R.string.team_shift_trade_error_ot_description_pickup,
        R.string.team_shift_trade_error_ot_description_swap,
    ),

    @SerializedName("SOH")
    SOH(
        R.string.team_shift_trade_error_soh_title,
        R.string.team_shift_trade_error_soh_description_offer,
        R.string.team_shift_trade_error_soh_description_approve,
        R.string.team_shift_trade_error_soh_description_pickup,
        R.string.team_shift_trade_error_soh_description_swap,
    ),

    @SerializedName("MINOR")
    MINOR(
        R.string.team_shift_trade_error_minor_title,
        R.string.team_shift_trade_error_minor_description_offer,
        R.string.team_shift_trade_error_minor_description_approve,
        R.string.team_shift_trade_error_minor_description_pickup,
        R.string.team_shift_trade_error_minor_description_swap,
    ),

    @SerializedName("JOB_TITLE_VIOLATION")
    JOB_TITLE_VIOLATION(
        R.string.team_shift_trade_error_job_title_title,
        R.string.team_shift_trade_error_job_title_description_offer,
        R.string.team_shift_trade_error_job_title_description_approve,
        R.string.team_shift_trade_error_job_title_description_pickup,
        R.string.team_shift_trade_error_job_title_description_swap,
    ),

    /**
     * The JSON value here is "R" while the constant is RT. Looking this code up by name() or
     * valueOf with the JSON string would therefore not find it, whereas Gson would.
     */
    @SerializedName("R")
    RT(
        R.string.team_shift_trade_error_rt_title,
        R.string.team_shift_trade_error_rt_description_offer,
        R.string.team_shift_trade_error_rt_description_approve,
        R.string.team_shift_trade_error_rt_description_pickup,
        R.string.team_shift_trade_error_rt_description_swap,
    ),

    @SerializedName("RTR")
    RTR(
        R.string.team_shift_trade_error_shift_rtr_title,
        R.string.team_shift_trade_error_shift_rtr_description_offer,
        R.string.team_shift_trade_error_shift_rtr_description_approve,
        R.string.team_shift_trade_error_shift_rtr_description_pickup,
        R.string.team_shift_trade_error_shift_rtr_description_swap,
    ),

    @SerializedName("SS")
    SS(
        R.string.team_shift_trade_error_shift_ss_title,
        R.string.team_shift_trade_error_shift_ss_description_offer,
        R.string.team_shift_trade_error_shift_ss_description_approve,
        R.string.team_shift_trade_error_shift_ss_description_pickup,
        R.string.team_shift_trade_error_shift_ss_description_swap,
    ),

    /**
     * A named argument is needed to skip approveOffer and shiftPickup, so both stay null for this
     * code. Its swap description is a task-swap string rather than the shift-swap pattern used by
     * the other constants.
     */
    @SerializedName("COMPLIANCE_VIOLATION")
    COMPLIANCE_VIOLATION(
        R.string.team_shift_trade_error_compliance_violation_shift_title,
        R.string.team_shift_trade_error_compliance_violation_shift_description_offer,
        shiftSwap = R.string.team_shift_trade_error_compliance_violation_shift_description_task_swap,
    ),

    @SerializedName("REST")
    REST(
        R.string.team_shift_trade_error_rest_title,
        R.string.team_shift_trade_error_rest_description_offer,
        R.string.team_shift_trade_error_rest_description_approve,
        R.string.team_shift_trade_error_rest_description_pickup,
        R.string.team_shift_trade_error_rest_description_swap,
    ),

    @SerializedName("VISA")
    VISA(
        R.string.team_shift_trade_error_visa_title,
        R.string.team_shift_trade_error_visa_description_offer,
        R.string.team_shift_trade_error_visa_description_approve,
        R.string.team_shift_trade_error_visa_description_pickup,
        R.string.team_shift_trade_error_visa_description_swap,
    ),

    @SerializedName("WORK_LIMIT")
    WORK_LIMIT(
        R.string.team_shift_trade_error_work_limit_title,
        R.string.team_shift_trade_error_work_limit_description_offer,
        R.string.team_shift_trade_error_work_limit_description_approve,
        R.string.team_shift_trade_error_work_limit_description_pickup,
        R.string.team_shift_trade_error_work_limit_description_swap,
    ),
}
