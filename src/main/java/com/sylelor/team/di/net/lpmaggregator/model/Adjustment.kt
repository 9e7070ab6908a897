/*
 * Holds one adjustment line parsed by Gson, parcelable for passing between Android components, and
 * turns its amount into display text with a currency symbol supplied by the caller.
 */
package com.sylelor.team.di.net.lpmaggregator.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.sylelor.team.utils.extensions.formatCurrency
import kotlinx.parcelize.Parcelize

@Parcelize
data class Adjustment(
    @SerializedName("amount")
    val amount: Double,
    @SerializedName("code")
    val code: String,
    @SerializedName("description")
    val description: String
) : Parcelable {

    /**
     * The amount is divided by 100 before it is formatted
     */
    private val adjustmentsAmount get() = amount.div(100).formatCurrency()

    /**
     * For a negative amount the first formatted character is dropped and "-" plus the symbol goes
     * in front. Zero and positive amounts get a leading space and then the symbol. For example,
     * -1250 becomes -12.5 before formatting.
     */
    fun getFormattedAdjustmentsValue(brandCurrencySymbol: String)
            = if (amount < 0) String.format("%s%s", "-$brandCurrencySymbol", adjustmentsAmount.substring(1))
    else String.format(" %s%s", brandCurrencySymbol,  adjustmentsAmount)
}
