/*
 * Carries two optional reasons, availability and reduction, read from JSON; either may be null
 * when absent.
 */
package com.sylelor.team.di.net.gfe.model

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.android.parcel.Parcelize

@Parcelize
data class GFEExceptions(
        @SerializedName("availability_reason")
        val availabilityReason: AvailabilityReason?,
        @SerializedName("reduction_reason")
        val reductionReason: ReductionReason?
): Parcelable
