/*
 * One accrual line, an amount and its description, read from JSON by Gson and parcelable on
 * Android.
 */
package com.sylelor.team.di.net.lpmaggregator.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class Accrual(
    @SerializedName("amount") val amount: Double,
    @SerializedName("description") val description: String
) : Parcelable
