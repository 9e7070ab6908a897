/*
 * Models one pay line read by Gson, with an amount, code, description and optional year-to-date
 * value. The public getters put a caller-supplied currency symbol before the value, which is
 * divided by 100 and formatted.
 */
package com.sylelor.team.di.net.lpmaggregator.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.sylelor.team.utils.extensions.formatCurrency
import kotlinx.parcelize.Parcelize

@Parcelize
class Payroll(
    @SerializedName("amount") val amount: Double,
    @SerializedName("code") val code: String,
    @SerializedName("description") val description: String,
    @SerializedName("ytd") val ytd: Double? = null
) : Parcelable {

    private fun getPayrollAmount(): String {
        return (amount / 100.00).formatCurrency()
    }

    private fun getYtdAmount(): String? {
        return ytd?.let { (it / 100.00).formatCurrency() }
    }

    fun getFormattedPayrollValue(brandCurrencySymbol: String): String {
        // With symbol "$" and amount 2500.0, the symbol comes before the formatted 25.0.
        return String.format("%s%s", brandCurrencySymbol, getPayrollAmount())
    }

    fun getFormattedYTDAmountValue(brandCurrencySymbol: String): String? {
        // Returns null instead of a lone symbol when ytd is absent.
        return ytd?.let { String.format("%s%s", brandCurrencySymbol, getYtdAmount()) }
    }
}
