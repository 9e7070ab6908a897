/*
 * Overtime entry with a duration in seconds and an optional amount, parsed by Gson and parcelable.
 */
package com.sylelor.team.di.net.lpmaggregator.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class OverTime(
    @SerializedName("seconds")
    val seconds: Int,
    @SerializedName("amount")
    val amount: Double?
) : Parcelable
