/*
 * Holds the period and year-to-date benefit totals parsed by Gson and is parcelable. It exposes
 * each total divided by 100 and formatted, without the currency symbol or sign handling that the
 * adjustment classes add.
 */
package com.sylelor.team.di.net.lpmaggregator.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.sylelor.team.utils.extensions.formatCurrency
import kotlinx.parcelize.Parcelize

@Parcelize
data class BenefitsTotals(
    @SerializedName("total_benefits")
    val totalBenefits: Double,
    @SerializedName("total_benefits_ytd")
    val totalBenefitsYTD: Double
) : Parcelable {

    /**
     * Amounts are divided by 100 before they are formatted.
     */
    val totalBenefitsAmount get() = totalBenefits.div(100).formatCurrency()

    val totalBenefitsYTDAmount get() = totalBenefitsYTD.div(100).formatCurrency()
}
