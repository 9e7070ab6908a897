/*
 * Pairs the payment date, kept as the raw JSON string rather than a parsed date, with its Payslip;
 * parcelable like Payslip.
 */
package com.sylelor.team.di.net.lpmaggregator.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class PayslipResponse (
	@SerializedName("payment_date") val paymentDate : String,
	@SerializedName("payslip") val payslip : Payslip,
): Parcelable
