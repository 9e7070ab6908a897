/*
 * Gson-mapped position with a numeric id and a code, the innermost level under a rule's
 * categories.
 */
package com.sylelor.team.di.net.lpmaggregator.model.incentivepayments

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class IncentivePaymentRulePosition(
    @SerializedName("id")
    val id: Long,

    @SerializedName("code")
    val code: String
) : Parcelable
