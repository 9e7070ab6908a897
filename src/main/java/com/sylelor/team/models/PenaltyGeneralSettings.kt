/*
 * Holds server-sent switches for penalty features: employee consent at shift start and at shift
 * end, right to rest, additional penalties and mass communication settings. Gson fills each one
 * from its snake_case key.
 */
package com.sylelor.team.models

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class PenaltyGeneralSettings(
    @SerializedName("employee_consent_flow_enabled")
    val employeeConsentFlowEnabled: Boolean,
    @SerializedName("employee_shift_end_consent_flow_enabled")
    val employeeShiftEndConsentFlowEnabled: Boolean,
    @SerializedName("is_right_to_rest_enabled")
    val isRightToRestEnabled: Boolean,
    @SerializedName("is_additional_penalty_enabled")
    val isAdditionalPenaltyEnabled: Boolean,
    @SerializedName("fww_mass_communication_settings_enabled")
    val isMassCommunicationFwwSettingsEnabled: Boolean,
) : Parcelable
