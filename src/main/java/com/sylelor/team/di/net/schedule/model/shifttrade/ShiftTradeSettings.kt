/*
 * Holds shift trade settings read by Gson: two switches, for drop offers and partial offers, plus
 * four integer length and start time thresholds.
 */
package com.sylelor.team.di.net.schedule.model.shifttrade

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the Parcel write and read code from the primary constructor properties, so
 * any property added to the constructor is also written to and read from the parcel.
 */
@Parcelize
class ShiftTradeSettings(
    @SerializedName("allow_shift_offer_drop")
    val allowShiftOfferDrop: Boolean,
    @SerializedName("allow_partial_shift_offer")
    val allowPartialShiftOffer: Boolean,
    @SerializedName("partial_shift_offer_minimum_length")
    val partialShiftOfferMinimumLength: Int,
    @SerializedName("partial_shift_offer_remaining_minimum_length")
    val partialShiftOfferRemainingMinimumLength: Int,
    @SerializedName("ongoing_partial_shift_offer_submission_start_time_threshold")
    val ongoingPartialShiftOfferSubmissionStartTimeThreshold: Int,
    @SerializedName("shift_offer_submission_shift_start_time_threshold")
    val shiftOfferSubmissionShiftStartTimeThreshold: Int
) : Parcelable
