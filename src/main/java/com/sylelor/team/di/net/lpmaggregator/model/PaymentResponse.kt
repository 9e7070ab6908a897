/*
 * Gson-mapped, parcelable response pairing the payment lines list with a PaymentsTotal summary
 * read from totals.
 */
package com.sylelor.team.di.net.lpmaggregator.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class PaymentResponse(
  @SerializedName("lines") val paymentList: List<Payment>,
  @SerializedName("totals") val paymentsTotal: PaymentsTotal
) : Parcelable
