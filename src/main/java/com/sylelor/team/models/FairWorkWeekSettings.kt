/*
 * Wraps the penalty general settings parsed from JSON; the field is nullable, so callers must
 * handle its absence.
 */
package com.sylelor.team.models

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class FairWorkWeekSettings(
    @SerializedName("penalty_general_settings")
    val penaltyGeneralSettings: PenaltyGeneralSettings?
) : Parcelable
