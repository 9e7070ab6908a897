/*
 * Holds one tax line parsed from JSON. It turns the current and year-to-date figures into display
 * strings prefixed with a currency symbol that the caller supplies.
 */
package com.sylelor.team.di.net.lpmaggregator.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.sylelor.team.utils.extensions.formatCurrency
import kotlinx.parcelize.Parcelize

@Parcelize
data class Tax(
    @SerializedName("amount") val amount: Double,
    @SerializedName("description") val description: String,
    @SerializedName("ytd") val ytd: Double
) : Parcelable {

    /**
     * Divides by 100 before formatting, so the JSON figure is treated as hundredths. For example,
     * amount 1234.0 reaches formatCurrency as 12.34.
     */
    private val taxesAmount: String
        get() = (amount / 100.0).formatCurrency()

    private val ytdAmount: String
        get() = (ytd / 100.0).formatCurrency()

    /**
     * The symbol goes directly before the formatted number with no space between them.
     */
    fun getFormattedTaxesValue(brandCurrencySymbol: String): String {
        return "%s%s".format(brandCurrencySymbol, taxesAmount)
    }

    fun getFormattedYTDAmountValue(brandCurrencySymbol: String): String {
        return "%s%s".format(brandCurrencySymbol, ytdAmount)
    }

}
