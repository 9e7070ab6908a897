/*
 * Gson-mapped category code with its optional list of positions, nested inside a rule and
 * Parcelable along with it.
 */
package com.sylelor.team.di.net.lpmaggregator.model.incentivepayments

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class IncentivePaymentRuleCategory(
    @SerializedName("code")
    val code: String,

    @SerializedName("positions")
    val positions: List<IncentivePaymentRulePosition>?
) : Parcelable
