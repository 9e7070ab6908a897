/*
 * Carries the period and year-to-date totals for adjustments and take-home pay, parsed by Gson and
 * parcelable. Each raw amount has a private getter that divides it by 100 and formats it. A public
 * method then adds the caller's currency symbol. All four public methods repeat the same sign
 * rule, so any change to that rule must be made in each one.
 */
package com.sylelor.team.di.net.lpmaggregator.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.sylelor.team.utils.extensions.formatCurrency
import kotlinx.parcelize.Parcelize

@Parcelize
data class AdjustmentsTotal(
    @SerializedName("adjustments")
    val adjustments: Double,
    @SerializedName("adjustments_ytd")
    val adjustmentsYTD: Double,
    @SerializedName("take_home_pay")
    val takeHomePay: Double,
    @SerializedName("take_home_pay_ytd")
    val takeHomePayYTD: Double
) : Parcelable {

    /**
     * Amounts are divided by 100 before they are formatted
     */
    private val adjustmentsAmount get() = adjustments.div(100).formatCurrency()

    private val adjustmentsYTDAmount get() = adjustmentsYTD.div(100).formatCurrency()

    private val takeHomePayAmount get() = takeHomePay.div(100).formatCurrency()

    private val takeHomePayYTDAmount get() = takeHomePayYTD.div(100).formatCurrency()

    /**
     * The sign test uses the raw field, not the formatted text. Zero falls into the non-negative
     * branch, so its result starts with a space followed by the symbol and the formatted 0.
     */
    fun getFormattedAdjustmentsValue(brandCurrencySymbol: String)
            = if (adjustments < 0) String.format("%s%s", "-$brandCurrencySymbol", adjustmentsAmount.substring(1))
    else String.format(" %s%s", brandCurrencySymbol, adjustmentsAmount)

    fun getFormattedAdjustmentsYTDAmount(brandCurrencySymbol: String)
            = if (adjustmentsYTD < 0) String.format("%s%s", "-$brandCurrencySymbol", adjustmentsYTDAmount.substring(1))
    else String.format(" %s%s", brandCurrencySymbol, adjustmentsYTDAmount)

    fun getFormattedTakeHomePayAmount(brandCurrencySymbol: String)
            = if (takeHomePay < 0) String.format("%s%s", "-$brandCurrencySymbol", takeHomePayAmount.substring(1))
    else String.format(" %s%s", brandCurrencySymbol, takeHomePayAmount)

    fun getFormattedTakeHomePayYTDAmount(brandCurrencySymbol: String)
            = if (takeHomePayYTD < 0) String.format("%s%s", "-$brandCurrencySymbol", takeHomePayYTDAmount.substring(1))
    else String.format(" %s%s", brandCurrencySymbol, takeHomePayYTDAmount)
}
