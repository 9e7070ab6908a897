/*
 * Holds one brand's shift-offer rules, read from JSON by Gson and passed between Android
 * components as a Parcelable. Most members are flags and integer limits mapped one-to-one from the
 * keys in their annotations. The four computed properties at the end only read penalty flags from
 * the nested fair work week settings, so they need no JSON keys of their own and cannot be set
 * separately.
 */
package com.sylelor.team.di.net.schedule.model.shifttrade

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.sylelor.team.models.FairWorkWeekSettings
import kotlinx.parcelize.Parcelize

@Parcelize
data class BrandShiftOfferSettings(
    @SerializedName("id")
    val id: Long,
    @SerializedName("allow_offer_specific_employee")
    val allowOfferSpecificEmployee: Boolean,
    @SerializedName("allow_unassigned_shift_pickup")
    val allowUnassignedShiftPickup: Boolean,
    @SerializedName("auto_offer_approval")
    val autoOfferApproval: Boolean,
    @SerializedName("allow_shift_offer_drop")
    val allowShiftOfferDrop: Boolean,
    @SerializedName("allow_partial_shift_offer")
    val allowPartialShiftOffer: Boolean,
    @SerializedName("partial_shift_offer_minimum_length")
    val partialShiftOfferMinimumLength: Int,
    @SerializedName("partial_shift_offer_remaining_minimum_length")
    val partialShiftOfferRemainingMinimumLength: Int,
    @SerializedName("show_shift_offer_from_user_id_info")
    val showShiftOfferFromUserIdInfo: Boolean,
    @SerializedName("shift_offer_submission_shift_start_time_threshold")
    val shiftOfferSubmissionShiftStartTimeThreshold: Int,
    @SerializedName("allow_partial_shift_offer_pickup")
    val allowPartialShiftOfferPickup: Boolean,
    @SerializedName("ongoing_partial_shift_offer_submission_start_time_threshold")
    val ongoingPartialShiftOfferSubmissionStartTimeThreshold: Int,
    @SerializedName("ongoing_partial_offer_pickup_submission_start_time_threshold")
    val ongoingPartialOfferPickupSubmissionStartTimeThreshold: Int,
    @SerializedName("assignee_shift_forecasted_recurrence_enabled")
    val assigneeShiftForecastedRecurrenceEnabled: Boolean,
    @SerializedName("fair_work_week_settings")
    val fairWorkWeekSettings: FairWorkWeekSettings
) : Parcelable {

    // Each of these four is a getter with no backing field, so Parcelize does not write it and it
    // is re-derived on every read. fairWorkWeekSettings is declared non-null and is dereferenced
    // directly; only its penaltyGeneralSettings is null-guarded, and when that is null the result
    // is false.
    val isRightToRestEnabled: Boolean
        get() = fairWorkWeekSettings.penaltyGeneralSettings?.isRightToRestEnabled ?: false

    val isAdditionalPenaltyEnabled: Boolean
        get() = fairWorkWeekSettings.penaltyGeneralSettings?.isAdditionalPenaltyEnabled ?: false

    val isEmployeeConsentFlowEnabled: Boolean
        get() = fairWorkWeekSettings.penaltyGeneralSettings?.employeeConsentFlowEnabled ?: false

    val isMassCommunicationSettingsEnabled: Boolean
        get() = fairWorkWeekSettings.penaltyGeneralSettings?.isMassCommunicationFwwSettingsEnabled ?: false
}
