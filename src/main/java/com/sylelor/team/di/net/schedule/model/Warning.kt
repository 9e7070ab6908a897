/*
 * A Parcelable Gson model of a shift warning. Every parameter has a default, so keys missing from
 * the JSON leave 0 or null.
 */
package com.sylelor.team.di.net.schedule.model

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

@Parcelize
data class Warning(
    @SerializedName("shift_id") val shiftId: Long = 0,
    @SerializedName("type") val type: String? = null,
    @SerializedName("affected_shifts") val affectedShifts: List<AffectedShift>? = null
): Parcelable
