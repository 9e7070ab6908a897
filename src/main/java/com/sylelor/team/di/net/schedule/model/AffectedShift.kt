/*
 * A Parcelable, Gson-mapped shift record with an optional brand; every field has a default (null
 * brand, zero ids), so it can be built with no arguments.
 */
package com.sylelor.team.di.net.schedule.model

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

@Parcelize
data class AffectedShift(
    @SerializedName("brand")
    val brand: AffectedShiftBrand? = null,
    @SerializedName("id")
    val id: Long = 0,
    @SerializedName("affected_user_id")
    val affectedUserId: Long = 0,
) : Parcelable
