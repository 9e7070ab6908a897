/*
 * Gson-mapped incentive payment rule whose categories hold positions; Parcelize generates
 * Parcelable code so the whole nested tree can be passed between components.
 */
package com.sylelor.team.di.net.lpmaggregator.model.incentivepayments

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Dates stay unparsed strings; status, categories and dates are nullable, and Gson sets even
 * non-null fields reflectively, so missing keys can leave them null.
 */
@Parcelize
data class IncentivePaymentRule(
    @SerializedName("id")
    val id: Long,

    @SerializedName("name")
    val name: String,

    @SerializedName("auto_apply_to_open_shifts")
    val autoApplyToOpenShifts: Boolean,

    @SerializedName("effective_date")
    val effectiveDateStr: String?,

    @SerializedName("end_date")
    val endDateStr: String?,

    @SerializedName("status")
    val status: IncentivePaymentRuleStatus?,

    @SerializedName("categories")
    val categories: List<IncentivePaymentRuleCategory>?
) : Parcelable
