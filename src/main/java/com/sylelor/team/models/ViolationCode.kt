/*
 * Violation codes that Gson reads from JSON, each serialized under its own name.
 */
package com.sylelor.team.models

import androidx.annotation.StringRes

import com.google.gson.annotations.SerializedName
import com.sylelor.team.R

enum class ViolationCode {
    @SerializedName("SHIFT_OFFER_VIOLATION")
    SHIFT_OFFER_VIOLATION,
    @SerializedName("SHIFT_OFFER_PENALTY_VIOLATION")
    SHIFT_OFFER_PENALTY_VIOLATION,
    @SerializedName("SHIFT_OFFER_PORTION_THRESHOLD_VIOLATION")
    SHIFT_OFFER_PORTION_THRESHOLD_VIOLATION,
    @SerializedName("PORTION_BUSINESS_WEEK_VIOLATION")
    PORTION_BUSINESS_WEEK_VIOLATION,
    @SerializedName("SHIFT_START_TIME_THRESHOLD_VIOLATION")
    SHIFT_START_TIME_THRESHOLD_VIOLATION,
    @SerializedName("ONGOING_PARTIAL_SHIFT_END_TIME_THRESHOLD_VIOLATION")
    ONGOING_PARTIAL_SHIFT_END_TIME_THRESHOLD_VIOLATION,
    @SerializedName("OFFER_ON_RUNNING_CLOCK")
    OFFER_ON_RUNNING_CLOCK,
    @SerializedName("SHIFT_TRADE_RESTRICTION_VIOLATION")
    SHIFT_TRADE_RESTRICTION_VIOLATION;

    /**
     * The message depends only on the action, so every code returns the same string for a given
     * action. Because the when has no else branch, adding an action to ShiftOfferActions stops
     * compilation until it gets a branch.
     */
    @StringRes
    fun getViolationMessage(action: ShiftOfferActions): Int = when (action) {
        ShiftOfferActions.OFFER -> R.string.team_shift_offer_violation_message
        ShiftOfferActions.SWAP -> R.string.team_shift_swap_violation_message
        ShiftOfferActions.PICKUP -> R.string.team_shift_pickup_violation_message
        ShiftOfferActions.DROP -> R.string.team_shift_drop_violation_message
    }
}
