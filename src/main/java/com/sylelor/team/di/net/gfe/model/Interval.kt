/*
 * Describes one weekly time slot: a weekday, start and end times kept as unparsed strings, a type,
 * and its brand.
 */
package com.sylelor.team.di.net.gfe.model

import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import com.sylelor.team.models.WeekDay

import kotlinx.android.parcel.Parcelize

/**
 * The brand appears both by id and as a nested object.
 */
@Parcelize
data class Interval(
        @SerializedName("day")
        val day: WeekDay,
        @SerializedName("start_time")
        val startTime: String,
        @SerializedName("end_time")
        val endTime: String,
        @SerializedName("type")
        val type: Type,
        @SerializedName("brand_id")
        val brandId: Long,
        @SerializedName("brand")
        val brand: Brand): Parcelable
