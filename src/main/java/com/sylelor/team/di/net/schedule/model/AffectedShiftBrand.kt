/*
 * A Parcelable brand name and id mapped by Gson; unlike AffectedShift, neither field has a
 * default.
 */
package com.sylelor.team.di.net.schedule.model

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

@Parcelize
data class AffectedShiftBrand(
    @SerializedName("name")
    val name: String,
    @SerializedName("id")
    val id: Long
) : Parcelable
