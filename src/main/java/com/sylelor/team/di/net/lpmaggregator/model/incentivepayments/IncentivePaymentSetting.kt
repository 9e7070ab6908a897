/*
 * Gson-read, parcelable incentive payment configuration with an optional type, an enabled flag, a
 * max value that defaults to 0, and an optional rule list.
 */
package com.sylelor.team.di.net.lpmaggregator.model.incentivepayments

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class IncentivePaymentSetting(
    @SerializedName("type") val type: IncentivePaymentType?,
    @SerializedName("enabled") val enabled: Boolean,
    @SerializedName("max_value") val maxValue: Long = 0,
    @SerializedName("rules") val rules: List<IncentivePaymentRule>?
) : Parcelable
