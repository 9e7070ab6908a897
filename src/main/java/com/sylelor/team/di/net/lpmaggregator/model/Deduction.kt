/*
 * Holds one payroll deduction with its amount and year-to-date total, and renders each as text
 * after a caller-supplied currency symbol.
 */
package com.sylelor.team.di.net.lpmaggregator.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.sylelor.team.utils.extensions.formatCurrency
import kotlinx.parcelize.Parcelize

@Parcelize
data class Deduction(
    @SerializedName("description")
    val description: String,
    @SerializedName("amount")
    val amount: Double,
    @SerializedName("ytd")
    val ytd: Double,
) : Parcelable {
    /**
     * Both amounts are divided by 100 before formatCurrency, so an amount of 1250 is formatted
     * from 12.5.
     */
    private val deductionsAmount: String
        get() = (amount / 100).formatCurrency()

    private val ytdAmount: String
        get() = (ytd / 100).formatCurrency()

    /**
     * The symbol goes directly before the formatted number, with no space.
     */
    fun getFormattedDeductionsValue(brandCurrencySymbol: String): String {
        return "%s%s".format(brandCurrencySymbol, deductionsAmount)
    }

    fun getFormattedYTDAmountValue(brandCurrencySymbol: String): String {
        return "%s%s".format(brandCurrencySymbol, ytdAmount)
    }
}
