/*
 * Holds net pay for the period and for the year to date, and either may be null. Each value
 * present is divided by 100, formatted, and prefixed with the currency the caller gives.
 */
package com.sylelor.team.di.net.lpmaggregator.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.sylelor.team.utils.extensions.formatCurrency
import kotlinx.parcelize.Parcelize

@Parcelize
data class NetPay(
    @SerializedName("amount")
    val amount: Double?,
    @SerializedName("ytd")
    val ytd: Double?
) : Parcelable {
    private val netPayAmount: String?
        get() {
            return amount?.let { formatCurrency((it / 100)) }
        }
    private val netPayYTDAmount: String?
        get() {
            return ytd?.let { formatCurrency(it / 100) }
        }
    fun getNetPayAmountVisualContent(currency: String): String {
        // A null amount gives an empty string, not a bare symbol. The inner return leaves the
        // function directly.
        return netPayAmount?.let { return currency + it } ?: ""
    }
    fun getNetPayYTDAmountVisualContent(currency: String): String {
        return netPayYTDAmount?.let { return currency + it } ?: ""
    }
}
