/*
 * Holds one garnishment line that Gson parses and Android can pass as a Parcelable. Both the
 * current amount and the year-to-date value are divided by 100, sent through formatCurrency, and
 * then prefixed with the currency symbol the caller gives.
 */
package com.sylelor.team.di.net.lpmaggregator.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.sylelor.team.utils.extensions.formatCurrency
import kotlinx.parcelize.Parcelize

@Parcelize
data class Garnishment(
    @SerializedName("amount")
    val amount: Double,
    @SerializedName("description")
    val description: String,
    @SerializedName("ytd")
    val ytd: Double
) : Parcelable {
    private val garnishmentsAmount: String
        get() {
            // For example, an amount of 2550.0 reaches formatCurrency as 25.5.
            return formatCurrency((amount / 100))
        }

    private val ytdAmount: String
        get() {
            return formatCurrency((ytd / 100))
        }
    fun getFormattedGarnishmentsValue(brandCurrencySymbol: String): String {
        return "%s%s".format(brandCurrencySymbol, garnishmentsAmount)
    }

    fun getFormattedYTDAmountValue(brandCurrencySymbol: String): String {
        return "%s%s".format(brandCurrencySymbol, ytdAmount)
    }
}
