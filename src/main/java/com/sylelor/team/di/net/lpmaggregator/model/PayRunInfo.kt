/*
 * Gson-mapped, parcelable record of one pay run's dates and take-home pay, with a helper that
 * scales the pay for display.
 */
package com.sylelor.team.di.net.lpmaggregator.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.sylelor.team.utils.extensions.formatCurrency
import kotlinx.parcelize.Parcelize

@Parcelize
data class PayRunInfo(
  @SerializedName("payment_date") val paymentDate: String,
  @SerializedName("start_date") val startDate: String,
  @SerializedName("end_date") val endDate: String,
  @SerializedName("take_home_pay") val takeHomePay: Double
) : Parcelable {

  /**
   * Divides by 100 before formatCurrency, so 250000.0 is formatted as 2500.0.
   */
  fun getTakeHomePayAmount(): String {
    return (takeHomePay / 100).formatCurrency()
  }
}
