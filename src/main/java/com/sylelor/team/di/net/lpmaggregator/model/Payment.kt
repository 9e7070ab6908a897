/*
 * Gson-mapped, parcelable payment line whose amount and optional year-to-date figure are divided
 * by 100, formatted, and prefixed with a caller-supplied currency symbol.
 */
package com.sylelor.team.di.net.lpmaggregator.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.sylelor.team.utils.extensions.formatCurrency
import kotlinx.parcelize.Parcelize

@Parcelize
data class Payment(
  @SerializedName("amount") val amount: Double,
  @SerializedName("tag") val locationTag: String,
  @SerializedName("code") val code: String,
  @SerializedName("description") val description: String,
  @SerializedName("ytd") val ytd: Double?
) : Parcelable {

  private fun getPaymentAmount() = (amount / 100).formatCurrency()

  /**
   * Yields null when ytd is absent.
   */
  private fun getYtdAmount() = ytd?.let { ytd.div(100).formatCurrency() }

  fun getFormattedPaymentValue(brandCurrencySymbol: String): String {
    return "$brandCurrencySymbol${getPaymentAmount()}"
  }

  /**
   * Returns null rather than a symbol-only string when ytd is missing; ytd 1050.0 gives the symbol
   * plus formatted 10.5.
   */
  fun getFormattedYTDAmountValue(brandCurrencySymbol: String): String? {
    return ytd?.let { "$brandCurrencySymbol${getYtdAmount()}" }
  }
}
