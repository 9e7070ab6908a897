/*
 * Carries the summed current and year-to-date tax figures and formats each one as a currency
 * string.
 */
package com.sylelor.team.di.net.lpmaggregator.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.sylelor.team.utils.extensions.formatCurrency
import kotlinx.parcelize.Parcelize

@Parcelize
data class TaxesTotal(
    @SerializedName("total_taxes") val totalTaxes: Double,
    @SerializedName("total_taxes_ytd") val totalTaxesYtd: Double
) : Parcelable {

    /**
     * Uses the same hundredths scaling as Tax, so 5000.0 is formatted from 50.0. Unlike Tax, no
     * currency symbol is added here.
     */
    val totalTaxesAmount: String
        get() = (totalTaxes / 100.0).formatCurrency()

    val totalTaxesYTDAmount: String
        get() = (totalTaxesYtd / 100.0).formatCurrency()

}
